package remote.market.google.config

import app.bootstrap.FirebaseRemoteConfigProvider

import com.google.android.gms.tasks.Task

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

import remoteconfig.RemoteConfigManager

/**
 * Listeners may get onConfigUpdated twice when resourceId is positive: once after the defaults are
 * applied and once after the fetch.
 */
class ConfigManagerGP(resourceId: Int) : RemoteConfigManager() {
    private var remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfigProvider.provide()

    init {
        // With resourceId of zero or less, no defaults are loaded, but the fetch still runs.
        if (resourceId > 0) {
            // Load the in-app default values from the XML resource
            val defaultsTask: Task<Void?> = remoteConfig.setDefaultsAsync(resourceId)
            defaultsTask.addOnCompleteListener { task ->
                for (listener in listeners) {
                    listener.onConfigUpdated(task.isSuccessful)
                }
            }
        }
        // Runs whether or not defaults were loaded.
        fetchRemoteConfig()
    }


    // Fetches the remote values and activates them, then notifies the listeners
    private fun fetchRemoteConfig() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                configUpdateSuccess = task.isSuccessful
                for (listener in listeners) {
                    // Called on both success and failure; task.isSuccessful tells the two apart.
                    listener.onConfigUpdated(task.isSuccessful)
                }
            }
    }

    override fun getBoolean(key: String): Boolean {
        return remoteConfig.getBoolean(key)
    }

    override fun getLong(key: String): Long {
        return remoteConfig.getLong(key)
    }

    override fun getString(key: String): String {
        val value = remoteConfig.getString(key)
        // Strip control and other invisible characters
        val pattern = Pattern.compile("\\p{C}")
        val m: Matcher = pattern.matcher(value)
        return m.replaceAll("")
    }

    override fun getAll(): MutableMap<String, String> {
        val all: MutableMap<String, String> = HashMap()
        for (entry in remoteConfig.getAll().entries) {
            all[entry.key] = entry.value.asString()
        }

        return all
    }

    override fun manualRefreshConfig() {
        fetchRemoteConfig()
    }

}
