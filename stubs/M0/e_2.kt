// STAND-IN: an R8-renamed Jetpack Compose / kotlinx.coroutines internal reached only by a dead branch of the
// merged-lambda class app/text/style/SwitchThunk; just the members that branch calls (see stubs/README.md).
package M0

class e_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun c(packed: Long): Boolean = false
    }
}
