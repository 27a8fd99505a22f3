/*
 * Keeps the UMP consent state that the form listeners share and turns it into ad SDK settings.
 * ConsentLoadListener stores a loaded form in consentForm only while the status is REQUIRED,
 * showConsentForm shows that form or reports a skip at once, and ConsentDismissListener checks
 * consentInfo, passes the TCF flag to setGdprConsent when consent was obtained and then clears
 * consentForm.
 */
package app.iptv

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import com.google.ads.mediation.inmobi.InMobiConsent
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.inmobi.sdk.InMobiSdk
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.vungle.ads.VunglePrivacySettings

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException
import org.json.JSONObject

// 管理应用程序中的同意处理
// 封装 Google UMP (User Messaging Platform) 同意表单的展示逻辑，
// 以及将同意状态同步到广告 SDK（如 Vungle、MBridge、InMobi）的 GDPR 配置。
object ConsentManager {

    /**
     * Default SharedPreferences key holding the IAB TCF purpose string that ConsentDismissListener
     * reads.
     */
    val PURPOSE_CONSENTS_KEY = "IABTCF_PurposeConsents"

    var consentInfo: ConsentInformation? = null
    var prefs: SharedPreferences? = null
    var consentForm: ConsentForm? = null
    val initialized = AtomicBoolean(false)

    /**
     * After a form is shown, the dismiss listener calls onConsentObtained when the status is
     * OBTAINED and onConsentSkipped otherwise.
     */
    interface ConsentFormCallback {
        fun onConsentObtained()
        fun onConsentSkipped()
    }

    fun setGdprConsent(context: Context, consent: Boolean) {
        VunglePrivacySettings.setGDPRStatus(true, "v1.0.0")        // GDPR 在 Vungle
        val mBridge = MBridgeSDKFactory.getMBridgeSDK()            // GDPR 在 MBridgeSDK
        mBridge.setConsentStatus(context, 1)
        val consentJsonObject = JSONObject()
        try {
            consentJsonObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, consent)
            consentJsonObject.put("gdpr", "1")
        } catch (e: JSONException) { }
        InMobiConsent.updateGDPRConsent(consentJsonObject)         // GDPR 在 InMobi
    }

    fun showConsentForm(activity: Activity, callback: ConsentFormCallback) {
        // No stored form, or an activity that is finishing or destroyed, ends the flow with a
        // skip, so the caller is not left waiting.
        if (consentForm == null || activity.isDestroyed || activity.isFinishing) {
            callback.onConsentSkipped()
            return
        }
        consentForm?.show(activity, ConsentDismissListener(activity, callback))
    }

}
