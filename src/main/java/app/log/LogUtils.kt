/*
 * Thin wrappers over android.util.Log.d; in logDebug a null message is printed as the text null
 * after the prefix.
 */
package app.log

import android.util.Log

/** Debug log line: prefix and message joined, under the given tag. */
fun logDebug(prefix: String, message: String?, label: String) {
    Log.d(label, prefix + message)
}

/** Debug log lines of the transfer pages. */
object LogUtils {
    @JvmStatic
    fun d(message: String) {
        Log.d("TransferLog", message)
    }
}
