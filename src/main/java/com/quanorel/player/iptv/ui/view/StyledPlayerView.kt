/*
 * Extends media3's PlayerView so a ratio index picks both the resize mode and, for 3 and 4, a
 * forced aspect ratio that overrides the video's own. The last content ratio the base view reports
 * is kept, so switching back to a free mode restores it. Lock, surface visibility and the casting
 * and small-window flags are thin setters over the base view or plain fields.
 */
package com.quanorel.player.iptv.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView

/**
 * media3's player view with the app's video ratios (0 fit screen, 1 original, 2 full screen, 3 4:3, 4 16:9),
 * a control lock and the casting / small-window states.
 */
class StyledPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    /**
     * Declared as fun interfaces so callers can pass lambdas under this class's name.
     */
    fun interface ControllerVisibilityListener : PlayerView.ControllerVisibilityListener

    fun interface VisibilityListener : PlayerControlView.VisibilityListener

    /** Reports a video ratio index (the same indices as [setVideoRatio]). */
    fun interface AspectRatioListener {
        fun onAspectRatioChanged(ratio: Int)
    }

    private var aspectRatioListener: AspectRatioListener? = null
    private var videoRatio = 0
    /**
     * The ratio media3 last reported for the video; it is 0 until the first report.
     */
    private var contentAspectRatio = 0f
    var isCasting = false
    var isSmallWindow = false

    fun setAspectRatioListener(listener: AspectRatioListener?) {
        aspectRatioListener = listener
    }

    fun setVideoRatio(ratio: Int) {
        videoRatio = ratio
        // Example: 0 stretches to fill and ignores proportions, 2 zooms and crops, and 1, 3 and 4
        // fit inside the frame.
        resizeMode = when (ratio) {
            0 -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            2 -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
        // Applies the ratio at once instead of waiting for the next video size report; ratio 3
        // gives the frame about 1.333, ratio 0 gives it the stored content ratio, and a missing
        // frame changes nothing.
        findViewById<AspectRatioFrameLayout>(androidx.media3.ui.R.id.exo_content_frame)?.setAspectRatio(fixedRatio() ?: contentAspectRatio)
    }

    private fun fixedRatio(): Float? = when (videoRatio) {
        3 -> 4f / 3f
        4 -> 16f / 9f
        else -> null
    }

    override fun onContentAspectRatioChanged(contentFrame: AspectRatioFrameLayout?, aspectRatio: Float) {
        contentAspectRatio = aspectRatio
        // Keeps the video's real ratio but passes the fixed one on, so with ratio 4 a 4:3 stream
        // is still laid out at about 1.778.
        super.onContentAspectRatioChanged(contentFrame, fixedRatio() ?: aspectRatio)
    }

    fun lockControls() {
        hideController()
        useController = false
    }

    fun unlockControls() {
        useController = true
    }

    fun setSurfaceViewVisibility(visibility: Int) {
        // If no surface view exists, nothing changes.
        videoSurfaceView?.visibility = visibility
    }

    fun setCastingState(casting: Boolean) {
        isCasting = casting
    }

    fun setIsSmallWindow(small: Boolean) {
        isSmallWindow = small
    }
}
