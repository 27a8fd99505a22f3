/*
 * Draws the current toast message of a ToastHostState on a surface with a fixed fill color and
 * corners rounded at 10 percent of its size.
 */
package app.toast

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun AnimatedMessageContent(
    state: ToastHostState
) {
    Surface(
        color = Color(0x14FFFFFF),
        shape = RoundedCornerShape(10),
    ) {
        MessageTextContent(
            state = state,
        )
    }
}
