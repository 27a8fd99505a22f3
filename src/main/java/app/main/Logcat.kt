package app.main

import android.util.Log

/**
 * Logs info and error lines under the tag IPTV, each message built by calling its lambda.
 */
object Logcat {
    private const val TAG = "IPTV"

    fun i(message: () -> String) {
        Log.i(TAG, message())
    }

    fun e(message: () -> String) {
        Log.e(TAG, message())
    }
}
