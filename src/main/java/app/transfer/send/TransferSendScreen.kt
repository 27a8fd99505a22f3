/*
 * Draws a full-screen page for a failed connection: an image, a fixed error headline, a
 * resource-based explanation and a guide button, stacked and centred on a solid background. The
 * only input is the view model, which goes to the DeferredAction that the button runs when
 * clicked.
 */
package app.transfer.send

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.adbanner.DeferredAction
import app.dimens.textSizeResource
import app.guide.GuideActionButton
import app.transfer.viewmodel.TransferSendViewModel

object TransferSendScreen {
    @Composable
    fun Content(transferSendViewModel: TransferSendViewModel) {
        // A plain Modifier is reused as the base for each child, so no child inherits another
        // child's size or padding.
        val modifier = Modifier
        // fillMaxSize with Arrangement.Center centres the whole stack vertically on the screen,
        // and each child is centred horizontally.
        Column(
            Modifier.fillMaxSize().background(Color(4279572000L), RectangleShape),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(2131231798), null,
                modifier.height(dimensionResource(2131165726)).width(dimensionResource(2131165770))
            )
            Spacer(modifier.height(dimensionResource(2131165496)))
            // The headline is a literal rather than a string resource, so it stays the same in
            // every locale; both text blocks use the same horizontal padding resource, so their
            // edges line up.
            Text(
                "Connecting error...",
                modifier.fillMaxWidth().padding(horizontal = dimensionResource(2131165573)),
                color = Color.White,
                fontSize = textSizeResource(2131166206),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            Spacer(modifier.height(dimensionResource(2131165395)))
            Text(
                stringResource(2131821220),
                modifier.fillMaxWidth().padding(horizontal = dimensionResource(2131165573)),
                color = colorResource(2131099719),
                fontSize = textSizeResource(2131166204),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            Spacer(modifier.height(dimensionResource(2131165597)))
            val cardModifier = modifier.wrapContentWidth()
            // Keyed on the view model, so the same DeferredAction survives recomposition and is
            // rebuilt only when a different view model arrives.
            val onCardClick = remember(transferSendViewModel) { DeferredAction<Any?>(transferSendViewModel, 1) }
            // The click handler is set on the modifier passed in, not given as a separate
            // parameter; the same colour value fills the first two colour parameters, and the
            // third is transparent.
            GuideActionButton(
                cardModifier.clickable(onClick = { onCardClick() }), null,
                stringResource(2131821309), 2131166206,
                Color(4293965083L), Color(4293965083L), Color.Transparent
            )
        }
    }
}
