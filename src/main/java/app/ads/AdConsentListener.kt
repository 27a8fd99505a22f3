package app.ads

import app.consent.ConsentCallback

/**
 * 同意结果回调：结果为 true 时调用 [AdConfig2.loadRemoteConfig]。
 */
class AdConsentListener() : ConsentCallback {
    override fun onConsentResult(enableFirebase: Boolean) {
        // A false result does nothing. This listener never undoes a load that already happened.
        if (enableFirebase) AdConfig2.loadRemoteConfig()
    }
}
