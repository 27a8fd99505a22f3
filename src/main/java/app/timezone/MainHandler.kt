/*
 * Hands Runnables to the main thread through one Handler on the main Looper.
 */
package app.timezone

import android.os.Handler
import android.os.Looper

/** Posts work to the main (UI) thread. */
object MainHandler {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    /**
     * Runs at once when called on the main thread, otherwise posts.
     */
    @JvmStatic
    fun runOnMain(runnable: Runnable) {
        // On the main thread the runnable runs synchronously before this returns; on any other
        // thread it runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            handler.post(runnable)
        }
    }
}
