/*
 * Pins a composable to the parent's top-end corner by linking its end and top edges to the
 * parent's.
 */
package app.transfer.send

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainEndAnchor : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        val parentEnd = parent.end
        scope.end.linkTo(parentEnd)
        val parentTop = parent.top
        scope.top.linkTo(parentTop)
    }
}
