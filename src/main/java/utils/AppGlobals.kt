package utils

import android.content.Context

/** The application context and start time, set first thing in IPTVApp.onCreate. */
object AppGlobals {
    lateinit var context: Context
    var startTime = 0L
}
