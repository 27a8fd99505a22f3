// STAND-IN: an R8-renamed Jetpack Compose / kotlinx.coroutines internal reached only by a dead branch of the
// merged-lambda class app/text/style/SwitchThunk; just the members that branch calls (see stubs/README.md).
package q1

class n_2(@JvmField val a: Paragraph) {
    class Paragraph(@JvmField val i: Layout)

    class Layout(private val lastBaseline: Float) {
        fun c(): Float = lastBaseline
    }
}
