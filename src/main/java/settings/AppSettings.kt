/*
 * Holds one process-wide mutable flag, on by default.
 */
package settings

/** App-wide switches read by the parse-result handler: analytics events are on (analytics.Analytics records them). */
object AppSettings {
    var analyticsEnabled = true
}
