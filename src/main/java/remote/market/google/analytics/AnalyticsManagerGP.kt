/*
 * Sends analytics events to Firebase Analytics and turns a per-purpose consent flag string into
 * Firebase consent settings, mapping purpose 1 to storage and combining purposes 3, 4 and 7 for ad
 * personalization and ad user data.
 */
package remote.market.google.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType

import firebase.FirebaseAnalyticsProvider

import analytics.AnalyticsManager

class AnalyticsManagerGP : AnalyticsManager() {
    private var firebaseAnalytics: FirebaseAnalytics =
        FirebaseAnalyticsProvider.instance()

    override fun logEvent(eventName: String, bundle: Bundle?) {
        // A null bundle is logged with an empty Bundle instead.
        firebaseAnalytics.logEvent(eventName, bundle ?: Bundle())
    }

    override fun uploadGDPRPurposeConsentString(purposeConsents: String): Boolean {
        // An empty string leaves Firebase consent unchanged.
        if (purposeConsents.isEmpty()) {
            return false
        }
        val consentMap: MutableMap<ConsentType, ConsentStatus> = HashMap()
        // Index i holds purpose i+1; any character but '1', or a string too short, means denied.
        // For example, "1011001" grants all four types, while "11" grants only AD_STORAGE and
        // ANALYTICS_STORAGE.
        val hasPurposeConsent1 = '1' == purposeConsents[0]
        val hasPurposeConsent3 = purposeConsents.length >= 3 && '1' == purposeConsents[2]
        val hasPurposeConsent4 = purposeConsents.length >= 4 && '1' == purposeConsents[3]
        val hasPurposeConsent7 = purposeConsents.length >= 7 && '1' == purposeConsents[6]

        // AD_STORAGE
        consentMap[ConsentType.AD_STORAGE] =
            if (hasPurposeConsent1) ConsentStatus.GRANTED else ConsentStatus.DENIED

        // ANALYTICS_STORAGE
        consentMap[ConsentType.ANALYTICS_STORAGE] =
            if (hasPurposeConsent1) ConsentStatus.GRANTED else ConsentStatus.DENIED

        // AD_PERSONALIZATION
        consentMap[ConsentType.AD_PERSONALIZATION] =
            if (hasPurposeConsent3 && hasPurposeConsent4) ConsentStatus.GRANTED else ConsentStatus.DENIED

        // AD_USER_DATA
        consentMap[ConsentType.AD_USER_DATA] =
            if (hasPurposeConsent1 && hasPurposeConsent7) ConsentStatus.GRANTED else ConsentStatus.DENIED

        // Convert to Bundle and set consent in Firebase Analytics

        firebaseAnalytics.setConsent(consentMap)


        // True means the consent map was handed to Firebase.
        return true
    }

}
