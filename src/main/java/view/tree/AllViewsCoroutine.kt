/*
 * Lazily yields a view, then every descendant of a ViewGroup depth-first, children before their
 * siblings.
 */
package view.tree

import android.view.View
import android.view.ViewGroup

fun allViews(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) {
        val childIterator = ChildViewIterator(view)
        yieldAll(RecursiveViewIterator(childIterator, ChildViewsMapper))
    }
}
