package app.player.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * Spans from the parent start to the given vertical anchor, at the full parent height.
 */
class ButtonRowConstraints(private val topAnchor: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            with(scope) {
                start.linkTo(parent.start)
                end.linkTo(topAnchor)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        }
    }
