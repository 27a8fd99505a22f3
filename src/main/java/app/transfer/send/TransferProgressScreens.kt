/*
 * Shows the send progress screen: ProgressScreen drives a linear 0 to 100 animation and passes the
 * rounded value to ProgressRing, which draws it inside a spinning ring. ProgressRing clamps the
 * value to 99 and pushes each change to the view model, and it calls onNeedSend once when it first
 * appears. Every recomposition of ProgressScreen also stamps the view model's lastProgressTime, so
 * the view model sees both the shown percent and when the screen last redrew.
 */
package app.transfer.send

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.dimens.textSizeResource
import app.transfer.viewmodel.TransferSendViewModel
import com.quanorel.player.iptv.R
import kotlin.math.roundToInt

@Composable
fun ProgressScreen(
    transferSendViewModel: TransferSendViewModel,
    onNeedSend: () -> Unit,
    durationMillis: Int = 3000,
) {
    val target = 100
    // Durations below 3000 ms are raised to 3000, so passing 1000 still gives a 3 s fill, while
    // 5000 is kept as is.
    val duration = durationMillis.coerceAtLeast(3000)

    // remember keeps one Animatable across recompositions, so the fill is not restarted on every
    // frame.
    val progressAnim = remember { Animatable(0f) }

    // 클립의 진행 속도 설정
    LaunchedEffect(Unit) {
        // Keyed on Unit, the animation starts once when the screen enters composition and is
        // cancelled if it leaves.
        progressAnim.animateTo(
            targetValue = target.toFloat(),
            animationSpec = tween(durationMillis = duration, easing = LinearEasing)
        )
    }

    // Reading progressAnim.value here makes this screen recompose on every animation frame; a
    // value of 49.6 rounds to 50.
    val pct = progressAnim.value.coerceIn(0f, 100f).roundToInt()
    // This runs on every recomposition, so lastProgressTime tracks the latest frame rather than a
    // single start time.
    transferSendViewModel.lastProgressTime = System.currentTimeMillis()

    ProgressRing(
        transferSendViewModel = transferSendViewModel,
        percent = pct,
        onNeedSend = onNeedSend,
    )
}

@Composable
fun ProgressRing(
    transferSendViewModel: TransferSendViewModel,
    percent: Int,
    modifier: Modifier = Modifier,
    onNeedSend: () -> Unit,
) {
    // Keyed on Unit, onNeedSend fires once when the ring first enters composition, not on each
    // percent change.
    LaunchedEffect(Unit) {
        onNeedSend()
    }

    // 표시되는 값은 99%를 넘지 않음
    val displayPercent = percent.coerceIn(0, 99)
    // Keyed on the clamped value, so the view model is updated only when the shown percent
    // changes; once the animation passes 99 the value stays at 99 and no further update is sent.
    LaunchedEffect(displayPercent) {
        transferSendViewModel.updateProgress(displayPercent)
    }

    // A separate infinite transition spins the ring a full turn every 1600 ms, restarting at 0,
    // whatever the progress is.
    val rotation = rememberInfiniteTransition(label = "ring-rotation").animateFloat(
        initialValue = 0f, targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(1600, easing = LinearEasing), RepeatMode.Restart),
        label = "rotate"
    ).value

    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFF151620)).padding(top = dimensionResource(2131165597)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.size(dimensionResource(2131165462)),
            contentAlignment = Alignment.Center
        ) {
            // This background image and the inner ring box are both centred in the same square
            // Box, so the ring sits on top of it.
            Image(
                painter = painterResource(2131231801),
                contentDescription = "",
                modifier = Modifier
                    .height(dimensionResource(2131165399))
                    .width(dimensionResource(2131165462))
                    .align(Alignment.Center)
            )
            // 회전하는 링과 가운데 퍼센트
            Box(
                modifier = Modifier
                    .padding(bottom = dimensionResource(2131165507), top = dimensionResource(2131165676))
                    .size(dimensionResource(2131165374)),
                contentAlignment = Alignment.Center
            ) {
                // Only this layer gets graphicsLayer rotation, so the image and text drawn above
                // it stay upright.
                Image(
                    painter = painterResource(2131231792),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(2131165760))
                        .graphicsLayer(rotationZ = rotation)
                )
                Image(
                    painter = painterResource(2131231790),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(2131165374))
                )
                // The label uses the clamped value, so it reads at most 99%.
                Text(
                    text = "$displayPercent%",
                    color = Color(0xFF0E77FF),
                    fontSize = textSizeResource(2131166212),
                    fontWeight = FontWeight.W700,
                )
            }
        }
        Spacer(Modifier.height(dimensionResource(2131165428)))
        Text(
            text = stringResource(R.string.detect_service),
            color = Color(0xFFF0B51B),
            fontSize = textSizeResource(2131166206),
            fontWeight = FontWeight.W600,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(Modifier.height(dimensionResource(2131165395)))
        Text(
            text = stringResource(R.string.admission_gridcn_local_guidance),
            color = colorResource(2131099719),
            fontSize = textSizeResource(2131166202),
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
