package view.tree

import java.util.ArrayList

/**
 * An [Iterator] that recursively iterates over others, returning all items from a depth-first
 * search over the full tree of nodes.
 *
 * Traverses depth-first, meaning children are returned before siblings.
 * Results do not include the root object.
 */
class RecursiveViewIterator<T>(
    private var current: Iterator<T>,
    private val mapper: (T) -> Iterator<T>?,
) : Iterator<T> {

    private val stack = ArrayList<Iterator<T>>()

    override fun hasNext() = current.hasNext()

    override fun next(): T {
        val next = current.next()
        val children = mapper(next)
        // Descend only into non-empty children, so that hasNext() on current stays accurate.
        if (children != null && children.hasNext()) {
            stack.add(current)
            current = children
        } else {
            // Pop exhausted levels until one has items left. Afterwards hasNext() is false only
            // when the whole tree is done.
            while (!current.hasNext() && stack.isNotEmpty()) {
                current = stack.removeAt(stack.lastIndex)
            }
        }
        return next
    }
}
