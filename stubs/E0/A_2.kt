// STAND-IN: an R8-renamed Jetpack Compose internal reached only by a dead branch of the merged-lambda class
// app/dispatch2/DispatchingFunction1 and DispatchingSupplier; just the members that branch calls (see stubs/README.md).
package E0

import a0.F_2

class A_2 {
    @JvmField
    val g = Any()

    @JvmField
    var i: ReadMap? = null

    class ReadMap(@JvmField val f: Registrar) {
        @JvmField
        var b: Any? = null

        @JvmField
        var d: Any? = null

        @JvmField
        var c: F_2<Any>? = null

        fun c(value: Any?, token: Any?, scope: Any, reads: F_2<Any>) {}
    }

    /** set while the observed-reads pass runs */
    @JvmField
    var c: Boolean = false

    @JvmField
    val f = Vector()

    fun b(): Boolean = false

    class Vector {
        @JvmField
        val a: Array<Any?> = arrayOfNulls(16)

        @JvmField
        var c: Int = 0
    }

    class a_2(@JvmField val a: (Any?) -> Any?) {
        @JvmField
        val g = ScatterSet()
    }

    class ScatterSet {
        @JvmField
        val b: Array<Any?> = arrayOfNulls(8)

        @JvmField
        val a: LongArray = LongArray(2)

        fun e() {}
    }

    class Registrar {
        fun m(scope: Any, reads: F_2<Any>) {}
    }
}
