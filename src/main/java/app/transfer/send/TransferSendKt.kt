/*
 * Draws a full-screen error page with an image, a message and two buttons, with a toast host
 * layered over them. The first button changes the view model status, while the second only sets a
 * remembered visibility flag. A keyed effect watches that flag and hands it to
 * EmptyErrorVisibilityCoroutine. That coroutine posts the toast through the remembered
 * ToastHostState and resets the flag, so each tap shows one toast.
 */
package app.transfer.send

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.dimens.textSizeResource
import app.guide.GuideActionButton
import app.toast.ToastHost
import app.toast.ToastHostState
import app.transfer.viewmodel.TransferSendViewModel

@Composable
fun emptyErrorPage(transferSendViewModel: TransferSendViewModel) {
    // Starts false, so nothing is posted on first composition; the secondary button flips it to
    // true.
    val visibleState = remember { mutableStateOf(false) }
    val context = LocalContext.current as Context
    val toastHostState = remember { ToastHostState() }
    // This scope lives as long as the page rather than the effect, so a toast launched in it
    // survives the effect restarting after the flag is cleared.
    val coroutineScope = rememberCoroutineScope()
    // Reading the flag here subscribes the page to it, so each change recomposes and re-keys the
    // effect below.
    val visible: Boolean = visibleState.value
    // Each time the secondary button sets visible, one toast message is posted.
    LaunchedEffect(visible) {
        EmptyErrorVisibilityCoroutine(coroutineScope, visibleState, toastHostState, context)()
    }
    val size = painterResource(2131230924).intrinsicSize
    // An intrinsic size with a non-positive or undefined side falls back to 1.7777778. For
    // example, a 400 by 200 image gives 2, so the image below is twice as wide as its height
    // resource.
    val ratio: Float = if (size.width > 0.0f && size.height > 0.0f) size.width / size.height else 1.7777778f
    val modifier = Modifier
    // Children of the box stack in order, so the toast host added last is drawn above the column.
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().background(Color(4279572000L), RectangleShape),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Width follows from the fixed height and the ratio computed above.
            Image(
                painterResource(2131230924),
                null,
                modifier.height(dimensionResource(2131165760)).aspectRatio(ratio)
            )
            Spacer(modifier.height(dimensionResource(2131165551)))
            Text(
                stringResource(2131821183),
                modifier.fillMaxWidth().padding(horizontal = dimensionResource(2131165597)),
                color = colorResource(2131099719),
                fontSize = textSizeResource(2131166204),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            Spacer(modifier.height(dimensionResource(2131165688)))
            // The primary button leaves for the search guide (status 9).
            val primaryModifier = modifier.fillMaxWidth().padding(horizontal = dimensionResource(2131165597))
                .height(dimensionResource(2131165691))
            GuideActionButton(
                primaryModifier.clickable(onClick = { transferSendViewModel.setStatus(9) }),
                2131231301,
                stringResource(2131820582),
                2131166204,
                Color(4293965083L),
                Color(4293965083L),
                Color.Transparent
            )
            Spacer(modifier.height(dimensionResource(2131165417)))
            val secondaryModifier = modifier.fillMaxWidth().height(dimensionResource(2131165691))
                .padding(horizontal = dimensionResource(2131165597))
            // The button only raises the flag; the keyed effect above posts the toast and lowers
            // the flag again, ready for the next tap.
            GuideActionButton(
                secondaryModifier.clickable(onClick = { visibleState.value = true }),
                null,
                stringResource(2131821223),
                2131166204,
                colorResource(2131099724),
                colorResource(2131099713),
                Color.Transparent
            )
        }
        // Shares toastHostState with the effect, so messages posted there appear in this host.
        ToastHost(toastHostState, modifier.padding(bottom = dimensionResource(2131165747)))
    }
}
