/*
 * A one-argument function over an n_2.a_2 receiver that does nothing, shared through a single
 * INSTANCE.
 */
package app.ad.events

import androidx.compose.ui.layout.n_2
import kotlin.jvm.internal.Lambda

class EmptyLayoutScopeAction(arity: Int) : Lambda<Unit>(arity), (n_2.a_2) -> Unit {
    override operator fun invoke(scope: n_2.a_2) {}

    companion object {
        @JvmField
        val INSTANCE = EmptyLayoutScopeAction(1)
    }
}
