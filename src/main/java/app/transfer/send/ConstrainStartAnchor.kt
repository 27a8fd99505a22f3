/*
 * Mirror of ConstrainEndAnchor: links a composable's start and top edges to the parent's, pinning
 * it to the top-start corner.
 */
package app.transfer.send

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainStartAnchor : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        val parentStart = parent.start
        scope.start.linkTo(parentStart)
        val parentTop = parent.top
        scope.top.linkTo(parentTop)
    }
}
