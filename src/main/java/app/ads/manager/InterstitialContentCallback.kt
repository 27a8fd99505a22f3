/*
 * Updates an InterstitialManager as its ad shows, fails or is dismissed. Showing consumes the ad
 * and blocks reloading. Failure or dismissal re-enables reloading, notifies the handler and
 * unregisters the manager's lifecycle watcher.
 */
package app.ads.manager

import app.ads.AdDestination
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialContentCallback(
    val manager: InterstitialManager
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Ignores dismissals from a callback the manager no longer holds, so a stale callback
        // cannot reset state for a newer ad.
        if (manager.contentCallback != this) return
        // The watcher may already have set canReload to true and posted dismissAd when the tracked
        // activity finished. This check keeps dismissAd from running twice.
        if (!manager.canReload) {
            manager.canReload = true
            manager.currentActivity = null
            if (manager.callback != null) {
                manager.callback!!.dismissAd()
            }
        }
        manager.appRef?.get()?.unregisterActivityLifecycleCallbacks(manager.lifecycleCallbacks)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.interstitialAd = null
        manager.canReload = true
        manager.callback?.onAdShown(false)
        manager.appRef?.get()?.unregisterActivityLifecycleCallbacks(manager.lifecycleCallbacks)
    }

    override fun onAdShowedFullScreenContent() {
        // 广告展示
        manager.interstitialAd = null
        manager.canReload = false
        manager.callback?.onAdShown(true)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        manager.callback?.let {
            AdDestination.recordEvent(
                it.adSlot,
                false,
                false,
                false,
                false,
                true
            )
        }
    }
}
