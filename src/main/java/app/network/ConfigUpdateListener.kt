/*
 * Reloads the subscription config on every update, then notifies listeners only when the update
 * succeeded and Pro is enabled.
 */
package app.network

import app.config.ConsentCallback

class ConfigUpdateListener : ConsentCallback {
    override fun onConfigUpdated(success: Boolean) {
        val prevEnabled = SubscriptionManager.allProEnabled
        SubscriptionManager.loadConfig()
        if (success && SubscriptionManager.isProEnabled()) {
            SubscriptionManager.notifyListeners()
        }
    }
}
