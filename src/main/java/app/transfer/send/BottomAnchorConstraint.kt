package app.transfer.send

import androidx.constraintlayout.compose.ConstrainScope

/** Links the element to the parent's end and top. */
object TopEndAnchorConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        val parent = constraintScope.parent
        val parentEnd = parent.end
        // Start and bottom are not linked here, and both links use a zero margin.
        constraintScope.end.linkTo(parentEnd)
        val parentTop = parent.top
        constraintScope.top.linkTo(parentTop)
    }
}
