/*
 * Starts the home screen's remote config once the consent flow ends, whether consent was skipped
 * or obtained.
 */
package app.ui.callback2

import app.iptv.ConsentManager.ConsentFormCallback
import com.quanorel.player.iptv.ui.page.HomeActivity

class HomeAdListener(val activity: HomeActivity) : ConsentFormCallback {
    override fun onConsentSkipped() {
        activity.initRemoteConfig()
    }

    override fun onConsentObtained() {
        activity.initRemoteConfig()
    }
}
