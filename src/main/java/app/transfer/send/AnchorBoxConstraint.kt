/*
 * Pins a composable below another reference and against the parent's bottom and end edges, as a
 * block that can be remembered and passed to constrainAs.
 */
package app.transfer.send

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

class AnchorBoxConstraint(
    val refs: ConstrainedLayoutReference,
    val startOffset: Float,
    val topOffset: Float,
    val endOffset: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        // startOffset is the gap below refs, topOffset is the bottom margin, and endOffset is the
        // end margin. No start link is set, so the composable sits against the end edge.
        constraintScope.top.linkTo(refs.bottom, this.startOffset.dp)
        val anchors = constraintScope.parent
        constraintScope.bottom.linkTo(anchors.bottom, this.topOffset.dp)
        constraintScope.end.linkTo(anchors.end, this.endOffset.dp)
    }
}
