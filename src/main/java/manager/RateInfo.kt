/*
 * Holds in-memory counts of how often each rating prompt was shown, read from two preference keys
 * by load.
 */
package manager

import app.timezone.AppPreferences
import utils.AppGlobals

/**
 * The rating prompt's counters, kept in the app's prefs file. Splash resets them on a new install
 * or an upgrade and then loads them.
 */
object RateInfo {
    /**
     * Every access builds a new AppPreferences on the same file.
     */
    val preferences: AppPreferences? get() = AppPreferences(AppGlobals.context, "iptv_sp")

    var customShowTimes = 0
    var systemShowTimes = 0

    fun load() {
        // If sharedPreferences is null, the counters keep their current values.
        val prefs = preferences?.sharedPreferences ?: return
        // Missing keys read as 0.
        customShowTimes = prefs.getInt("rate_custom_show_times", 0)
        systemShowTimes = prefs.getInt("rate_system_show_times", 0)
    }
}
