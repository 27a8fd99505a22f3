package app.transfer.send

import androidx.constraintlayout.compose.ConstrainScope

/** Links the element to the parent's start and top. */
object TopAnchorConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        val parent = constraintScope.parent
        val parentStart = parent.start
        // End and bottom are not linked here, and both links use a zero margin.
        constraintScope.start.linkTo(parentStart)
        val parentTop = parent.top
        constraintScope.top.linkTo(parentTop)
    }
}
