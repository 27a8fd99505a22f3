/*
 * Runs one progress animation: it snaps to 0, then animates linearly to 100 over progress
 * milliseconds.
 */
package app.player.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

class ReceivingProgressAnimation(
    private val targetValue: Animatable<Float, AnimationVector1D>,
    private val progress: Int
) {
    /**
     * Suspends until the animation ends; cancelling the calling coroutine stops it part-way.
     */
    suspend fun run() {
        targetValue.snapTo(0f)
        targetValue.animateTo(
            targetValue = 100f,
            animationSpec = tween(
                durationMillis = progress,
                easing = LinearEasing
            )
        )
    }
}
