/*
 * Handles native ad events for one NativeAdManager task. A failure clears the slot's ad, counts
 * the attempt, stops loading and decides whether the shared retry timer restarts. Impressions and
 * clicks are forwarded to the slot's listener.
 */
package app.ads.manager

import app.ads.NativeAdManager
import app.network.SubscriptionManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class RetryAdListener(
    val task: NativeAdManager.LoadTask
) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        val adTask = task.adTask
        NativeAdManager.setNativeAd(adTask, null)
        //重载次数++
        if (adTask == NativeAdManager.slot1) {
            NativeAdManager.loadCount1++
            if (NativeAdManager.loadCount1 >= 3) {
                NativeAdManager.failCount1++
            }
        } else if (adTask == NativeAdManager.slot2) {
            NativeAdManager.loadCount2++
            if (NativeAdManager.loadCount2 >= 3) {
                NativeAdManager.failCount2++
            }
        } else if (adTask == NativeAdManager.slot3) {
            NativeAdManager.loadCount3++
            if (NativeAdManager.loadCount3 >= 3) {
                NativeAdManager.failCount3++
            }
        }
        NativeAdManager.setNoLongerLoad(adTask, true)
        NativeAdManager.setLoading(adTask, false)
        NativeAdManager.getListener(adTask)?.onAdLoadFailed(error.code)

        val retryTimer = NativeAdManager.retryTimer
        // Outside debug mode, a retry stays possible while the slot has fewer than 3 attempts.
        // Otherwise the timer is cancelled and onAdLoadStart is sent to the listener.
        if (!SubscriptionManager.isDebugMode() && ( when(adTask) {
                NativeAdManager.slot1 -> NativeAdManager.loadCount1 < 3
                NativeAdManager.slot2 -> NativeAdManager.loadCount2 < 3
                NativeAdManager.slot3 -> NativeAdManager.loadCount3 < 3
                else -> false
            } )) {
            // 仍可重试：只有需要刷新且是当前位置时才重新计时
            if (NativeAdManager.needsRefresh && adTask == NativeAdManager.currentSlot) {
                retryTimer.cancel()
                retryTimer.start()
            }
        } else {
            retryTimer.cancel()
            NativeAdManager.getListener(adTask)?.onAdLoadStart()
        }
    }

    override fun onAdImpression() {
        val adTask = task.adTask
        NativeAdManager.getListener(adTask)?.onAdImpression()
        // The slot's ad is cleared once it has made an impression.
        NativeAdManager.setNativeAd(adTask, null)
    }

    override fun onAdClicked() {
        NativeAdManager.getListener(task.adTask)?.onAdClicked()
    }

    override fun onAdOpened() {

    }

    override fun onAdClosed() {
    }
}
