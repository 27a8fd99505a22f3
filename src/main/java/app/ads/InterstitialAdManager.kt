/*
 * Keeps one shared VastInterstitialManager and loads a Smaato VAST interstitial over OkHttp when
 * no ad is loaded and no request is pending. It opens the full-screen ad activity once an ad is
 * ready. preload sends only one request until reset clears alreadyLoad. failCount is shared with
 * InterstitialCallbacks, which repeats the request while the count is below 3. Every entry point
 * checks AdFeatureFlags.isSmaatoEnabled, and showing an ad is also skipped for purchased
 * subscribers.
 */
package app.ads

import app.ads.vast.VastAd
import app.ads.vast.VastInterstitialManager
import app.ads.vast.VastRequestCallback
import app.ads.vast.VastShowCallback
import analytics.Analytics
import app.config.AdFeatureFlags
import app.http.VastHttpCallback
import app.network.SubscriptionManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.ad.smaato.vast.VastAdBingActivityIptv
import okhttp3.OkHttpClient
import okhttp3.Request

object InterstitialAdManager {

    @SuppressLint("StaticFieldLeak")
    private var interstitialManager: VastInterstitialManager? = null
    /**
     * Set by preload after its first request. Only reset clears it, which allows preload to
     * request again.
     */
    private var alreadyLoad = false
    /**
     * InterstitialCallbacks raises this on each failed request. Both resetFailCount and reset set
     * it back to zero.
     */
    var failCount = 0

    /** 插屏广告预加载 */
    fun preload(app: IPTVApp) {
        if (!alreadyLoad && AdFeatureFlags.isSmaatoEnabled) {
            requestInterstitial(app)
            alreadyLoad = true
        }
    }

    /**
     * Smaato 插屏广告请求。
     *
     * requested 在请求发出后置为 true，避免重复请求。
     */
    fun requestInterstitial(app: IPTVApp) {
        // The manager is created lazily and only while the Smaato flag is on. If the flag is off
        // and no manager exists, every later step here is skipped by the null-safe calls.
        if (AdFeatureFlags.isSmaatoEnabled && interstitialManager == null) {
            interstitialManager = VastInterstitialManager()
        }
        interstitialManager?.apply {
            // Each request installs a fresh InterstitialCallbacks, replacing any show callback
            // left by showInterstitial, so request failures drive the retry logic.
            interstitialCallback = InterstitialCallbacks(app)
        }
        interstitialManager?.also {
            // A new request goes out only if none is in flight and no ad is already loaded.
            if (!it.requested && it.vastAd == null) {
                val callback = VastRequestCallback(it)
                val client = OkHttpClient()
                val requestBuilder = Request.Builder()
                requestBuilder.url("https://api.ad.smaato.net/oapi/v6/ad?pub=YOUR_PUBLISHER_ID&channelId=YOUR_CHANNEL_ID&adBreakId=YOUR_AD_BREAK_ID&format=video&vastver=4&coppa=0&inventoryType=app&videotype=instream-mid")
                // The call is asynchronous. The response reaches VastHttpCallback, which passes it
                // to a VastRequestCallback bound to this manager.
                client.newCall(requestBuilder.build()).enqueue(VastHttpCallback(callback, app))
                it.requested = true
                Analytics.logEvent("tv_switch_interstitial_request", null)
            }
        }
    }

    fun resetFailCount() {
        failCount = 0
    }

    fun reset() {
        alreadyLoad = false
        failCount = 0
    }

    /**
     * @return true 表示已有加载好的广告并已触发展示流程
     */
    fun showInterstitial(activity: Activity, callback: VastInterstitialManager.InterstitialShowCallback): Boolean {
        // Returns false without side effects if the user has purchased, the flag is off, or no ad
        // is loaded.
        if (SubscriptionManager.isPurchased() || !AdFeatureFlags.isSmaatoEnabled || interstitialManager?.vastAd == null) {
            return false
        }
        val manager = interstitialManager
        // Replaces the request callback with the caller's callback, so show events such as close
        // or impression go to the caller.
        if (AdFeatureFlags.isSmaatoEnabled) manager?.interstitialCallback = callback
        if (AdFeatureFlags.isSmaatoEnabled && manager == null) interstitialManager = VastInterstitialManager()
        Analytics.logEvent("tv_switch_interstitial_trigger", null)
        interstitialManager?.vastAd?.let { vastAd ->
            val showCallback = VastShowCallback(interstitialManager!!)
            // If the ad is already showing, no second activity is started, but the method still
            // returns true.
            if (!vastAd.showing) {
                vastAd.showCallback = showCallback
                // The ad activity reads the ad from VastAd.current, so this must be set before the
                // activity starts.
                VastAd.current = vastAd
                activity.startActivityForResult(Intent(activity, VastAdBingActivityIptv::class.java), 0)
            }
        }
        return true
    }
}
