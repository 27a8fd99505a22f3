package app.transfer.send

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Container constraints: all four edges linked to the parent with zero margin, then width and
 * height filling those constraints.
 */
object ConstrainedLayoutLambda : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        // Links all four edges to the parent reference.
        val reference = constrainScope.parent
        val parentStart = reference.start
        constrainScope.start.linkTo(parentStart)
        val parentEnd = reference.end
        constrainScope.end.linkTo(parentEnd)
        val parentTop = reference.top
        constrainScope.top.linkTo(parentTop)
        val parentBottom = reference.bottom
        constrainScope.bottom.linkTo(parentBottom)
        // Width and height are set after the four links.
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.fillToConstraints
    }
}
