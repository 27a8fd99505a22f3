/*
 * Process-wide slots; reading context before it is set throws.
 */
package utils

import android.content.Context

/** Set by the Application when it attaches: its context and the process start time. */
object AppGlobals {
    lateinit var context: Context
    var startTime = 0L
}
