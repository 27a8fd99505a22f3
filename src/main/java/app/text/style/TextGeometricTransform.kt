/*
 * Holds a horizontal scale and skew for text as two floats, with equality over both fields and a
 * hash built from both. The no-argument constructor and DEFAULT both give scale 1 and skew 0, so
 * they compare equal.
 */
package app.text.style

class TextGeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float) {
    constructor() : this(1.0f, 0.0f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false
        return scaleX == other.scaleX && skewX == other.skewX
    }

    override fun hashCode(): Int {
        return 31 * scaleX.hashCode() + skewX.hashCode()
    }

    override fun toString(): String {
        return "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"
    }

    companion object {
        @JvmField
        val DEFAULT = TextGeometricTransform(
            scaleX = 1.0f,
            skewX = 0.0f,
        )
    }
}
