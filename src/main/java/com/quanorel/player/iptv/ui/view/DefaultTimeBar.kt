/*
 * Extends media3's time bar so outside code can fade the scrubber with an animator and switch off
 * input. Both reach the base class only through its show, hide and enabled calls.
 */
package com.quanorel.player.iptv.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

/**
 * media3's time bar with the scrubber scale and the force-disabled switch the player screens drive from outside.
 */
class DefaultTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.media3.ui.DefaultTimeBar(context, attrs, defStyleAttr) {

    /** 0 hides the scrubber, any other value shows it. */
    var scrubberScale: Float = 1.0f
        set(value) {
            field = value
            // Only an exact 0 hides the scrubber, so an animation ending at 0 hides it, while any
            // value in between still shows it.
            if (value == 0.0f) hideScrubber(false) else showScrubber()
        }

    val scrubberScalingAnimator: ValueAnimator = ValueAnimator().apply {
        // The animator gets no values or duration here; callers set them, and each frame passes
        // through scrubberScale's setter.
        addUpdateListener { scrubberScale = it.animatedValue as Float }
    }

    fun setForceDisabled(forceDisabled: Boolean) {
        isEnabled = !forceDisabled
    }
}
