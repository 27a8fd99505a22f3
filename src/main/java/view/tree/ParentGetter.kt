package view.tree

import android.view.ViewParent

/** Maps a [ViewParent] to its own parent. */
object ParentGetter : (ViewParent) -> ViewParent? {
    /**
     * Null when this parent has no parent of its own.
     */
    override fun invoke(parent: ViewParent): ViewParent? = parent.parent
}
