package adcontrol

import app.adbanner.NativeAdSmallPage

/** The detail page's native ad set-up; release drops what a closed or replaced page left set. */
object AdController {
    fun release() {
        NativeAdSmallPage.placement = null
        NativeAdSmallPage.resultCallback = null
    }
}
