/*
 * Shows a receiving-progress screen whose percentage is driven by an animation, not read directly
 * from the transfer. showTransferProgress keeps one Animatable across recompositions and runs
 * ReceivingProgressAnimation on it inside a LaunchedEffect. It clamps the value to 0–100,
 * truncates it to an Int and hands it to TransferProgressContent. That composable clamps again to
 * 0–99, reports each new percent to the view model through ReceivingProgressFinished, and draws a
 * spinning ring with the percent and two text lines below.
 */
package app.player.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import viewmodel.TransferReceiveViewModel

@Composable
fun showTransferProgress(
    transferReceiveViewModel: TransferReceiveViewModel,
    modifier: Modifier = Modifier,
    durationMillis: Int = 3000
) {
    // The duration is never below 3000 ms: 1500 becomes 3000, while 5000 stays 5000.
    val max = Math.max(durationMillis, 3000)
    // The animatable is remembered, so recomposition keeps the same instance and progress does
    // not reset to 0.
    val animatable = remember { Animatable(0f, 0.01f) }
    // Restarted only when the animatable instance or max changes.
    LaunchedEffect(animatable, max) {
        // The animation runs in the effect's coroutine, which is cancelled when the keys change or
        // this leaves composition.
        ReceivingProgressAnimation(animatable, max).run()
    }
    // Reading animatable.value here recomposes this on every animation frame; a value of 57.9
    // becomes 57 and 130 becomes 100.
    TransferProgressContent(
        transferReceiveViewModel,
        animatable.value.coerceIn(0f, 100f).toInt(),
        modifier
    )
}

@Composable
fun TransferProgressContent(
    transferReceiveViewModel: TransferReceiveViewModel,
    progress: Int,
    modifier: Modifier
) {
    // The screen never shows 100: an input of 100 displays 99 and -5 displays 0.
    val percent = progress.coerceIn(0, 99)
    // Keyed by the clamped percent, so the view model hears of each new percent value.
    LaunchedEffect(percent, transferReceiveViewModel) {
        // A new percent cancels a still-running earlier effect before the next one starts.
        ReceivingProgressFinished(percent, transferReceiveViewModel).run()
    }
    // The ring makes one full turn every 1600 ms at constant speed, jumping back to 0 with no
    // reversal.
    val rotation = rememberInfiniteTransition("ring-rotation").animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(1600, easing = LinearEasing), RepeatMode.Restart),
        label = "rotate"
    )
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val ringSize = 220.dp
        // Later children draw on top, so the rotating 160 dp image sits under the static 220 dp
        // frame and the percent text sits above both.
        Box(modifier = Modifier.size(ringSize), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(2131231792),
                contentDescription = null,
                modifier = Modifier.size(160.dp).graphicsLayer(rotationZ = rotation.value)
            )
            Image(painter = painterResource(2131231790), contentDescription = null, modifier = Modifier.size(ringSize))
            // The percent colour is a fixed value, so it ignores the theme's colours, though the
            // theme's typography still applies.
            Text(
                text = "$percent%",
                color = Color(0xFF0E77FF),
                fontSize = 50.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // The spacers separate the ring from the two resource-backed captions, the second smaller
        // and in normal weight.
        Spacer(Modifier.height(32.dp))
        Text(
            text = stringResource(2131821208),
            color = Color(0xFF1275FF),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(2131821243),
            color = colorResource(2131099719),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
