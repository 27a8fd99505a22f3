/*
 * Links all four edges of a composable to the matching edges of its parent.
 */
package app.player.ui

import androidx.constraintlayout.compose.ConstrainScope

object FullWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            linkTo(start = parent.start, top = parent.top, end = parent.end, bottom = parent.bottom)
        }
    }
}
