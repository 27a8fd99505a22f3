/*
 * Loads and tracks one interstitial for a given unit id. When a load fails, it drives the per-slot
 * retry counters and delay kept in AdDestination. InterstitialContentCallback reads and writes
 * interstitialAd, canReload, callback and currentActivity as the ad shows and closes.
 * ActivityLifecycleWatcher runs on the application held in appRef. It follows one non-host
 * activity and restores canReload when that activity finishes with an ad still up.
 */
package app.ads.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.ads.AdConfig2
import app.ads.AdDestination
import app.ads.AdUtils
import app.ads.InterstitialHandler
import app.timezone.ActivityUtils
import app.timezone.MainHandler
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.lang.ref.WeakReference

class InterstitialManager(
    val adUnitId: String,
    val tag: String
) {
    /**
     * Cleared once the ad shows or fails to show, so a loaded ad is never shown twice and isLoaded
     * turns false.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * False only between an ad showing and its dismissal, its show failure or the tracked activity
     * finishing.
     */
    var canReload = true
    var loadInProgress = false
    var callback: InterstitialHandler? = null
    var appRef: WeakReference<Application>? = null
    /**
     * Null until a non-host activity is created, and reset when that activity finishes or the ad
     * is dismissed.
     */
    var currentActivity: Activity? = null
    var contentCallback: FullScreenContentCallback? = null
    val lifecycleCallbacks = ActivityLifecycleWatcher(this)

    val isLoaded: Boolean
        get() = interstitialAd != null

    // 加载广告
    fun load(context: Context): Boolean {
        // Returns false while a request is pending or an ad is held; true means a new request was
        // started.
        if (loadInProgress) return false
        if (interstitialAd != null) return false

        val key = AdConfigProvider.getMediationGroup(
            "interstitial",
            adUnitId
        )
        val adRequest =
            if (key.first.isEmpty()) AdRequest.Builder().build()
            else AdRequest.Builder().addCustomTargeting(
                key.first,
                key.second
            ).build()
        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    loadInProgress = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                    loadInProgress = false
                    // Retry bookkeeping runs only when a handler is set and
                    // AdConfig2.singleInterstitialLoadTimeWhenSwitch is at least 1.
                    callback?.run {
                        //进入重试状态
                        if ( AdConfig2.singleInterstitialLoadTimeWhenSwitch >= 1 ) {
                            // Each slot has its own retry counter. While the counter is below the
                            // limit minus one, it is raised and the wait is 3000 ms. At that point
                            // it resets to 0, startupCycleFailures grows and the wait becomes
                            // 15000 ms. With a limit of 3, the first two failures wait 3000 ms and
                            // the third waits 15000 ms.
                            if ( adSlot == AdDestination.mainInterstitial   ) {
                                // Only the main slot also counts every failure here.
                                AdDestination.firstInterstitialFailures++
                                if ( AdDestination.firstRetryCount < AdConfig2.singleInterstitialLoadTimeWhenSwitch - 1  ) {
                                    AdDestination.firstRetryCount++
                                    AdDestination.retryDelayMs = 3000L
                                }else {
                                    AdDestination.firstRetryCount = 0
                                    AdUtils.logDebug("numberOfFailuresInThisStartupCycle: ", (++AdDestination.startupCycleFailures).toString(), "msg")
                                    AdDestination.retryDelayMs = 15000L
                                }
                                // initWithRetry is queued on the main handler after retryDelayMs
                                // has been set above.
                                MainHandler.post { AdDestination.initWithRetry() }
                            }else if ( adSlot == AdDestination.requestInterstitial  ) {
                                if ( AdDestination.secondRetryCount < AdConfig2.singleInterstitialLoadTimeWhenSwitch - 1  ) {
                                    AdDestination.secondRetryCount++
                                    AdDestination.retryDelayMs = 3000L
                                }else {
                                    AdDestination.secondRetryCount = 0
                                    AdUtils.logDebug("numberOfFailuresInThisStartupCycle: ", (++AdDestination.startupCycleFailures).toString(), "msg")
                                    AdDestination.retryDelayMs = 15000L
                                }
                                MainHandler.post { AdDestination.initWithRetry() }
                            }else if ( adSlot == AdDestination.analyzeInterstitial   ) {
                                if ( AdDestination.thirdRetryCount < AdConfig2.singleInterstitialLoadTimeWhenSwitch - 1  ) {
                                    AdDestination.thirdRetryCount++
                                    AdDestination.retryDelayMs = 3000L
                                }else {
                                    AdDestination.thirdRetryCount = 0
                                    AdUtils.logDebug("numberOfFailuresInThisStartupCycle: ", (++AdDestination.startupCycleFailures).toString(), "msg")
                                    AdDestination.retryDelayMs = 15000L
                                }
                                MainHandler.post { AdDestination.initWithRetry() }
                            }else if ( adSlot ==                AdDestination.playlistInterstitial  ) {
                                if ( AdDestination.fourthRetryCount < AdConfig2.singleInterstitialLoadTimeWhenSwitch - 1  ) {
                                    AdDestination.fourthRetryCount++
                                    AdDestination.retryDelayMs = 3000L
                                }else {
                                    AdDestination.fourthRetryCount = 0
                                    AdUtils.logDebug("numberOfFailuresInThisStartupCycle: ", (++AdDestination.startupCycleFailures).toString(), "msg")
                                    AdDestination.retryDelayMs = 15000L
                                }
                                MainHandler.post { AdDestination.initWithRetry() }
                            }
                        }
                    }
                }
            }
        )
        // Marks the request as pending, so further load calls return false until a load callback
        // clears the flag.
        loadInProgress = true

        return true
    }

    // 监听当前 Activity 生命周期（关闭时自动取消监听 + 重置 canReload）
    class ActivityLifecycleWatcher(
        val manager: InterstitialManager
    ) : Application.ActivityLifecycleCallbacks {

        /**
         * Only the first non-host activity created while currentActivity is null is tracked; other
         * activities are ignored.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (manager.currentActivity == null) {
                if (!ActivityUtils.isAppOpenHost(activity)) {
                    manager.currentActivity = activity
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Acts only when the tracked activity pauses while finishing; ordinary pauses are
            // ignored.
            if (activity == manager.currentActivity && activity.isFinishing) {
                // If an ad was still on screen, reloading is re-enabled and dismissAd is posted 10
                // ms later. A later dismissal then finds canReload true and does not call
                // dismissAd again.
                if (!manager.canReload) {
                    manager.canReload = true
                    MainHandler.handler.postDelayed({
                        manager.callback?.dismissAd()
                    }, 10)
                }
                // 不管是否展示过广告，都应当取消对这个activity的监听
                activity.application.unregisterActivityLifecycleCallbacks(this)
                manager.currentActivity = null
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            // nothing to do.
        }

        override fun onActivityStarted(activity: Activity) {
            // nothing to do.
        }

        override fun onActivityResumed(activity: Activity) {
            // nothing to do.
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // nothing to do.
        }

        override fun onActivityStopped(activity: Activity) {
            // nothing to do.
        }
    }
}
