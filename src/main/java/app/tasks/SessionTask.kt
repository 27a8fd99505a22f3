/*
 * A Runnable that, for kind 5, stops the media of the session stored under target; any other kind
 * does nothing.
 */
package app.tasks

import app.cast.CastManager

/** Runs one action on a cast session chosen by kind; target is the session's key. */
class SessionTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        // An unknown key, or a session without a media client, makes the stop call do nothing.
        when (kind) {
            // Stop: the device goes idle and MediaStatusCallback reports the stop.
            5 -> CastManager.sessions[target as String]?.remoteMediaClient?.stop()
        }
    }
}
