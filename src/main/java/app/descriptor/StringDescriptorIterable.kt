/*
 * Each iterator call builds a new DescriptorIterator over owner's names.
 */
package app.descriptor

import app.elements.ElementArray

class StringDescriptorIterable(
    val owner: ElementArray,
) : Iterable<String> {
    override fun iterator(): Iterator<String> = DescriptorIterator(owner)
}
