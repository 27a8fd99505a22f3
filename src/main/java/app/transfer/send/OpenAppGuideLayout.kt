/*
 * Draws a full-screen guide screen. A dark background is padded by dimension resources plus the
 * system bar insets, and it hosts a ConstraintLayout filled by TvVersionGuideContent. The scroll
 * state, a Boolean toggle and an interaction source are remembered here and shared with that
 * content. Each change of the toggle restarts an effect that scrolls back to the top.
 * `onGuideClick` is passed down unchanged and may be null.
 */
package app.transfer.send

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun OpenAppGuideLayout(onGuideClick: (() -> Unit)?) {
    val interactionSource = remember { MutableInteractionSource() }
    val scrollState = rememberScrollState()
    val toggleState = remember { mutableStateOf(false) }

    // Scroll back to the top whenever the toggle changes
    LaunchedEffect(toggleState.value) {
        // Scrolls by the negative of the current offset, so an offset of 240 becomes
        // scrollBy(-240) and lands at 0.
        scrollState.scrollBy((0 - scrollState.value).toFloat())
    }

    val statusBarHeightAsDp = WindowInsets.systemBars.asPaddingValues().calculateTopPadding()
    val navBarHeightAsDp = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()

    // When the top inset is larger than one dimension resource, another resource is subtracted
    // before it is used as extra top padding. Otherwise the inset is used whole.
    val height = if (statusBarHeightAsDp > dimensionResource(2131165677)) {
        statusBarHeightAsDp - dimensionResource(2131165373)
    } else {
        statusBarHeightAsDp
    }
    val modifierA = Modifier
        .fillMaxSize()
        .background(Color(4279572000L), RectangleShape)
        .padding(
            dimensionResource(2131165439),
            dimensionResource(2131165461) + height,
            dimensionResource(2131165439),
            dimensionResource(2131165461) + navBarHeightAsDp
        )

    // An empty click handler with no indication makes the whole surface take taps without any
    // visual feedback.
    val clickableModifier = modifierA.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {}
    )

    ConstraintLayout(modifier = clickableModifier) {
        // TvVersionGuideContent returns a block that is invoked at once inside the
        // ConstraintLayout scope, receiving the shared states.
        TvVersionGuideContent(this, onGuideClick, scrollState, toggleState, interactionSource)()
    }
}
