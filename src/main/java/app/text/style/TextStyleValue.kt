/*
 * Defines a style value that carries an alpha, a packed value and an optional brush, and the rule
 * for how one value overrides another. overrideWith handles brush-backed values on their own and
 * otherwise falls back through takeOrElse. Unspecified is the sentinel, with NaN alpha, a null
 * brush and the packed bits of the unspecified color.
 */
package app.text.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

interface TextStyleValue {

    val alpha: Float

    val packedValue: Long

    val fontFamily: Brush?

    fun takeOrElse(other: () -> TextStyleValue): TextStyleValue =
        if (this != Unspecified.UNSPECIFIED) this else other()

    @Suppress("UNCHECKED_CAST")
    fun overrideWith(other: TextStyleValue): TextStyleValue {
        val otherIsBrush = other is BrushStyleValue
        if (otherIsBrush && this is BrushStyleValue) {
            val brushStyle = other as BrushStyleValue
            val otherAlpha = brushStyle.alpha
            // a NaN alpha on the other style keeps this style's alpha
            val alpha = if (otherAlpha.isNaN()) this.alpha else otherAlpha
            return BrushStyleValue(brushStyle.value, alpha)
        }
        if (otherIsBrush && this !is BrushStyleValue) {
            return other
        }
        if (!otherIsBrush && this is BrushStyleValue) {
            return this
        }
        // Neither side is a brush: other wins unless it is UNSPECIFIED, in which case SwitchThunk
        // kind 0 returns this.
        return other.takeOrElse(SwitchThunk(this, 0) as () -> TextStyleValue)
    }

    class Unspecified : TextStyleValue {
        override val alpha: Float
            get() = Float.NaN

        override val packedValue: Long
            get() = Color.Unspecified.value.toLong()

        override val fontFamily: Brush?
            get() = null

        companion object {
            @JvmField
            val UNSPECIFIED = Unspecified()
        }
    }
}
