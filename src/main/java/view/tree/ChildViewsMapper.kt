/*
 * Gives RecursiveViewIterator a child iterator for ViewGroups and null for leaf views, which stops
 * descent there.
 */
package view.tree

import android.view.View
import android.view.ViewGroup

object ChildViewsMapper : (View) -> ChildViewIterator? {

    override fun invoke(view: View): ChildViewIterator? {
        return (view as? ViewGroup)?.let { ChildViewIterator(it) }
    }
}
