/*
 * Duplicates are kept, remove drops only the first equal entry, and snapshot returns a copy that
 * later changes never touch.
 */
package core

/** Collects the stored playlist rows that match the one Home shows. */
class ItemCallback : app.callbacks3.ItemCallback {
    private val items = ArrayList<Any>()

    override fun clear() = items.clear()

    override fun add(item: Any) {
        items.add(item)
    }

    override fun remove(item: Any?) {
        items.remove(item)
    }

    override fun snapshot(): ArrayList<*> = ArrayList(items)
}
