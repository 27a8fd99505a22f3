/*
 * Sets consentChecked, then, unless the splash has already navigated or rateChecked is set, stops
 * the timer and shows the consent form. Its own consent callbacks do nothing; SplashAdListener
 * handles the form's result.
 */
package app.ui.callback2

import app.iptv.ConsentManager
import app.iptv.ConsentManager.ConsentFormCallback
import com.quanorel.player.iptv.ui.page.SplashActivity

class SplashStartHandler(val activity: SplashActivity) : ConsentFormCallback {
    fun startIfReady() {
        activity.consentChecked = true
        if (!activity.navigated && !activity.rateChecked) {
            val timer = activity.splashTimer
            timer?.cancel()
            ConsentManager.showConsentForm(activity, SplashAdListener(activity))
        }
    }

    override fun onConsentSkipped() {
    }

    override fun onConsentObtained() {
    }
}
