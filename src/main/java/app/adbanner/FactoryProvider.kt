/*
 * Runs one of four actions chosen by the integer type, so one class can be passed wherever a
 * zero-argument () -> Any? is expected. Type 0 logs the language ad request and stamps
 * AdStatistics.lastRequestTime. Types 1 to 3 return EmptyCallback, a new EPGParser or a newly
 * built OkHttpClient. NativeAdLargeFragment2.loadAd calls FactoryProvider(0) for the language
 * placement.
 */
package app.adbanner

import app.callback.EmptyCallback
import app.analytics.AdStatistics
import analytics.Analytics
import com.quanorel.player.iptv.bean.epg.EPGParser
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Zero-argument factory; [type] selects what is produced.
 */
class FactoryProvider(val type: Int) : () -> Any? {

    /**
     * Nothing is cached between calls, so types 2 and 3 build a new parser or client on every
     * invocation.
     */
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                // Language placement - records the ad request
                Analytics.logEvent("language_ad_native_request", null)
                AdStatistics.lastRequestTime = System.currentTimeMillis()
                return Unit
            }
            1 -> {
                return EmptyCallback
            }
            2 -> {
                return EPGParser()
            }
            3 -> {
                val builder = OkHttpClient.Builder()
                // In OkHttp a read timeout of zero means no timeout, so reads wait indefinitely.
                builder.readTimeout(0L, TimeUnit.MILLISECONDS)
                // The ping interval is kept in milliseconds (15 s becomes 15000); negative or
                // overflowing values throw.
                builder.pingInterval(15L, TimeUnit.SECONDS)
                val interceptor = HttpLoggingInterceptor()
                // BASIC logs only the request and response lines, not headers or bodies.
                interceptor.level = HttpLoggingInterceptor.Level.BASIC
                builder.addInterceptor(interceptor)
                return builder.build()
            }
            else -> {
                // Any type outside 0..3 lands here and throws.
                throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            }
        }
    }
}
