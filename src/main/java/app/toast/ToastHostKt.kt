/*
 * Shows the toast at the bottom center of a box filling the space given by modifier, visible while
 * state.message holds text.
 */
package app.toast

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ToastHost(
    state: ToastHostState,
    modifier: Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The toast fades in when a message appears, and ExitTransition.None removes it at once
        // when the message turns null, as ShowToastJob does after two seconds.
        AnimatedVisibility(
            visible = state.message.value != null,
            enter = fadeIn(),
            exit = ExitTransition.None,
        ) {
            AnimatedMessageContent(
                state = state,
            )
        }
    }
}
