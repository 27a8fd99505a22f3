/*
 * Reports events from the language-screen native ad to analytics. A reset logs a request and
 * stamps AdStatistics.lastRequestTime, and a load failure logs the elapsed time since that stamp
 * as a seconds bucket. A successful load logs success and records it, and paid events go to the
 * revenue tracker.
 */
package app.main

import androidx.core.os.bundleOf
import app.ads.AdRevenueTracker
import app.ads.NativeAdManager
import app.analytics.AdStatistics
import analytics.Analytics
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdAnalytics : NativeAdManager.NativeAdListener {
    override fun onAdLoadStart() = Unit
    override fun onPaidEvent(revenue: AdValue) {
        AdRevenueTracker.trackAdImpressionRevenue(revenue, "language")
    }

    override fun onAdClicked() = Unit
    override fun onAdImpression() = Unit
    override fun onAdReady(nativeAd: NativeAd) = Unit
    override fun onAdReset() {
        Analytics.logEvent("language_ad_native_request", null)
        AdStatistics.lastRequestTime = System.currentTimeMillis()
    }

    override fun onAdLoadFailed(errorCode: Int) {
        // Integer division truncates to whole seconds. For example, a failure 4900 ms after the
        // reset gives 4900 / 1000 = 4, which falls in the "2-4" bucket.
        val duration = (System.currentTimeMillis() - AdStatistics.lastRequestTime) / 1000
        val detailType = when {
            // Because seconds are truncated, this bucket covers every elapsed time under 2000 ms.
            duration <= 1 -> "0-1"
            duration <= 4 -> "2-4"
            duration <= 7 -> "5-7"
            else -> ">7"
        }
        Analytics.logEvent(
            "language_ad_native_request_time",
            bundleOf("detail_type" to detailType)
        )
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        Analytics.logEvent("language_ad_native_reques_success", null)
        AdStatistics.recordSuccess()
    }
}
