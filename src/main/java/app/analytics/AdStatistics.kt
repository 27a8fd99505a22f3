package app.analytics

import analytics.Analytics
import androidx.core.os.bundleOf

/** The language native ad's request clock and its load-time event. */
object AdStatistics {
    /** Set when the language native ad is requested. */
    var lastRequestTime = 0L

    /** A loaded language native ad logs its load time in the same buckets as a failed one. */
    fun recordSuccess() {
        val duration = (System.currentTimeMillis() - lastRequestTime) / 1000
        val detailType = when {
            duration <= 1 -> "0-1"
            duration <= 4 -> "2-4"
            duration <= 7 -> "5-7"
            else -> ">7"
        }
        Analytics.trackEvent("language_ad_native_request_time", bundleOf("detail_type" to detailType))
    }
}
