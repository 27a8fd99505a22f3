/*
 * Handles a paid event from the splash open ad: it passes the raw value to the revenue tracker,
 * converts its micros to a value, then logs that value as an analytics event and reports it under
 * "open_app" with the given string.
 */
package app.ui.callback2

import androidx.core.os.bundleOf
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import app.ads.AdRevenueTracker
import app.ads.manager.AdConfigProvider
import app.tasks.MapConstructor

class AdPaidCallback : (AdValue, ResponseInfo, String) -> Unit {
    override operator fun invoke(p1: AdValue, p2: ResponseInfo, p3: String) {
        AdRevenueTracker.trackAdImpressionRevenue(p1, "OPEN_AD_SPLASH")
        val revenueData = AdConfigProvider.microsToValue(p1.valueMicros)
        MapConstructor.logEvent(bundleOf("source" to revenueData.toString(), "currency" to p1.currencyCode, "value" to revenueData), "ad_impression_revenue_open_app")
        AdConfigProvider.reportRevenue("open_app", p3, revenueData)
    }
}
