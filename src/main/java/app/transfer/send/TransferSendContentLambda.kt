/*
 * Composes the transfer send screen inside the given constraint layout scope, reading the view
 * model's status on every pass. A full-size box holds the guide and, over it, the overlay matching
 * status 4, 5, 6 or 7. Outside the box, a back icon with its label, a title, and a help icon with
 * its label are each tied to references created in the same pass. Status 0 or 3 decides the help
 * icon. Any status but 4 or 5 decides the back icon, and that same flag is also passed to the
 * title's constraint.
 */
package app.transfer.send

import analytics.Analytics
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quanorel.player.iptv.R
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.os.bundleOf
import app.dimens.textSizeResource
import app.log.LogUtils
import app.transfer.viewmodel.TransferSendViewModel

/**
 * Draws the send screen inside layoutScope: the guide, at most one page overlay chosen by
 * the page status, a title, and two optional icons, each placed by its own constraint lambda.
 */
class TransferSendContentLambda(
    @JvmField val layoutScope: ConstraintLayoutScope,
    @JvmField val viewModel: TransferSendViewModel,
    @JvmField val onBackClick: () -> Unit,
    @JvmField val onPlaylistClick: () -> Unit,
    @JvmField val onSelectFile: () -> Unit,
    @JvmField val onGetTvAppClick: () -> Unit,
    @JvmField val onSendPlaylists: () -> Unit
) {

    @Composable
    operator fun invoke() = with(layoutScope) {
        // All six references come from one createRefs call, so each label can centre on its icon
        // and the title's constraint can refer to iconRef.
        val (iconRef, titleRef, actionRef, container, backLabel, helpLabel) = createRefs()
        val currentPage = viewModel.status.intValue
        val pageState = viewModel.status
        // True for every status except 4 and 5. For example, status 6 still shows the back icon,
        // while the pairing and progress pages hide it.
        val showGuideIcon = currentPage != 4 && pageState.intValue != 5
        val modifier = Modifier
        // ConstrainedLayoutLambda captures nothing, so one instance serves every pass.
        val containerConstraints = remember { ConstrainedLayoutLambda }
        // The box fills the parent through ConstrainedLayoutLambda, and its children stack in
        // order, so any overlay added below is drawn above the guide.
        androidx.compose.foundation.layout.Box(Modifier.fillMaxSize().constrainAs(container, containerConstraints)) {
            val guideModifier = modifier.padding(top = dimensionResource(2131165597))
            TransferSendGuide(
                guideModifier,
                onSelectFile,
                onGetTvAppClick,
                viewModel
            )
            // Pages 4, 5, 6 and 7 each pick one overlay; any other value leaves only the guide.
            if (pageState.intValue == 4) {
                PairingPage(viewModel)
            }
            if (pageState.intValue == 5) {
                ProgressScreen(viewModel, onSendPlaylists)
            }
            if (pageState.intValue == 6) {
                LogUtils.d("TransferSendGuide show error page, type=" + viewModel.errorType)
                // Maps the error type to the detail label sent with the analytics event. Types 2
                // to 6 have names, and any other value, including 0 or 1, becomes unknown.
                val start2: String = when (viewModel.errorType) {
                    2 -> "camera_unavailable"
                    3 -> "analysis_error"
                    4 -> "invalid_link"
                    5 -> "connect_failed"
                    6 -> "empty_playlist"
                    else -> "unknown"
                }
                Analytics.logEvent("p2t_status_error", bundleOf("detail_type" to start2))
                // Error type 6 gets its own page and a second event, while every other error type
                // shares TransferSendScreen.Content.
                if (viewModel.errorType == 6) {
                    Analytics.logEvent("p2t_status_no_playlist", null)
                    emptyErrorPage(viewModel)
                } else {
                    TransferSendScreen.Content(viewModel)
                }
            }
            if (pageState.intValue == 7) {
                SendContent(viewModel)
            }
        }
        // The label sits in the same branch as the icon and centres on iconRef, so both appear or
        // vanish together.
        if (showGuideIcon) {
            val painter = painterResource(2131231250)
            val iconModifier = modifier.height(dimensionResource(2131165597)).width(dimensionResource(2131165597))
            val iconConstraints = remember { TopAnchorConstraint }
            Image(
                painter,
                "",
                iconModifier.constrainAs(iconRef, iconConstraints).clickable(onClick = onBackClick)
            )
            Text(stringResource(R.string.xtream_back), Modifier.constrainAs(backLabel) { centerTo(iconRef) }, Color.White, 12.sp)
        }
        val b: String = stringResource(2131821222)
        val layoutTopHorizontally = modifier.padding(start = dimensionResource(2131165395))
        // The title follows the icon: its constraints are rebuilt when showGuideIcon or iconRef
        // changes.
        val titleConstraints = remember(showGuideIcon, iconRef) { ConditionalConstraint(showGuideIcon, iconRef) }
        // The title text is always drawn; only its constraints change with the back icon.
        Text(
            b,
            layoutTopHorizontally.constrainAs(titleRef, titleConstraints),
            color = Color.White,
            fontSize = textSizeResource(2131166210),
            fontWeight = FontWeight.Medium
        )
        // The help icon and its label appear only on statuses 0 and 3.
        if (pageState.intValue == 0 || pageState.intValue == 3) {
            val a2 = painterResource(2131231343)
            val modifier2 = modifier.height(dimensionResource(2131165597)).width(dimensionResource(2131165597))
            val actionConstraints = remember { TopEndAnchorConstraint }
            val modifier3 = modifier2.constrainAs(actionRef, actionConstraints)
            val mutableInteractionSource = remember { MutableInteractionSource() }
            // Passing a null indication with its own interaction source makes the click show no
            // ripple or other visual feedback.
            Image(
                a2,
                "",
                modifier3.clickable(mutableInteractionSource, null, onClick = onPlaylistClick)
            )
            Text(stringResource(R.string.transfer_help), Modifier.constrainAs(helpLabel) { centerTo(actionRef) }, Color.White, 12.sp)
        }
    }
}
