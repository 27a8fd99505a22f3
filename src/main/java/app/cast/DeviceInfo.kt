/*
 * Seeks a session's remote player to a position when run. An unknown session, or one with no media
 * client, makes the run a no-op, because each step is a null-checked call.
 */
package app.cast

import com.google.android.gms.cast.MediaSeekOptions

/** Seeks the session's player; SeekResultCallback reports the outcome. */
internal class DeviceInfo(private val sessionId: String, private val position: Long) : Runnable {
    override fun run() {
        CastManager.sessions[sessionId]?.remoteMediaClient
            ?.seek(MediaSeekOptions.Builder().setPosition(position).build())
            ?.setResultCallback(SeekResultCallback(sessionId, position))
    }
}
