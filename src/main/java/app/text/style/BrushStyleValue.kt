/*
 * Adapts a Brush to TextStyleValue: the brush comes back through fontFamily, and the packed colour
 * is always Color.Unspecified.
 */
package app.text.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A text foreground drawn with a brush at the given alpha. */
class BrushStyleValue(val value: Brush, override val alpha: Float) : TextStyleValue {
    override val packedValue: Long
        get() = Color.Unspecified.value.toLong()

    override val fontFamily: Brush?
        get() = value
}
