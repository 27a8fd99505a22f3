/*
 * The unit id and the fixed BANNER size are set, then the listener and paid-event hooks are wired
 * before loadAd, so events from this load reach the page. The targeting pair from AdConfigProvider
 * is added only when its key is non-empty.
 */
package app.ads

import app.ads.manager.AdConfigProvider
import app.ads.manager.AdUnitConfig
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener

/**
 * Loads a banner of the unit into adView: a loaded ad, an impression, a click and a paid event go
 * to the page's callbacks; the request carries the banner mediation targeting, if any. A load that
 * fails (no fill) leaves the page as it is.
 */
fun configureBannerAd(
    config: AdUnitConfig,
    adView: AdView,
    placement: String,
    onClick: () -> Any?,
    onImpression: () -> Any?,
    onLoaded: (Any?) -> Any?,
    onPaid: (Any?, Any?) -> Any?
) {
    adView.adUnitId = config.adUnitId
    adView.setAdSize(AdSize.BANNER)
    adView.adListener = object : AdListener() {
        override fun onAdLoaded() {
            // onLoaded receives the placement string, not the ad.
            onLoaded(placement)
        }

        override fun onAdImpression() {
            onImpression()
        }

        override fun onAdClicked() {
            onClick()
        }
    }
    // onPaid gets the AdValue as its first argument and always null as its second.
    adView.onPaidEventListener = OnPaidEventListener { adValue -> onPaid(adValue, null) }
    val (key, value) = AdConfigProvider.getMediationGroup("banner", config.adUnitId)
    val builder = AdRequest.Builder()
    // For example, a "banner" key with no recorded eCPM comes back as ("", ""), so the request
    // goes out plain.
    if (key.isNotEmpty()) builder.addCustomTargeting(key, value)
    adView.loadAd(builder.build())
}
