/*
 * Reacts to Cast media status changes for one session. When the remote player turns idle, it
 * releases and clears CastManager.reporter and tells the cast controller that playback stopped.
 * The idle reason sets the second argument: true for no reason, finished or canceled, and false
 * for interrupted or error. Any other reason sends nothing.
 */
package app.cast

import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient

internal class MediaStatusCallback(private val session: CastSession) : RemoteMediaClient.Callback() {
    override fun onStatusUpdated() {
        if (session.remoteMediaClient != null
                && session.remoteMediaClient!!.playerState == MediaStatus.PLAYER_STATE_IDLE
        ) {
            // The release happens before the reason is checked, so the reporter is dropped on
            // every idle update, including those that report nothing.
            val manager = CastManager.reporter
            manager?.release()
            CastManager.reporter = null
            // The client is read again here, so if it has become null since the check, idleReason
            // is null and the true branch is taken.
            val idleReason: Int? = session.remoteMediaClient?.idleReason
            when (idleReason) {
                null -> CastManager.castController?.onPlayStopped(CastManager.findSessionId(session), true)

                MediaStatus.IDLE_REASON_FINISHED -> {
                    CastManager.castController?.onPlayStopped(CastManager.findSessionId(session), true)
                }

                MediaStatus.IDLE_REASON_CANCELED -> {
                    CastManager.castController?.onPlayStopped(CastManager.findSessionId(session), true)
                }

                MediaStatus.IDLE_REASON_INTERRUPTED -> CastManager.castController?.onPlayStopped(CastManager.findSessionId(session), false)

                MediaStatus.IDLE_REASON_ERROR -> {
                    CastManager.castController?.onPlayStopped(CastManager.findSessionId(session), false)
                }

                else -> {}
            }
        }
    }
}
