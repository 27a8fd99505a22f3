/*
 * Pins the constrained element's start and top to its parent's start and top.
 */
package app.transfer.send

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToEdgesBlock : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        val refs = p1.parent
        p1.start.linkTo(refs.start)
        p1.top.linkTo(refs.top)
    }
}
