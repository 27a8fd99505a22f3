package app.descriptor

import app.elements.ElementArray

class DescriptorIterator(
    val owner: ElementArray,
) : Iterator<String> {
    var remaining = owner.size

    override fun hasNext(): Boolean = remaining > 0

    // walks the names from the first to the last
    override fun next(): String {
        // Post-decrement: with size 3, remaining 3, 2, 1 yields indexes 0, 1, 2.
        val index = owner.size - remaining--
        return owner.names[index]
    }
}
