/*
 * Builds the three texts of the camera-access card and chains them vertically with
 * ConstraintLayout. The title sits at the top, the footer line sits below it, and the body sits
 * below that, pinned to the card's bottom and end. The constructor margins feed both the padding
 * and the constraint objects. Each constraint object is kept with remember, so it is rebuilt only
 * when its inputs change. Clicking the body runs CameraPermissionAction.
 */
package app.transfer.send

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.dimens.textSizeResource
import com.quanorel.player.iptv.R

/**
 * The camera-access card's content: a title, a footer line whose header part is highlighted, and
 * the body text, which opens the settings when clicked.
 */
class PairingContentLambda(
    val composeState: ConstraintLayoutScope,
    val startMargin: Float,
    val iconStartMargin: Float,
    val iconTopMargin: Float,
    val iconBottomMargin: Float,
    val onDismissRequest: (() -> Unit)?,
    val onOpenSettings: () -> Unit
) {
    @Composable
    operator fun invoke() = with(composeState) {
        // The refs are used in this order: titleRef for the title, cameraIconRef for the footer
        // line, and descRef for the body.
        val (titleRef, cameraIconRef, descRef) = createRefs()
        val headerText = stringResource(R.string.camera_access_required)
        val headerColor = Color.White
        val headerStyle = textSizeResource(R.dimen.font_title_lg)
        val headerAlign = FontWeight.Normal
        val modifierCompanion = Modifier
        val startMarginVal = this@PairingContentLambda.startMargin
        val headerModifier = modifierCompanion.padding(horizontal = startMarginVal.dp)
        // startMargin serves twice here, as the title's horizontal padding and as its gap from the
        // parent's top.
        val marginConstraint = remember(startMarginVal) { StartMarginConstraint(startMarginVal) }
        Text(headerText, headerModifier.constrainAs(titleRef, marginConstraint), color = headerColor, fontSize = headerStyle, fontWeight = headerAlign)
        // The footer line with its header part highlighted.
        val footer = stringResource(R.string.unable_to_capture_footer)
        val header = stringResource(R.string.unable_to_capture_header)
        val iconData = buildAnnotatedString {
            append(footer)
            // indexOf gives -1 when header does not occur in footer, and then no span is added;
            // only the first match is styled. Example: footer "Unable to capture. Grant access"
            // with header "Grant access" gives start 19 and a span from 19 until 31.
            val start = footer.indexOf(header)
            if (start >= 0) addStyle(SpanStyle(color = headerColor), start, start + header.length)
        }
        val iconColor = Color(2164260863L)
        val iconSize = textSizeResource(R.dimen.font_title_md)
        val iconModifier = modifierCompanion.padding(horizontal = startMarginVal.dp)
        val iconStartMarginVal = this@PairingContentLambda.iconStartMargin
        // The footer line hangs iconStartMargin below the title and is centred horizontally.
        val iconConstraint = remember(titleRef, iconStartMarginVal) { AnchorOffsetConstraint(titleRef, iconStartMarginVal) }
        Text(iconData, iconModifier.constrainAs(cameraIconRef, iconConstraint), color = iconColor, fontSize = iconSize, fontWeight = headerAlign)
        val bodyText = stringResource(R.string.camera_access_body)
        val bodyColor = Color(4293965083L)
        val bodyStyle = textSizeResource(R.dimen.font_title_md)
        val bodyAlign = FontWeight.Medium
        val iconTopMarginVal = this@PairingContentLambda.iconTopMargin
        val iconBottomMarginVal = this@PairingContentLambda.iconBottomMargin
        // AnchorBoxConstraint reads its arguments as the gap below the footer line, the bottom
        // margin and the end margin, so startMargin becomes the body's end margin.
        val bodyConstraint = remember(cameraIconRef, iconTopMarginVal, iconBottomMarginVal, startMarginVal) {
            AnchorBoxConstraint(cameraIconRef, iconTopMarginVal, iconBottomMarginVal, startMarginVal)
        }
        val bodyLayoutModifier = modifierCompanion.constrainAs(descRef, bodyConstraint)
        // Remembered so the same interaction source survives recomposition; because the indication
        // is null, a click shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        val dismissRef = this@PairingContentLambda.onDismissRequest
        val openSettingsRef = this@PairingContentLambda.onOpenSettings
        // Keyed on both callbacks, so a new pair of callbacks builds a new handler instead of
        // calling stale ones.
        val actionDismiss = remember(dismissRef, openSettingsRef) { CameraPermissionAction(dismissRef, openSettingsRef) }
        Text(bodyText, bodyLayoutModifier.clickable(interactionSource, null, onClick = actionDismiss), color = bodyColor, fontSize = bodyStyle, fontWeight = bodyAlign)
    }
}
