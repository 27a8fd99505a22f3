package app.player.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Fills the room from the parent start to 12 dp before the given vertical anchor, below the 88 dp
 * back row.
 */
class ButtonRowConstraints(private val topAnchor: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            with(scope) {
                start.linkTo(parent.start)
                end.linkTo(topAnchor, 12.dp)
                top.linkTo(parent.top, 88.dp)
                bottom.linkTo(parent.bottom, 12.dp)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        }
    }
