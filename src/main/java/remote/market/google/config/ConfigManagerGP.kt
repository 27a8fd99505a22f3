package remote.market.google.config

import app.bootstrap.FirebaseRemoteConfigProvider

import Za.d_2
import Za.f_2
import Za.h_2

import ab.i_2
import ab.m_2

import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import com.google.firebase.remoteconfig.internal.b_2

import java.io.IOException
import java.util.HashMap
import java.util.HashSet
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import remoteconfig.RemoteConfigManager

/**
 * Listeners may get onConfigLoaded twice when resourceId is positive: once after the defaults are
 * applied and once after the fetch.
 */
class ConfigManagerGP(resourceId: Int) : RemoteConfigManager() {
    private var remoteConfig: f_2 = FirebaseRemoteConfigProvider.provide()

    init {
        // With resourceId of zero or less, no defaults are loaded, but the fetch still runs.
        if (resourceId > 0) {
            // Load the in-app default values from the XML resource
            val context = remoteConfig.a

            val defaultsMap: MutableMap<String, String?> = HashMap()
            try {
                val resources = context.resources
                if (resources == null) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        ("Could not find the resources of the current context while trying to set defaults from an XML.")
                    )
                } else {
                    val parser = resources.getXml(resourceId)
                    var eventType = parser.eventType
                    var currentNamespace: String? = null
                    var currentParameterKey: String? = null
                    var currentParameterValue: String? = null
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        when (eventType) {
                            // Remembers the enclosing tag so the next TEXT event can be filed as a
                            // key or a value.
                            XmlPullParser.START_TAG -> currentNamespace =
                                parser.name

                            XmlPullParser.END_TAG -> {
                                // Cleared at every closing tag so whitespace text between tags is
                                // not taken as a key or value.
                                currentNamespace = null
                                if (parser.name == "entry") {
                                    // An entry without both key and value is logged and dropped.
                                    if (currentParameterKey != null && currentParameterValue != null) {
                                        defaultsMap[currentParameterKey] = currentParameterValue
                                    } else {
                                        Log.w(
                                            "FirebaseRemoteConfig",
                                            ("An entry in the defaults XML has an invalid key and/or value tag.")
                                        )
                                    }
                                    // Reset after each entry so a key or value never carries over
                                    // into the next one.
                                    currentParameterKey = null
                                    currentParameterValue = null
                                }
                            }

                            XmlPullParser.TEXT -> if (currentNamespace != null) {
                                when (currentNamespace) {
                                    "key" -> currentParameterKey =
                                        parser.text

                                    "value" -> currentParameterValue =
                                        parser.text

                                    else -> Log.w(
                                        "FirebaseRemoteConfig",
                                        ("Encountered an unexpected tag while parsing the defaults XML.")
                                    )
                                }
                            }
                        }
                        eventType = parser.next()
                    }
                }
            } catch (e: XmlPullParserException) {
                // A parse error stops reading, but entries collected before it are still applied
                // as defaults.
                Log.e(
                    "FirebaseRemoteConfig",
                    ("Encountered an error while parsing the defaults XML file."),
                    e
                )
            } catch (e: IOException) {
                Log.e(
                    "FirebaseRemoteConfig",
                    ("Encountered an error while parsing the defaults XML file."),
                    e
                )
            }
            val defaultsTask: Task<Void?> = run {
                val defaultsContainer = try {
                    val builder = b_2.c()
                    builder.a = JSONObject(defaultsMap)
                    builder.a()
                } catch (e: JSONException) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        ("The provided defaults map could not be processed."),
                        e
                    )
                    // Returns an already completed successful task, so listeners still report true
                    // when the defaults are rejected.
                    return@run Tasks.forResult(null)
                }
                remoteConfig.f.d(defaultsContainer).onSuccessTask(
                    ta.n_2.INSTANCE,
                    T5.b_2()
                )
            }
            defaultsTask.addOnCompleteListener { task ->
                for (listener in listeners) {
                    listener.onConfigLoaded(task.isSuccessful)
                }
            }
        }
        // Runs whether or not defaults were loaded.
        fetchRemoteConfig()
    }


    // Fetches the remote values and activates them, then notifies the listeners
    private fun fetchRemoteConfig() {
        val remoteConfig = this.remoteConfig
        val fetchHandler = remoteConfig.g
        val minimumFetchInterval = fetchHandler.h.g()
        // Copied so that adding the fetch-type header leaves fetchHandler.i unchanged.
        val headers = HashMap(fetchHandler.i)
        headers["X-Firebase-RC-Fetch-Type"] = Ja.c_2.a(1) + "/1"
        fetchHandler.f.b()
            .continueWithTask(fetchHandler.c, ab.f_2(fetchHandler, minimumFetchInterval, headers))
            .onSuccessTask(ta.n_2.INSTANCE, A2.a_2())
            .onSuccessTask(remoteConfig.c, d_2(remoteConfig))
            .addOnCompleteListener { task ->
                for (listener in listeners) {
                    // Called on both success and failure; task.isSuccessful tells the two apart.
                    listener.onConfigLoaded(task.isSuccessful)
                }
            }
    }

    override fun getBoolean(key: String): Boolean {
        val configRepository = remoteConfig.h
        val activeContainer = configRepository.c

        // The active container is checked first. Only a hit there calls configRepository.a.
        val value = i_2.c(activeContainer, key)

        val lowercaseMatching = i_2.f
        val uppercaseMatching = i_2.e

        // A value matching neither pattern falls through to configRepository.d instead of
        // returning.
        if (value != null) {
            // A match with i_2.e gives true and a match with i_2.f gives false.
            if (uppercaseMatching.matcher(value).matches()) {
                configRepository.a(key, activeContainer.c())
                return true
            }
            if (lowercaseMatching.matcher(value).matches()) {
                configRepository.a(key, activeContainer.c())
                return false
            }
        }

        val value2 = i_2.c(configRepository.d, key)
        if (value2 != null) {
            if (uppercaseMatching.matcher(value2).matches()) {
                return true
            }
            if (lowercaseMatching.matcher(value2).matches()) {
                return false
            }
        }

        // Found in neither source, the result is false.
        i_2.d(key, "Boolean")
        return false
    }

    override fun getLong(key: String): Long {
        val configRepository = remoteConfig.h
        val activeContainer = configRepository.c

        val info: b_2? = activeContainer.c()
        var remoteValue1: Long? = null
        if (info != null) {
            // A JSONException counts as no value, so the lookup moves on to configRepository.d.
            try {
                remoteValue1 = info.b.getLong(key)
            } catch (unused: JSONException) {
            }
        }
        if (remoteValue1 != null) {
            configRepository.a(key, activeContainer.c())
            return remoteValue1
        }
        val remoteValue2: b_2? = configRepository.d.c()
        if (remoteValue2 != null) {
            try {
                remoteValue1 = remoteValue2.b.getLong(key)
            } catch (unused: JSONException) {
            }
            if (remoteValue1 != null) {
                return remoteValue1
            }
        }
        // Found in neither source, the result is 0.
        i_2.d(key, "Long")
        return 0L
    }

    override fun getString(key: String): String {
        val configRepository = remoteConfig.h
        val activeContainer = configRepository.c
        var value = i_2.c(activeContainer, key)
        value = if (value != null) {
            configRepository.a(key, activeContainer.c())
            value
        } else {
            val value2 = i_2.c(configRepository.d, key)
            if (value2 == null) {
                // Found in neither source, the result is an empty string.
                i_2.d(key, "String")
                value2.orEmpty()
            } else {
                value2
            }
        }
        // Strip control and other invisible characters
        val pattern = Pattern.compile("\\p{C}")
        val m: Matcher = pattern.matcher(value)
        return m.replaceAll("")
    }

    override fun getAll(): MutableMap<String, String> {
        val all: MutableMap<String, String> = HashMap()
        val configRepository = remoteConfig.h
        val activeContainer = configRepository.c
        val defaultsContainer = configRepository.d

        val allKeys: MutableSet<String> =
            HashSet()
        // The set merges keys found in both containers, so each key is resolved once.
        allKeys.addAll(i_2.b(activeContainer))
        allKeys.addAll(i_2.b(defaultsContainer))

        val allValues: MutableMap<String, h_2> =
            HashMap()

        for (key in allKeys) {
            var value = i_2.c(activeContainer, key)
            // An active value wins over a default, with the same precedence as the single getters.
            val remoteConfigValue = if (value != null) {
                configRepository.a(key, activeContainer.c())
                m_2(value, 2)
            } else {
                value = i_2.c(defaultsContainer, key)
                if (value != null) {
                    m_2(value, 1)
                } else {
                    i_2.d(key, "FirebaseRemoteConfigValue")
                    m_2(
                        "",
                        0
                    )
                }
            }
            allValues[key] = remoteConfigValue
        }

        for (entry in allValues.entries) {
            all[entry.key] = entry.value.a()
        }

        return all
    }

    override fun manualRefreshConfig() {
        fetchRemoteConfig()
    }

}
