/*
 * A load time is whole seconds since lastRequestTime, sorted into the buckets "0-1", "2-4", "5-7"
 * and ">7". The channel-list placements log their success, time and failure under their prefix; a
 * failure sends its code as text.
 */
package app.analytics

import analytics.Analytics
import androidx.core.os.bundleOf

/** The language native ad's request clock and its load-time event. */
object AdStatistics {
    /** Set when the language native ad is requested. */
    var lastRequestTime = 0L

    /** A loaded language native ad logs its load time in the same buckets as a failed one. */
    fun recordSuccess() {
        // Integer division drops the fraction, so 4500 ms gives 4 and the bucket "2-4", and 1999
        // ms gives 1 and "0-1". With lastRequestTime still 0 the result lands in ">7".
        val duration = (System.currentTimeMillis() - lastRequestTime) / 1000
        val detailType = when {
            duration <= 1 -> "0-1"
            duration <= 4 -> "2-4"
            duration <= 7 -> "5-7"
            else -> ">7"
        }
        Analytics.logEvent("language_ad_native_request_time", bundleOf("detail_type" to detailType))
    }

    /** The channel-list native ad slots that log their own load outcome; prefix names their events. */
    enum class AdPlacementType(val prefix: String) { AD1_M3U("channel_list_ad1"), AD1_XTREAM("home_xtream_native") }

    /**
     * For example, AD1_M3U logs "channel_list_ad1_request_success" with no params.
     */
    fun recordLoaded(type: AdPlacementType) = Analytics.logEvent("${type.prefix}_request_success")

    /** Seconds from the request, in the same buckets as the language ad's load time. */
    fun recordLoadTime(type: AdPlacementType, seconds: Long) {
        val detailType = when {
            seconds <= 1 -> "0-1"
            seconds <= 4 -> "2-4"
            seconds <= 7 -> "5-7"
            else -> ">7"
        }
        Analytics.logEvent("${type.prefix}_request_time", bundleOf("detail_type" to detailType))
    }

    /**
     * For example, AD1_XTREAM with code 3 logs "home_xtream_native_request_failed" with
     * detail_type "3".
     */
    fun recordFailure(type: AdPlacementType, code: Int) =
        Analytics.logEvent("${type.prefix}_request_failed", bundleOf("detail_type" to code.toString()))
}
