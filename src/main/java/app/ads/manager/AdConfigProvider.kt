/*
 * The setters fill mediationKeys by type name: "open_app", "interstitial", "banner" and "native".
 * load reads the stored eCPMs from preferences. reportRevenue and updateLastEcpm replace a type's
 * eCPM in memory and in preferences. getMediationGroup pairs the type's key with its formatted
 * eCPM for a request.
 */
package app.ads.manager

import android.content.Context
import android.content.SharedPreferences

/**
 * Mediation targeting per ad type: remote config ("iptv_pam_*") names the custom-targeting key of
 * a type, and the value sent with it is the last eCPM recorded for that type. Revenue callbacks
 * record the eCPM; it is kept in preferences across starts.
 */
object AdConfigProvider {
    private val mediationKeys = HashMap<String, String>()
    private val lastEcpm = HashMap<String, Double>()
    /**
     * Null until load runs; an eCPM recorded before then is kept in memory only.
     */
    private var preferences: SharedPreferences? = null

    fun setOpenAppUnit(key: String) {
        mediationKeys["open_app"] = key
    }

    fun setInterstitialUnit(key: String) {
        mediationKeys["interstitial"] = key
    }

    fun setBannerUnit(key: String) {
        mediationKeys["banner"] = key
    }

    fun setNativeUnit(key: String) {
        mediationKeys["native"] = key
    }

    /** Reads the eCPMs kept by an earlier run. */
    fun load(context: Context) {
        val prefs = context.getSharedPreferences("SP_AD_MEDIATION", Context.MODE_PRIVATE)
        preferences = prefs
        for ((type, value) in prefs.all) {
            // Values are stored as strings; an entry that is not a String or does not parse as a
            // Double is skipped.
            if (value is String) value.toDoubleOrNull()?.let { lastEcpm[type] = it }
        }
    }

    /**
     * The key/value pair to target for a request of this type; an empty key means a plain request
     * (no key configured, or no eCPM recorded yet).
     */
    fun getMediationGroup(type: String, adUnitId: String): Pair<String, String> {
        val key = mediationKeys[type] ?: ""
        val ecpm = lastEcpm[type]
        // For example, a key set for "banner" with no banner eCPM recorded yet gives ("", ""), so
        // the caller adds no targeting.
        if (key.isEmpty() || ecpm == null) return Pair("", "")
        // Formats to two decimals with a dot whatever the device locale, so 1.23456 becomes
        // "1.23".
        return Pair(key, String.format(java.util.Locale.US, "%.2f", ecpm))
    }

    /** Micros to currency units: 1,000,000 micros are 1.0. */
    fun microsToValue(micros: Long): Double {
        // For example, 2,500,000 micros give 2.5.
        return micros / 1_000_000.0
    }

    /** Micros of one impression to the eCPM (value of a thousand impressions). */
    fun toEcpm(micros: Long): Double {
        // For example, an impression worth 1500 micros (0.0015) gives an eCPM of 1.5.
        return micros / 1_000.0
    }

    /** Records the value of one impression of this type as its last eCPM. */
    fun reportRevenue(type: String, adId: String, value: Double) {
        // value is one impression's worth in currency units, and times 1000 gives the eCPM; 0.0015
        // becomes 1.5, the same result as toEcpm(1500).
        updateLastEcpm(type, adId, value * 1000)
    }

    fun updateLastEcpm(type: String, adId: String, ecpm: Double) {
        lastEcpm[type] = ecpm
        // apply() writes the preference in the background, while the in-memory map is already
        // updated.
        preferences?.edit()?.putString(type, ecpm.toString())?.apply()
    }
}
