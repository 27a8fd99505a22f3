/*
 * Returns Firebase Analytics for the application context that AppGlobals holds.
 */
package firebase

import com.google.firebase.analytics.FirebaseAnalytics
import utils.AppGlobals

object FirebaseAnalyticsProvider {
    fun instance(): FirebaseAnalytics = FirebaseAnalytics.getInstance(AppGlobals.context)
}
