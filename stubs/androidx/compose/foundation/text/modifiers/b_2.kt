// STAND-IN: Compose's TextAnnotatedStringNode under its R8 name (modifiers.b) with its text substitution (a_2), reached
// only by dead library branches of merged-lambda classes (app/dispatch2/DispatchingFunction1, app/player/ui/
// ReceiveActionHandler and ActionCallback kind 6, app/transfer/send/UiEventHandler kind 7, app/ui/callback/
// PageActionRunnable); just the members those branches use (see stubs/README.md).
package androidx.compose.foundation.text.modifiers

import q1.N_2

class b_2(@JvmField val p: q1.Q_2, private val layout: Layout) {
    @JvmField
    var o: q1.b_2 = q1.b_2()
    @JvmField
    var q: Any? = null
    @JvmField
    var s: Int = 0
    @JvmField
    var t: Boolean = false
    @JvmField
    var u: Int = 0
    @JvmField
    var v: Int = 0
    @JvmField
    var D: a_2? = null
    @JvmField
    var z: ((a_2) -> Any?)? = null

    fun s1(): Layout = layout

    class Layout(@JvmField val n: N_2?) {
        @JvmField
        var j: Any? = null
    }

    class a_2(@JvmField val a: q1.b_2, @JvmField var b: q1.b_2) {
        @JvmField
        var c: Boolean = false
        @JvmField
        var d: o0.e_2? = null
    }
}
