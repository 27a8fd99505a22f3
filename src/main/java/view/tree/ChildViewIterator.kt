package view.tree

import android.view.View
import android.view.ViewGroup

/** Convenience iterator for a [ViewGroup] that iterates over its child views and can remove them */
class ChildViewIterator(private val group: ViewGroup) : MutableIterator<View> {

    var index = 0

    override fun hasNext() = index < group.childCount

    override fun next(): View {
        return group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Step back so that the next call to next() returns the child that moved into this slot.
        group.removeViewAt(--index)
    }
}
