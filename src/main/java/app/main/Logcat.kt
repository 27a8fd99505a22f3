package app.main

import android.util.Log

/** Log lines of app.main (update and consent callbacks); the message is built only when logged. */
object Logcat {
    private const val TAG = "IPTV"

    fun i(message: () -> String) {
        Log.i(TAG, message())
    }

    fun e(message: () -> String) {
        Log.e(TAG, message())
    }
}
