// STAND-IN: Compose runtime's Recomposer effect-job completion handler under the name the built app merged it to,
// reached only from the library else-branch of app/player/ui/PlayerUiCallback; nothing in the app makes one.
// It does nothing (see stubs/README.md).
package tasks

class CompletionTask(@JvmField val recomposer: compose.runtime.z0_2, @JvmField val cause: Throwable?, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
    }
}
