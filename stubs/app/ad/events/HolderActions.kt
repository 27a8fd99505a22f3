// Stand-in for a library internal that R8 merged into the app's kind classes app.ad.events.TaskDispatcher /
// ViewTaskDispatcher (the built app renamed it into an app package; the real member is private to its library).
// Only the members those branches use; no app code posts those kinds with this target.
package app.ad.events

object HolderActions {
    class UpdateTask : () -> Unit {
        override fun invoke() {}
    }

    class RefreshTask : () -> Unit {
        override fun invoke() {}
    }
}
