/*
 * Animates a row of four circular dots that light up one more at a time and then restart from one.
 * A looping coroutine advances the shared dotIndex every 300 ms, and each dot fades its alpha
 * toward 1 or 0 depending on whether its index is below dotIndex.
 */
package app.toast

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import com.quanorel.player.iptv.R
import kotlinx.coroutines.delay

@Composable
fun LoadingDotsRow(
    modifier: Modifier = Modifier,
    durationMillis: Int = 300
) {
    // Size of each of the 4 dots
    val sizes = listOf(
        dimensionResource(R.dimen.space_small),
        dimensionResource(R.dimen.height_popup_dot),
        dimensionResource(R.dimen.space_mini),
        dimensionResource(2131165373),
    )

    // Dot colors, increasingly opaque
    val dots = listOf(
        Color(0x33FFFFFF),
        Color(0x66FFFFFF),
        Color(0x99FFFFFF),
        Color(0xCCFFFFFF)
    )

    // 动画
    var dotIndex by remember { mutableIntStateOf(1) }

    // Keyed on Unit, the loop starts once when the row enters composition and stops only when its
    // coroutine is cancelled on leaving. dotIndex runs 1, 2, 3, 4, 1, so the visible dots count up
    // from one to four, and on the wrap the second to fourth dots fade out together.
    LaunchedEffect(Unit) {
        delay(300)
        while (true) {
            // Show one more dot each step, wrapping back to the first
            dotIndex = if (dotIndex >= dots.size) 1 else dotIndex + 1
            delay(300)
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.height_popup_dot)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Dot i is visible while i < dotIndex, so the first dot always stays visible, and each
        // alpha change animates over durationMillis instead of switching at once.
        sizes.forEachIndexed { index, size ->
            val alpha by animateFloatAsState(
                targetValue = if (index < dotIndex) 1f else 0f,
                animationSpec = tween(durationMillis)
            )
            Box(
                modifier = Modifier
                    .size(size)
                    .graphicsLayer(alpha = alpha)
                    .background(
                        color = dots[index],
                        shape = CircleShape
                    )
            )
        }
    }
}
