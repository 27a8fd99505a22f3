/*
 * Contract for a changeable collection of items: clear, add, remove, and read as an ArrayList.
 */
package app.callbacks3

import java.util.ArrayList

interface ItemCallback {
    fun clear()
    fun add(item: Any)
    fun remove(item: Any?)
    fun snapshot(): ArrayList<*>
}
