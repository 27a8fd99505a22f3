/*
 * Describes the shape of a serializable type: its kind, serial name, nullability and inline flag,
 * plus the name, annotations, descriptor and optionality of each element by index.
 */
package app.descriptor

interface Descriptor {
    val annotations: List<Annotation>

    val isInline: Boolean

    fun isNullable(): Boolean

    fun getElementIndex(name: String): Int

    fun getKind(): SerialKind

    fun getElementsCount(): Int

    fun getElementName(index: Int): String

    fun getElementAnnotations(index: Int): List<Annotation>

    fun getElementDescriptor(index: Int): Descriptor

    fun getSerialName(): String

    fun isElementOptional(index: Int): Boolean
}
