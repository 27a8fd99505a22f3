/*
 * A global slot for the analytics manager; it stays null until something sets it.
 */
package market

import analytics.AnalyticsManager

object AnalyticsHolder {
    var analyticsManager: AnalyticsManager? = null
}
