/*
 * Reports ad revenue for each paid impression and batches small amounts. Each call logs an
 * Ad_Impression_Revenue event. Positive values are then added to a running micros total stored in
 * troasCache's shared preferences. Once that total reaches 10,000 micros, it is logged as one
 * Total_Ads_Revenue_001 event and reset to zero. If troasCache has not been set, only the
 * per-impression event is logged.
 */
package app.ads

import android.os.Bundle
import app.timezone.AppPreferences
import com.google.android.gms.ads.AdValue
import analytics.Analytics
import java.math.RoundingMode

object AdRevenueTracker {

    /**
     * 处理广告收益数据上报。
     * 根据广告价值和精度信息，生成对应的事件进行上报。
     * 同时，使用缓存机制累积收益金额，达到一定阈值后触发总收益事件。
     *
     * @param adValue 广告收益信息，包含金额、精度等。
     * @param placement 广告位置。
     */
    fun trackAdImpressionRevenue(adValue: AdValue, placement: String) {

        val precisionText = when(adValue.precisionType) {
            AdValue.PrecisionType.UNKNOWN -> "UNKNOWN"
            AdValue.PrecisionType.ESTIMATED -> "ESTIMATED"
            AdValue.PrecisionType.PUBLISHER_PROVIDED -> "PUBLISHER_PROVIDED"
            AdValue.PrecisionType.PRECISE -> "PRECISE"
            else -> "Invalid"
        }

        Analytics.logEvent("Ad_Impression_Revenue", Bundle().apply {
            putDouble("value", microsToCurrency(adValue.valueMicros))
            putString("currency", "USD")
            putString("precisionType", precisionText)
        })

        // Zero or negative values are still logged above but never added to the running total.
        if (adValue.valueMicros <= 0) return

        // Without a preferences holder there is nowhere to keep the total, so accumulation is
        // skipped.
        val tracker = troasCache ?: return

        val currentMicros =
            tracker.sharedPreferences.getLong("TaichiTroasCache", 0L) +
                    adValue.valueMicros

        // 10,000 micros is 0.01 USD. Example: a stored 9,000 plus 1,500 gives 10,500, which is not
        // below the limit, so 0.0105 is logged and the store is reset to 0.
        val maxMicros = 10_000L
        if (currentMicros<maxMicros) {
            tracker.sharedPreferences.edit()
                .putLong("TaichiTroasCache", currentMicros)
                .apply()
        } else {
            val revCurrency = microsToCurrency(currentMicros)
            Analytics.logEvent("Total_Ads_Revenue_001", Bundle().apply {
                putDouble("value", revCurrency)
                putString("currency", "USD")
            })
            tracker.sharedPreferences.edit()
                .putLong("TaichiTroasCache", 0L)
                .apply()
        }
    }

    /**
     * 将微美元（百万分之一美元）转换为标准美元精度值(Double)。
     *
     * 1 USD = 1,000,000 micros
     *
     * @param micros 金额（微美元单位）
     * @return 币种值(Double)
     */
    private fun microsToCurrency(micros: Long): Double {
        // BigDecimal division at scale 6 with HALF_UP avoids binary rounding before conversion;
        // 1,234,567 micros gives 1.234567.
        return micros.toBigDecimal()
            .divide(1_000_000.toBigDecimal(), 6, RoundingMode.HALF_UP)
            .toDouble()
    }

    /**
     * Null by default; must be assigned before revenue arrives for batching to work.
     */
    var troasCache: AppPreferences? = null
}
