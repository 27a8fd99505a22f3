/*
 * Builds a bordered, rounded row with an optional leading icon followed by text, and takes every
 * spacing, border, corner and font size from a dimension resource ID. Modifier order matters: the
 * border and background are drawn first in the shared shape, padding then insets the content, and
 * clip keeps that content inside the shape.
 */
package app.toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun ToastCard(
    modifier: Modifier,
    iconRes: Int? = null,
    text: String,
    fontSize: Int,
    fontColor: Color,
    borderColor: Color,
    backgroundColor: Color,
    iconPaddingStart: Int = 2131165507,
    iconPaddingTop: Int = 2131165472,
    iconPaddingEnd: Int = 2131165780,
    borderWidth: Int = 2131165371,
    paddingTop: Int = 2131165428,
    paddingHorizontal: Int = 2131165780,
    fontBold: Boolean = false,
    textPaddingStart: Int = 2131165369
) {
    // One shape serves the border, background and clip, so all three outlines match.
    val contourShape = RoundedCornerShape(dimensionResource(2131165707))
    Row(
        modifier = modifier.border(
            width = dimensionResource(borderWidth), color = borderColor, shape = contourShape
        ).background(backgroundColor, contourShape)
            .padding(
                vertical = dimensionResource(paddingTop),
                horizontal = dimensionResource(paddingHorizontal),
            )
            .clip(contourShape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without iconRes, neither the icon nor the spacer is laid out, and the text starts at the
        // inner padding.
        iconRes?.let {
            // The icon's height is read from iconPaddingStart and its width from iconPaddingTop,
            // each a dimension resource ID.
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .height(dimensionResource(iconPaddingStart))
                    .width(dimensionResource(iconPaddingTop))
            )

            // This is the gap between icon and text, sized by iconPaddingEnd.
            Spacer(
                modifier = Modifier
                    .width(dimensionResource(iconPaddingEnd))
            )
        }

        // Converts the pixel size of the dimension resource to sp
        val dimension = LocalContext.current.resources.getDimension(fontSize)
        val density = LocalDensity.current
        // fontSize is a dimension resource ID, not an sp amount. Its pixel value is divided by
        // density and fontScale, so the text renders at exactly those pixels whatever the user's
        // font scale.
        val textSize = (dimension / (density.fontScale * density.density)).sp

        // textPaddingStart pads both sides of the text, not only the start.
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(textPaddingStart),
                )
                .wrapContentWidth(),
            color = fontColor,
            fontSize = textSize,
            fontWeight = if (fontBold) FontWeight.Bold else FontWeight.Normal,
        )
    }
}
