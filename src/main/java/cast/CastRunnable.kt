/*
 * Starts the cast stream server when run. A start failure is only logged under the StreamWebServer
 * tag, with no retry and no rethrow.
 */
package cast

import android.util.Log
import app.cast.CastManager
import java.io.IOException

/** Starts the media server that hands local content to cast devices (off the main thread: it binds a socket). */
class CastRunnable : Runnable {
    override fun run() {
        try {
            CastManager.streamWebServer.httpd.start()
        } catch (e: IOException) {
            Log.e("StreamWebServer", "start failed: " + e.message)
        }
    }
}
