/*
 * Delegates release to CastProvider.clear, wrapped as a Runnable so it can run off the calling
 * thread.
 */
package chromecast

import cast.bridge.CastProvider

/** Releases the Chromecast control off the main thread when the app terminates. */
class ChromecastReleaseTask : Runnable {
    override fun run() {
        CastProvider.clear()
    }
}
