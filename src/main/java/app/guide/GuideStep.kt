/*
 * Draws parts of a transfer guide screen in Compose: numbered steps and rounded buttons. Both take
 * text sizes as dimension resource ids read through textSizeResource. A step falls back to fixed
 * sp sizes when an id is 0, while the button always resolves its id.
 */
package app.guide

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dimens.textSizeResource

/**
 * One numbered step of a transfer guide: the number in a circle, the title, an optional
 * description and an optional action text (underlined and clickable when [clickable]), and
 * optional content under it.
 */
@Composable
fun GuideStep(
    number: String,
    title: String,
    description: String? = null,
    actionText: String? = null,
    clickable: Boolean = false,
    accentColor: Color = Color(4293965083L),
    content: (@Composable () -> Unit)? = null,
    titleSize: Int = 0,
    onClick: (() -> Unit)? = null,
    descriptionSize: Int = 0
) {
    // A resource id is never 0, so 0 means none was given; the title then uses 14 sp and the
    // description 12 sp.
    val titleSp: TextUnit = if (titleSize != 0) textSizeResource(titleSize) else 14.sp
    val descriptionSp: TextUnit = if (descriptionSize != 0) textSizeResource(descriptionSize) else 12.sp
    // The whole row is clickable only when clickable is true and a handler is given; clickable on
    // its own only underlines the action text.
    val rowModifier = if (clickable && onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Row(modifier = rowModifier, verticalAlignment = Alignment.Top) {
        // The badge is a 20 dp circle in the accent color, with the number bold and centred.
        Box(
            modifier = Modifier.size(20.dp).background(accentColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(text = number, color = Color(4279572000L), fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.width(8.dp))
        // The texts and the content stack with 4 dp gaps, and parts that are absent take no space.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = title, color = Color.White, fontSize = titleSp, fontWeight = FontWeight.Medium)
            if (description != null) {
                Text(text = description, color = Color(2164260863L), fontSize = descriptionSp)
            }
            if (actionText != null) {
                Text(
                    text = actionText,
                    color = accentColor,
                    fontSize = descriptionSp,
                    textDecoration = if (clickable) TextDecoration.Underline else null
                )
            }
            // Custom content goes last, inside the same column, so it shares the 4 dp spacing.
            content?.invoke()
        }
    }
}

/**
 * A rounded button with an optional icon and a text: text color, border color and background
 * color are given (a transparent background makes an outlined button).
 */
@Composable
fun GuideActionButton(
    modifier: Modifier,
    icon: Int?,
    text: String,
    textSize: Int,
    textColor: Color,
    borderColor: Color,
    backgroundColor: Color
) {
    // The border and the background use the same 24 dp rounded shape, so outlined and filled
    // buttons have the same outline.
    Row(
        modifier = modifier
            .border(1.dp, borderColor, RoundedCornerShape(24.dp))
            .background(backgroundColor, RoundedCornerShape(24.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon the text is centred alone, with no leading 8 dp gap.
        if (icon != null) {
            Image(painterResource(icon), null, Modifier.size(20.dp))
            Spacer(Modifier.width(8.dp))
        }
        // textSize must be a real dimension id, since there is no fallback for 0 here.
        Text(text = text, color = textColor, fontSize = textSizeResource(textSize), fontWeight = FontWeight.Medium)
    }
}
