/*
 * Reloads the remote ad config only when a config update reports success; a failed update leaves
 * the current config in place.
 */
package app.ads

import app.config.ConsentCallback

/**
 * 远程配置更新回调：结果为 true 时调用 [AdConfig2.loadRemoteConfig]。
 */
class AdConsentListener() : ConsentCallback {
    override fun onConfigUpdated(success: Boolean) {
        if (success) AdConfig2.loadRemoteConfig()
    }
}
