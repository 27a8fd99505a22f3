/*
 * Shows a message in a short toast built from AppGlobals.context; it does no throttling of its
 * own.
 */
package app.timezone

import android.content.Context
import android.widget.Toast
import utils.AppGlobals

/** A short Toast on the application context, for callers that hold no Activity. */
object ToastUtil {
    // When the last throttled toast was shown; the throttling callers read and set it.
    @JvmField
    var lastToastTime = 0L

    @JvmStatic
    val appContext: Context
        get() = AppGlobals.context

    @JvmStatic
    fun show(message: String) {
        // Toast.show needs a thread with a Looper, normally the main thread.
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }
}
