package app.player.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * Lies between the given vertical anchor and 12 dp before the parent end, biased fully to the end,
 * and is centered vertically below the 88 dp back row.
 */
class HorizontalBiasConstraints(private val topAnchor: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            linkTo(start = topAnchor, end = parent.end, endMargin = 12.dp, bias = 1f)
            linkTo(top = parent.top, bottom = parent.bottom, topMargin = 88.dp)
        }
    }
}
