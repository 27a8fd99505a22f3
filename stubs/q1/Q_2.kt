// STAND-IN: an R8-renamed Jetpack Compose internal reached only by a dead branch of the merged-lambda class
// app/dispatch2/DispatchingFunction1; just the members that branch calls (see stubs/README.md).
package q1

object Q_2 {
    @JvmStatic
    fun d(style: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, align: Int, lineHeight: Long, mask: Int): Any? = style
}
