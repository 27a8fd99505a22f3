/*
 * Native ad listener that logs analytics events when a load starts and when an ad loads. It
 * reports paid-event revenue with a fixed label. The ready, failure, reset, click and impression
 * callbacks do nothing.
 */
package app.ui.callback2

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd
import app.ads.NativeAdManager
import analytics.Analytics
import app.ads.AdRevenueTracker

class NativeAdListener : NativeAdManager.NativeAdListener {

    override fun onAdLoadStart() {
        Analytics.logEvent("choose_ad_native_request", null)
    }

    override fun onAdReady(nativeAd: NativeAd) {
    }

    override fun onAdLoadFailed(errCode: Int) {
    }

    override fun onAdReset() {
    }

    override fun onAdClicked() {
    }

    override fun onAdImpression() {
    }

    override fun onPaidEvent(adValue: AdValue) {
        // The second argument is a fixed label that is passed unchanged to the revenue tracker for
        // this ad slot.
        AdRevenueTracker.trackAdImpressionRevenue(adValue, "添加清单页预加载")
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        Analytics.logEvent("choose_ad_native_reques_success", null)
    }
}
