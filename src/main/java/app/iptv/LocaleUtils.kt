/*
 * Applies a chosen app locale and keeps it across activities. setAppLocale changes the given
 * context's resource configuration and can store the language and country codes in AppPreferences.
 * The lifecycle callbacks read those codes back when each activity is created and reapply them
 * when the activity's first locale differs.
 */
package app.iptv

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils

import app.timezone.AppPreferences
import com.quanorel.player.iptv.IPTVApp

import java.util.Locale

object LocaleUtils {

    /**
     * Assigned once in init when the object is first used, so IPTVApp.prefs must be set by
     * then.
     */
    val preferences: AppPreferences?

    fun setAppLocale(context: Context, locale: Locale, saveToPrefs: Boolean) {
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.locales = LocaleList(locale)
        context.createConfigurationContext(configuration)
        // updateConfiguration changes the Resources in place, so this context's strings resolve in
        // the new locale right away.
        resources.updateConfiguration(configuration, displayMetrics)
        // Only saved codes carry over to later activities; a call with false changes the current
        // resources alone.
        if (saveToPrefs) {
            preferences?.putString("language_type", locale.language)
            preferences?.putString("country_type", locale.country)
        }
    }

    /**
     * Takes effect only once registered with registerActivityLifecycleCallbacks, and only
     * onActivityCreated does any work.
     */
    val localeLifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val language: String = preferences?.sharedPreferences?.getString("language_type", "") ?: ""
            val country: String = preferences?.sharedPreferences?.getString("country_type", "") ?: ""
            // If either code was never saved, the system locale is kept.
            if (TextUtils.isEmpty(language) || TextUtils.isEmpty(country)) {
                return
            }
            val configuration = activity.resources.configuration
            val currentLocale = configuration.locales.get(0)
            val currentLanguage: String = currentLocale.language
            val currentCountry: String = currentLocale.country
            // Example: with "zh" and "CN" saved and the activity starting in en-US, the locale is
            // switched to zh_CN and not saved again.
            if (currentLanguage != (preferences?.sharedPreferences?.getString("language_type", "") ?: "") ||
                currentCountry != (preferences?.sharedPreferences?.getString("country_type", "") ?: "")
            ) {
                setAppLocale(activity, Locale(language, country), false)
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    init {
        preferences = IPTVApp.instance.prefs
    }

}
