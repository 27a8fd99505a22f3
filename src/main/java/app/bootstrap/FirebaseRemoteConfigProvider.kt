/*
 * Hands out the default FirebaseRemoteConfig instance, so every caller shares one config object.
 */
package app.bootstrap

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object FirebaseRemoteConfigProvider {
    fun provide(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
