/*
 * A request ends through VastRequestCallback, which clears requested on both outcomes before
 * telling interstitialCallback, so the flag is already false when the callback runs. A loaded ad
 * replaces any ad kept before. The callback's methods default to empty bodies, so an
 * implementation overrides only what it needs.
 */
package app.ads.vast

/**
 * The one VAST interstitial slot: requested while a request is out, vastAd once an ad was
 * loaded; interstitialCallback hears how the request and the show went.
 */
class VastInterstitialManager {
    var interstitialCallback: InterstitialShowCallback? = null
    var requested = false
    var vastAd: VastAd? = null

    interface InterstitialShowCallback {
        fun onRequestFailed(error: InterstitialError) {}

        fun onAdLoaded() {}

        fun onAdClosed() {}

        fun onAdImpressed() {}
    }
}

/** Why a VAST request brought no ad. */
enum class ErrorKind { NO_FILL, CONNECTION_FAIL, WRONG_REQUEST, OTHER }

/**
 * Wraps the ErrorKind so the callback receives one object per failure.
 */
class InterstitialError(val kind: ErrorKind)

/**
 * Ends a request of the manager: an ad is kept for the next show; a failure is passed on.
 */
class VastRequestCallback(val manager: VastInterstitialManager) {
    fun onAdLoaded(ad: VastAd) {
        // Cleared first so a callback that starts a new request sees no request out.
        manager.requested = false
        manager.vastAd = ad
        manager.interstitialCallback?.onAdLoaded()
    }

    fun onRequestFailed(kind: ErrorKind) {
        manager.requested = false
        manager.interstitialCallback?.onRequestFailed(InterstitialError(kind))
    }
}

/** Set on the ad while it is shown, so the video page can report to the manager's callback. */
class VastShowCallback(val manager: VastInterstitialManager)
