/*
 * ListNode subtype whose isRemoved is fixed at false and cannot be overridden further.
 */
package coroutines.internal

open class StableNode : ListNode() {

    final override fun isRemoved(): Boolean = false
}
