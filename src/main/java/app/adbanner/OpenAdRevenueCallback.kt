/*
 * Reports app-open ad revenue three ways: to AdRevenueTracker under a fixed label, as an analytics
 * event when an analytics manager exists, and through AdConfigProvider.reportRevenue with the ad
 * id.
 */
package app.adbanner

import app.ads.AdRevenueTracker
import app.ads.manager.AdConfigProvider
import analytics.Analytics
import market.AnalyticsHolder
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import androidx.core.os.bundleOf

/**
 * 处理开屏广告展现收益
 */
class OpenAdRevenueCallback : (AdValue, ResponseInfo, String) -> Unit {
    override fun invoke(adValue: AdValue, responseInfo: ResponseInfo, adId: String) {
        AdRevenueTracker.trackAdImpressionRevenue(
            adValue,
            "开屏 OPEN_AD_OTHER"
        )
        // The micros amount converted here is sent as the string "source", as "value", and to
        // reportRevenue.
        val value: Double = AdConfigProvider.microsToValue(adValue.valueMicros)
        val currencyCode = adValue.currencyCode
        val bundle = bundleOf(
            "source" to value.toString(),
            "currency" to currencyCode,
            "value" to value
        )
        if (AnalyticsHolder.analyticsManager != null) {
            Analytics.logEvent(
                "ad_impression_revenue_open_app",
                bundle
            )
        }

        AdConfigProvider.reportRevenue("open_app", adId, value)
    }
}
