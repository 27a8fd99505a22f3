package app.transfer.send

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Anchors to [refs] when installing on the TV, otherwise to the parent's start and top. */
class ConditionalConstraint(val installOnTV: Boolean, val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        val top = constraintScope.top
        val start = constraintScope.start
        // Only the TV branch links the bottom, to refs' bottom. The parent branch leaves it unlinked
        // and uses zero margins.
        if (installOnTV) {
            start.linkTo(refs.end)
            top.linkTo(refs.top)
            constraintScope.bottom.linkTo(refs.bottom)
        } else {
            val parent = constraintScope.parent
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
