/*
 * Puts an element just after `refs` horizontally, with its top and bottom linked to the same edges
 * of `refs`.
 */
package app.transfer.send

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintRefBlock(val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        val refs = this.refs
        p1.start.linkTo(refs.end)
        p1.top.linkTo(refs.top)
        p1.bottom.linkTo(refs.bottom)
    }
}
