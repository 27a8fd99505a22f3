package app.ads

import app.ads.manager.InterstitialManager
import com.quanorel.player.iptv.IPTVApp

/**
 * Handles interstitial ad events.
 */
class InterstitialHandler(
    val adSlot: InterstitialManager
) {
    /**
     * Dismisses the current interstitial dialog.
     */
    fun dismissAd() {
        AdDestination.dialog?.dismiss()
    }

    /**
     * Handles the successful display of an interstitial ad.
     * 
     * @param skipStateUpdate If true, the dialog is not notified.
     */
    fun onAdShown(skipStateUpdate: Boolean) {
        val placement = AdDestination.currentPlacement
        AdUtils.logDebug("interstitial onAdShown type:", placement?.name, "msg")

        // Only the slot that is the current interstitial reports the show; a stale slot still gets
        // its event recorded below.
        if (adSlot == AdDestination.currentInterstitial) {
            val application = IPTVApp.instance
            AdDestination.currentInterstitial?.let {
                AdDestination.onInterstitialShown(application, it)
            }
        }

        AdDestination.recordEvent(adSlot, false, false, false, true, false)

        // The dialog is notified last, after the event has been recorded.
        if (skipStateUpdate) return
        AdDestination.dialog?.onFailedShow()
    }
}
