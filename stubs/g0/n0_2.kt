// STAND-IN: an R8-renamed Jetpack Compose internal reached only by a dead branch of the merged-lambda class
// app/dispatch2/DispatchingSupplier; just the members that branch calls (see stubs/README.md).
package g0

class n0_2(@JvmField val n: Any?) {
    // Its layout node, as app/transfer/send/UiEventHandler (kind 1) reads it: size, bounds checks, flags.
    @JvmField val F = Node()

    class Node {
        @JvmField var s: e1.i_2? = null
        @JvmField var t = false
        @JvmField var u = false
        @JvmField var v: Any? = null

        fun s1(): Any? = null

        fun t1(bounds: Any, v: Any?): Boolean = false

        fun u1() {
        }
    }
}
