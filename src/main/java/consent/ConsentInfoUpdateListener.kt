/*
 * Success callback for a UMP consent info request. It only decides whether to load the form, and
 * hands the load results to the two listeners passed to loadConsentForm.
 */
package consent

import app.iptv.ConsentLoadListener
import app.iptv.ConsentManager
import app.main.AdConsentSupplier
import app.ui.callback2.SplashStartHandler
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.quanorel.player.iptv.ui.page.SplashActivity

/**
 * Splash's consent info update: when a form is available it is loaded; ConsentLoadListener keeps a
 * required one and tells Splash, AdConsentSupplier hears a failed load.
 */
class ConsentInfoUpdateListener(
    val activity: SplashActivity,
    val handler: SplashStartHandler,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        // The == true check treats missing consent info like having no form, so nothing loads.
        if (ConsentManager.consentInfo?.isConsentFormAvailable == true) {
            UserMessagingPlatform.loadConsentForm(activity, ConsentLoadListener(handler, activity), AdConsentSupplier())
        }
    }
}
