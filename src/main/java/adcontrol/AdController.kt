/*
 * refresh and notifyDismissed set NativeAdManager.needsRefresh to true. release sets it to false
 * and also clears NativeAdSmallPage's placement and result callback together.
 */
package adcontrol

import app.adbanner.NativeAdSmallPage
import app.ads.NativeAdManager

/**
 * The native ads' timed reloading around pages and dialogs: back on when a page or dialog hands
 * the screen back, off when a page lets its ads go (the ad fragments turn it off while paused).
 * release also drops the detail page's native ad set-up that a closed or replaced page left set.
 */
object AdController {
    fun refresh() {
        NativeAdManager.needsRefresh = true
    }

    fun notifyDismissed() {
        // Has exactly the same effect as refresh.
        refresh()
    }

    fun release() {
        NativeAdManager.needsRefresh = false
        NativeAdSmallPage.placement = null
        NativeAdSmallPage.resultCallback = null
    }
}
