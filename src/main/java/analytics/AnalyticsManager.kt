/*
 * logEvent receives each Analytics event with a possibly null bundle; the consent upload takes the
 * purpose consents string and returns a Boolean.
 */
package analytics

import android.os.Bundle

/** The app's analytics sink; the market flavour supplies the service. */
abstract class AnalyticsManager {
    abstract fun logEvent(eventName: String, bundle: Bundle?)

    abstract fun uploadGDPRPurposeConsentString(purposeConsents: String): Boolean
}
