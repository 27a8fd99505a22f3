/*
 * Shows the app-open ad once it has loaded, but only if the splash screen is still reachable. It
 * stops the splash timer, logs a trigger event and sets rateChecked. It then hands the ad its
 * callbacks, the last of which lets the splash navigate on.
 */
package app.ui.callback2

import app.ads.AppOpenAdCache
import app.ads.manager.AppOpenManager
import analytics.Analytics
import com.quanorel.player.iptv.ui.page.SplashActivity
import java.lang.ref.WeakReference

class AppOpenTriggerListener(val activityRef: WeakReference<SplashActivity>, val activity: SplashActivity) : AppOpenAdCache.LoadCallback {
    override fun onAdLoaded(adCache: AppOpenManager) {
        // The weak reference gives null once the splash has been collected, and then nothing is
        // shown.
        val activity = activityRef.get()
        if (activity != null) {
            val timer = activity.splashTimer
            timer?.cancel()
            Analytics.logEvent("app_open_user_trigger", null)
            this.activity.rateChecked = true
            adCache.show(
                activity,
                AdPaidCallback(),
                AppOpenClickTracker(),
                AppOpenImpressionTracker(),
                SplashFinishAction(this.activity, activity)
            )
        }
    }

    override fun onAdFailed() {
    }
}
