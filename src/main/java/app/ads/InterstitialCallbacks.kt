/*
 * Reports each failed interstitial request to analytics, tagged with its error kind, and requests
 * again until the shared failure count reaches its limit. The load, close and impression callbacks
 * do nothing.
 */
package app.ads

import app.ads.vast.ErrorKind
import app.ads.vast.InterstitialError
import app.ads.vast.VastInterstitialManager
import analytics.Analytics
import androidx.core.os.bundleOf
import com.quanorel.player.iptv.IPTVApp

/** 插屏广告回调 */
internal class InterstitialCallbacks(private val app: IPTVApp) : VastInterstitialManager.InterstitialShowCallback {
    override fun onRequestFailed(error: InterstitialError) {
        // The when is exhaustive over ErrorKind, so adding a new kind requires a new branch here.
        val typeName = when (error.kind) {
            ErrorKind.NO_FILL -> "no_fill"
            ErrorKind.CONNECTION_FAIL -> "connection_fail"
            ErrorKind.WRONG_REQUEST -> "wrong_request"
            ErrorKind.OTHER -> "other"
        }
        Analytics.logEvent("tv_switch_interstitial_request_failed", bundleOf("detail_type" to typeName))
        // With a limit of 3, the first and second failures each trigger a new request and the
        // third does not. That allows at most three requests until the count is reset.
        InterstitialAdManager.failCount++
        if (InterstitialAdManager.failCount < 3) InterstitialAdManager.requestInterstitial(app)
    }

    override fun onAdLoaded() {}

    override fun onAdClosed() {}
    override fun onAdImpressed() {}
}
