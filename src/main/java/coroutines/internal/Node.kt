/*
 * Doubly linked node of a segment list, with next and prev links held in volatile fields and
 * changed through field updaters. A next link may hold the CLOSED marker, which nextSegment
 * reports as null. remove links a node's nearest live neighbours to each other and retries while
 * those neighbours are removed concurrently.
 */
package coroutines.internal

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class Node<N : Node<N>>(prev: Segment<*>?) {
    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = prev

    fun clearPrev() {
        // Drops the back link so earlier nodes are no longer reachable from this one.
        prevUpdater.set(this, null)
    }

    fun nextSegment(): N? {
        val value = nextUpdater.get(this)
        if (value === CLOSED) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        return value as N?
    }

    abstract fun isRemoved(): Boolean

    fun remove() {
        if (nextSegment() == null) return // the tail is never unlinked

        loop@ while (true) {
            // Find the closest neighbours that are not removed
            var prev = prevUpdater.get(this) as Node<*>?
            while (prev != null && prev.isRemoved()) {
                prev = prevUpdater.get(prev) as Node<*>?
            }

            var next: Node<*> = nextSegment()!!
            while (next.isRemoved()) {
                next = next.nextSegment() ?: break // stop at the tail
            }

            // Link prev and next together
            while (true) {
                val prevnext = prevUpdater.get(next)
                // A next node with no prev link keeps none; otherwise its prev link points at the
                // nearest live predecessor, or is null when none is left.
                val update = if (prevnext != null) prev else null
                if (prevUpdater.compareAndSet(next, prevnext, update)) break
            }
            if (prev != null) {
                nextUpdater.set(prev, next)
            }

            // Retry if a neighbour was removed concurrently
            if (next.isRemoved() && next.nextSegment() != null ||
                prev != null && prev.isRemoved()
            ) continue@loop
            return
        }
    }

    companion object {
        /**
         * The updaters look up fields by their exact names, so renaming either field breaks class
         * initialisation.
         */
        @JvmField
        val nextUpdater = AtomicReferenceFieldUpdater.newUpdater(Node::class.java, Any::class.java, "_next\$volatile")

        @JvmField
        val prevUpdater = AtomicReferenceFieldUpdater.newUpdater(Node::class.java, Any::class.java, "_prev\$volatile")
    }
}
