/*
 * Holds a caption text style and gives it value equality. Two instances are equal when all
 * fourteen constructor properties match, and the hash mixes the same fourteen properties.
 */
package app.model

import app.graphics.Fill

class CaptionStyle(
    val fontName: String,
    val features: List<*>,
    val color: Int,
    val background: Fill?,
    val outlineWidth: Float,
    val shadow: Fill?,
    val letterSpacing: Float,
    val lineHeight: Float,
    val alignment: Int,
    val weight: Int,
    val marginLeft: Float,
    val marginTop: Float,
    val marginRight: Float,
    val marginBottom: Float
) : StyleBase() {

    /**
     * Because of the exact-class check, an instance of any subclass is never equal to a plain
     * CaptionStyle, even with the same values. features is compared as a List, so element order
     * matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as CaptionStyle
        return fontName == other.fontName && background == other.background &&
            outlineWidth == other.outlineWidth && shadow == other.shadow &&
            letterSpacing == other.letterSpacing && lineHeight == other.lineHeight &&
            alignment == other.alignment && weight == other.weight &&
            marginLeft == other.marginLeft && marginTop == other.marginTop &&
            marginRight == other.marginRight && marginBottom == other.marginBottom &&
            color == other.color && features == other.features
    }

    // color is mixed in last, after all other fields
    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold: each step multiplies the running value by 31 and adds
        // the next property's hash. Null fills add 0, and the Int properties alignment, weight and
        // color add their raw values.
        var result = fontName.hashCode()
        result = 31 * result + features.hashCode()
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + outlineWidth.hashCode()
        result = 31 * result + (shadow?.hashCode() ?: 0)
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + alignment
        result = 31 * result + weight
        result = 31 * result + marginLeft.hashCode()
        result = 31 * result + marginTop.hashCode()
        result = 31 * result + marginRight.hashCode()
        result = 31 * result + marginBottom.hashCode()
        return 31 * result + color
    }
}
