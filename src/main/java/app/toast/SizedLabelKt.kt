/*
 * Draws a one-line white label centered in a filled circle whose diameter is width, taking its
 * text size from a dimension resource rather than a fixed sp value.
 */
package app.toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

@Composable
internal fun SizedLabel(
    text: String,
    dimenRes: Int,
    color: Color,
    width: Dp,
) {
    // size(width) makes both sides equal, so the CircleShape background is a circle.
    Box(
        modifier = Modifier.size(width).background(color, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Converts the pixel size of the dimension resource to sp
        val dimension = LocalContext.current.resources.getDimension(dimenRes)
        val density = LocalDensity.current
        // getDimension returns pixels, and dividing by density times fontScale gives the sp that
        // draws at exactly those pixels. For example, 42 px at density 3 and fontScale 1.5 gives
        // 9.33 sp, which cancels the user's font scaling.
        val fontSize = (dimension / (density.fontScale * density.density)).sp

        Text(
            text = text,
            color = Color.White,
            fontSize = fontSize,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
    }
}
