// STAND-IN: an R8-renamed Jetpack Compose internal reached only by a dead branch of the merged-lambda class
// app/dispatch2/DispatchingFunction1; just the members that branch calls (see stubs/README.md).
package androidx.compose.foundation.text.modifiers

import q1.N_2

class b_2(@JvmField val p: Any?, private val layout: Layout) {
    fun s1(): Layout = layout

    class Layout(@JvmField val n: N_2?)
}
