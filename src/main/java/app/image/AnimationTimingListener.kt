package app.image

import android.graphics.drawable.Animatable
import app.image.listener.BaseImageListener
import app.image.overlay.LoadTimeOverlayDrawable

/** Shows on [drawable] the time from request submission until the final image was set. */
class AnimationTimingListener(val drawable: LoadTimeOverlayDrawable) : BaseImageListener<Any?>() {

    /**
     * Stays -1 until onSubmit runs; the shown time is a duration only after a submit.
     */
    var startTime: Long = -1

    override fun onSubmit(id: String) {
        startTime = System.currentTimeMillis()
    }

    override fun onFinalImageSet(id: String, imageInfo: Any?, animatable: Animatable?) {
        // Wall-clock difference. For example, submit at 1000 ms and final image at 1250 ms shows
        // 250. The overlay is invalidated so it redraws the new value.
        drawable.loadTimeMs = System.currentTimeMillis() - startTime
        drawable.invalidateSelf()
    }
}
