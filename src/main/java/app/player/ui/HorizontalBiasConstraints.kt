package app.player.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * Starts after the given vertical anchor with 26% of the leftover width before it, and is centered
 * vertically.
 */
class HorizontalBiasConstraints(private val topAnchor: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            linkTo(start = topAnchor, end = parent.end, bias = 0.26f)
            linkTo(top = parent.top, bottom = parent.bottom)
        }
    }
}
