package app.sort

import layout.SortableItem
import java.util.Comparator

/**
 * A custom comparator that compares items for sorting.
 *
 * This comparator can compare by weight or by timestamp.
 *
 * @param kind The type of comparison:
 *             - 0: timestamp
 *             - others: weight
 */
class SortComparator(val kind: Int) : Comparator<Any> {
    /**
     * Compares two items based on the specified criteria.
     *
     * @param first The first item to compare.
     * @param second The second item to compare.
     * @return A negative number, zero, or a positive number as `first` is less than, equal to, or greater than `second`.
     */
    override fun compare(first: Any, second: Any): Int =
        when (kind) {
            // In this branch both arguments must be TimedItem, or the cast throws
            // ClassCastException.
            0 ->
                // Compare by timestamp
                (first as TimedItem).timestamp.compareTo((second as TimedItem).timestamp)
            // Compare by weight (and rank if weights are the same)
            else -> {
                val sortableItem1 = first as SortableItem
                val weight = sortableItem1.layout.node.weight
                val sortableItem2 = (second as SortableItem)
                val anotherWeight = sortableItem2.layout.node.weight
                // Equal weights fall back to rank, so items of the same weight still get a defined
                // order; 0 only when both weight and rank match.
                if (weight == anotherWeight)
                    sortableItem1.rank().compareTo(sortableItem2.rank())
                else
                    weight.compareTo(anotherWeight)
            }
        }
}
