/*
 * Maps banner AdView events onto caller callbacks. Load failures are logged and reported as false.
 * Clicks and impressions go to the two lambdas in BannerAdCallbacks.
 */
package app.ads.manager

import android.util.Log
import app.ads.ActionLambda
import app.ads.BannerAdCallbacks
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    val loadCallback: ActionLambda,
    val adView: AdView,
    val eventCallbacks: BannerAdCallbacks
) : AdListener() {

    override fun onAdLoaded() {
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e("BannerAdController", "onAdFailedToLoad adError=" + adError.message)
        // A successful load never reports here, so the load callback hears only about failures.
        loadCallback.invoke(false)
    }

    override fun onAdClicked() {
        eventCallbacks.adCallback.invoke()
    }

    override fun onAdImpression() {
        eventCallbacks.bannerListener.invoke()
    }

    override fun onAdOpened() {
        // nothing to do.
    }

    override fun onAdClosed() {
        // nothing to do.
    }
}
