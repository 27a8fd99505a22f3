/*
 * Ends the splash consent step: whether consent was skipped or obtained, it marks the splash ready
 * and asks it to navigate on.
 */
package app.ui.callback2

import app.iptv.ConsentManager.ConsentFormCallback
import com.quanorel.player.iptv.ui.page.SplashActivity

class SplashAdListener(val activity: SplashActivity) : ConsentFormCallback {
    override fun onConsentSkipped() {
        activity.readyToNavigate = true
        SplashActivity.Companion.navigateOnReady(activity)
    }

    override fun onConsentObtained() {
        activity.readyToNavigate = true
        SplashActivity.Companion.navigateOnReady(activity)
    }
}
