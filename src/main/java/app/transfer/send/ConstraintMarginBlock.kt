/*
 * Places an element below `refs`, separated by `margin`, and stretches it between the parent's
 * start, end and bottom.
 */
package app.transfer.send

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintMarginBlock(val refs: ConstrainedLayoutReference, val margin: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        val refs = this.refs
        p1.top.linkTo(refs.bottom, margin)
        val refs2 = p1.parent
        p1.start.linkTo(refs2.start)
        p1.end.linkTo(refs2.end)
        p1.bottom.linkTo(refs2.bottom)
        // With fillToConstraints, both size dimensions come from the links above rather than from
        // the content.
        p1.width = Dimension.fillToConstraints
        p1.height = Dimension.fillToConstraints
    }
}
