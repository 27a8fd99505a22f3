// STAND-IN: an R8-renamed Jetpack Compose internal reached only by a dead branch of the merged-lambda class
// app/dispatch2/DispatchingFunction1; just the members that branch calls (see stubs/README.md).
package f0

class k0_2(@JvmField val a: Any, @JvmField val d: Any) {
    @JvmField
    var e: Float = 0f
}
