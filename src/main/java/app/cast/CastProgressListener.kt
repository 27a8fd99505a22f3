/*
 * Forwards Cast playback progress for one session to the play-state listener, followed by the
 * current playback state. Nothing is sent while CastManager.pendingPosition is -1 or while the
 * receiver reports an idle player. Each of the two reports also needs CastManager.castController
 * to be set.
 */
package app.cast

import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import app.castcontrol.CastController

internal class CastProgressListener(private val session: CastSession) :
    RemoteMediaClient.ProgressListener {
    override fun onProgressUpdated(
        progressMs: Long,
        durationMs: Long
    ) {
        val pendingPosition = CastManager.pendingPosition
        // A value of -1 means no item is pending; LoadResultCallback compares this same field with
        // a media item's createdTime.
        if (pendingPosition != -1L) {
            // Progress reported while the player is idle is ignored
            if (session.remoteMediaClient != null && session.remoteMediaClient!!.playerState == MediaStatus.PLAYER_STATE_IDLE) {
                return
            }
            if (CastManager.castController != null) {
                val sessionId = CastManager.findSessionId(session)
                CastController.playStateListener.onPlayProgressUpdate(sessionId, progressMs, durationMs)
            }
            // Progress goes out before status, so a listener sees the new position before the
            // state that goes with it.
            if (CastManager.castController != null) {
                val sessionId = CastManager.findSessionId(session)
                val status = CastManager.getPlaybackState(session)
                CastController.playStateListener.onPlayStatusUpdate(sessionId, status)
            }
        }
    }
}
