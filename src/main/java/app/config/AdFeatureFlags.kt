/*
 * Holds ad switches; init sets the flag back to false and reads nothing from the context.
 */
package app.config

import android.content.Context

/** Ad feature switches; the Smaato interstitial stays off unless a config turns it on. */
object AdFeatureFlags {
    var isSmaatoEnabled = false

    fun init(context: Context) {
        isSmaatoEnabled = false
    }
}
