/*
 * Renders the host's message as centered white 14 sp text, padded inside its container and capped
 * at 120 dp wide, so longer messages wrap onto more lines.
 */
package app.toast

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun MessageTextContent(
    state: ToastHostState
) {
    // A null message gives empty text, so this still composes when there is nothing to show.
    Text(
        text = state.message.value ?: "",
        modifier = Modifier
            .padding(
                horizontal = 20.dp,
                vertical = 12.dp,
            )
            .widthIn(max = 120.dp),
        color = Color.White,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
}
