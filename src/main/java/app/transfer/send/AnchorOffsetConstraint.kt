/*
 * Places a composable a fixed gap below another reference and centres it horizontally in the
 * parent, as a block for constrainAs.
 */
package app.transfer.send

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

class AnchorOffsetConstraint(val refs: ConstrainedLayoutReference, val offset: Float) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.top.linkTo(refs.bottom, this.offset.dp)
        val anchors = constraintScope.parent
        // Linking both start and end with the default bias centres the composable between them.
        constraintScope.linkTo(anchors.start, anchors.end)
    }
}
