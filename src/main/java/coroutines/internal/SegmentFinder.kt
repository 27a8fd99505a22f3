package coroutines.internal

import symbols.SemaphoreState

@JvmField
val CLOSED = SemaphoreState("CLOSED", 1)

/**
 * Walks forward from start to the first non-removed segment whose id is at least id, appending
 * segments as needed. Returns CLOSED if the chain is closed first.
 */
fun <S : Segment<S>> findSegmentInternal(
    start: S,
    id: Long,
    createNewSegment: (id: Long, prev: S?) -> S
): Any { // CLOSED or a segment
    var cur = start
    while (true) {
        if (cur.id >= id && !cur.isRemoved()) return cur
        // Try to find or create the next segment
        val next = Node.nextUpdater.get(cur)
        val newTail = when {
            next === CLOSED -> return CLOSED // closed queue, nothing to do
            @Suppress("UNCHECKED_CAST")
            next != null -> next as S // next segment is here
            else -> {
                // add the new segment
                val newSegment = createNewSegment(cur.id + 1, cur)
                if (Node.nextUpdater.compareAndSet(cur, null, newSegment)) { // successfully added
                    // The current segment may have been removed meanwhile; unlink it now
                    if (cur.isRemoved())
                        cur.remove()
                    newSegment
                } else {
                    // Another thread linked a successor first; the retry reads it from cur.
                    continue
                }
            }
        }
        cur = newTail
    }
}
