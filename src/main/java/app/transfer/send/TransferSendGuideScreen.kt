package app.transfer.send

import android.Manifest
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ads.AdUtils
import app.guide.GuideActionButton
import app.guide.GuideStep
import app.transfer.viewmodel.TransferSendViewModel
import com.quanorel.player.iptv.R

/**
 * Lays out the send guide: a full-width image box and five numbered steps. Only step 2 gets a
 * click action (onPlaylistClick), and step 3 holds a button whose click asks for the camera
 * permission when it is missing and otherwise calls onCameraClick.
 */
@Composable
fun TransferSendGuide(
    modifier: Modifier,
    onCameraClick: () -> Unit,
    onPlaylistClick: () -> Unit,
    transferSendViewModel: TransferSendViewModel
) {
    // Width-to-height ratio of the guide image, 16:9 when its size is unknown
    val size = painterResource(R.drawable.transfer_send_guide_ref).intrinsicSize
    // Both sides must be positive. Zero, negative or NaN dimensions fail the comparison, and
    // the fallback ratio is used instead of dividing.
    val ratio: Float = if (size.width > 0.0f && size.height > 0.0f) size.width / size.height else 1.7777778f
    val context = LocalContext.current as Context
    // The check runs only on the first pass; later passes reuse the same state object.
    val hasCameraPermission = remember {
        mutableStateOf(ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == 0)
    }
    // A granted permission goes on to the camera; a refused one shows the permission popup.
    val requestCameraPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        hasCameraPermission.value = granted
        if (granted) onCameraClick() else transferSendViewModel.setStatus(10)
    }

    // Column holding the guide image and the steps
    Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        val companion = Modifier
        Spacer(companion.height(dimensionResource(2131165518)))

        // Guide image box
        val imageModifier = companion.fillMaxWidth().aspectRatio(ratio)
        val guidePainter = painterResource(R.drawable.transfer_send_guide_ref)
        val paintedModifier = imageModifier.paint(guidePainter, alignment = Alignment.Center, contentScale = ContentScale.Crop)
        val boxModifier = paintedModifier.padding(horizontal = dimensionResource(2131165726), vertical = dimensionResource(2131165507))
        Box(boxModifier) {
            Image(painterResource(2131231806), "", companion.fillMaxWidth().align(Alignment.Center))
        }

        // Steps of the guide
        Spacer(companion.height(dimensionResource(2131165485)))
        GuideStep("1", stringResource(2131821247), stringResource(2131821248))
        Spacer(companion.height(dimensionResource(2131165485)))
        // The title is two strings joined by a newline. The second string is also used on its own
        // as the description below.
        val playlistTitle = stringResource(2131821250) + "\n" + stringResource(2131821234)
        val playlistDescription = stringResource(2131821234)
        GuideStep("2", playlistTitle, playlistDescription, clickable = true, onClick = onPlaylistClick, descriptionSize = 2131166204)
        Spacer(companion.height(dimensionResource(2131165529)))
        GuideStep("3", stringResource(2131821249), content = {
            val buttonModifier = Modifier.fillMaxWidth()
            val interactionSource = remember { MutableInteractionSource() }
            val onScanClick = {
                if (hasCameraPermission.value) onCameraClick() else requestCameraPermission.launch(Manifest.permission.CAMERA)
            }
            val clickableModifier = buttonModifier.clickable(interactionSource, null, onClick = onScanClick)
            val buttonText = context.getString(2131821185)
            GuideActionButton(clickableModifier, R.drawable.ic_sending, buttonText, 2131166206, Color(4293965083L), Color(4293965083L), Color.Transparent)
        })
        Spacer(companion.height(dimensionResource(2131165529)))
        GuideStep("4", stringResource(2131821246))
        Spacer(companion.height(dimensionResource(2131165529)))
        GuideStep("5", stringResource(2131821245))
    }
}

/**
 * Full-screen send guide. It paints the background, applies horizontal page padding, and builds
 * top padding from a dimension plus the adjusted top inset. The bottom inset becomes the bottom
 * padding, and content is hosted in TransferSendContentLambda.
 */
@Composable
fun TransferSendGuideScreen(
    transferSendViewModel: TransferSendViewModel,
    onBackClick: () -> Unit,
    onPlaylistClick: () -> Unit,
    onSelectFile: () -> Unit,
    onSendPlaylists: () -> Unit,
    onGetTvAppClick: () -> Unit
) {
    val insets = WindowInsets.systemBars.asPaddingValues()
    var systemBarTopPadding = insets.calculateTopPadding()
    val bottom = insets.calculateBottomPadding()
    // The offset is removed only when the top inset exceeds the threshold dimension. For
    // example, with an inset of 48, a threshold of 24 and an offset of 16, the padding becomes
    // 32. An inset at or below the threshold is kept as is.
    if (systemBarTopPadding > dimensionResource(R.dimen.h_reduced_top_padding)) {
        systemBarTopPadding -= dimensionResource(R.dimen.h_top_offset)
    }
    // This log runs on every pass.
    AdUtils.logDebug("TransferSendGuide systemBarTopPadding: ", systemBarTopPadding.toString(), "msg")
    val backgroundModifier = Modifier.fillMaxSize().background(Color(4279572000L), RectangleShape)
    // The base top padding is added after the inset adjustment, so it is never reduced by the
    // offset.
    val topPadding = dimensionResource(2131165461) + systemBarTopPadding
    val modifier = backgroundModifier.padding(dimensionResource(R.dimen.f_page_horizontal_padding), topPadding,
        dimensionResource(R.dimen.f_page_horizontal_padding), bottom)
    ConstraintLayout(modifier) {
        // Read here so a status change recomposes the whole layout (its refs and constraints are
        // rebuilt from the start), not only the content class; otherwise the title lost its place.
        transferSendViewModel.status.intValue
        TransferSendContentLambda(this, transferSendViewModel, onBackClick, onPlaylistClick, onSelectFile, onGetTvAppClick, onSendPlaylists)()
    }
}
