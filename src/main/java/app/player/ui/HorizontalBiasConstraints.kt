package app.player.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * Ends 12 dp before the parent end and is centered vertically below the 88 dp back row; the
 * anchor is no longer used.
 */
class HorizontalBiasConstraints(private val topAnchor: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end, 12.dp)
            linkTo(top = parent.top, bottom = parent.bottom, topMargin = 88.dp)
        }
    }
}
