/*
 * Pins a composable a fixed gap below the parent's top and centres it horizontally; despite the
 * class name, offset is used as a top margin.
 */
package app.transfer.send

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

class StartMarginConstraint(val offset: Float) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        val anchors = constraintScope.parent
        constraintScope.top.linkTo(anchors.top, this.offset.dp)
        constraintScope.linkTo(anchors.start, anchors.end)
    }
}
