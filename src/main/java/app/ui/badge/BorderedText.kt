/*
 * Draws one line of centered text inside a rounded, bordered, filled box. The modifier chain adds
 * a border, a background, padding and a clip, all using the same corner radius. A Row then centers
 * the Text horizontally and vertically. strokeEnabled only switches the font weight between bold
 * and normal.
 */
package app.ui.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BorderedText(
    modifier: Modifier,
    text: String,
    textColor: Color,
    borderColor: Color,
    backgroundColor: Color,
    fontSize: Dp = 22.dp,
    fontWeight: Dp = 19.dp,
    cornerRadius: Dp = 8.dp,
    borderWidth: Dp = 0.5.dp,
    height: Dp = 15.dp,
    paddingHorizontal: Dp = 8.dp,
    strokeEnabled: Boolean
) {
    val roundedShape = RoundedCornerShape(cornerRadius)
    // Padding comes after border and background, so both cover the padded area, while the later
    // clip applies only to the inner content.
    val modifier_2 = modifier
        .border(
            width = borderWidth,
            color = borderColor,
            shape = roundedShape
        )
        .background(
            color = backgroundColor,
            shape = roundedShape
        )
        .padding(
            horizontal = paddingHorizontal,
            vertical = height
        )
        .clip(
            shape = roundedShape
        )

    Row(
        modifier = modifier_2,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 16.sp,
            fontWeight = if (strokeEnabled) {
                FontWeight.Bold
            } else {
                FontWeight.Normal
            }
        )
    }
}
