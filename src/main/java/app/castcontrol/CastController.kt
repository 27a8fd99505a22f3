/*
 * Tracks cast playback per session and turns status changes into PlayEvents for
 * app.player.PlayStateListener's listeners. Status, progress and seek results all land in the one
 * PlayStateListener held by the companion. It updates the session's SessionPlayState, changes
 * isPlaying only for the current session and then fires an event. No method here adds sessions, so
 * updates for a key that is not in the map change no stored state.
 */
package app.castcontrol

import android.os.Handler
import android.os.HandlerThread
import app.cast.CastManager
import app.cast.CastSessionWrapper
import app.player.PlayEvent
import app.player.PlaybackState
import app.player.SessionCallbacks
import app.playstate.SessionPlayState

/**
 * The cast playback controller: the player of each session (handlers) and what is known of its
 * state (playStateListener), which the session's result and status callbacks report to.
 */
class CastController {
    val thread = HandlerThread("CastController")
    var handler: Handler? = null
    var listener: SessionCallbacks<String>? = null

    /**
     * Reports the session as IDLE whatever success says, so listeners get STOPPED for every stop.
     */
    fun onPlayStopped(sessionId: String, success: Boolean) {
        playStateListener.onPlayStatusUpdate(sessionId, PlaybackState.PlaybackStatus.IDLE)
    }

    fun onVolumeSet(sessionId: String, volume: Double) {
        // Locks the same instance that the @Synchronized methods lock on, so this volume write
        // cannot interleave with their updates.
        synchronized(playStateListener) {
            playStateListener.sessions[sessionId]?.volume = volume
        }
    }

    class PlayStateListener {
        val sessions = HashMap<String, SessionPlayState>()
        var currentSessionId: String? = null
        var isPlaying = false
            private set

        fun setPlaying(playing: Boolean) {
            isPlaying = playing
        }

        @Synchronized
        fun onPlayProgressUpdate(sessionId: String, progressMs: Long, durationMs: Long) {
            sessions[sessionId]?.apply {
                position = progressMs
                duration = durationMs
            }
        }

        @Synchronized
        fun onPlayStatusUpdate(sessionId: String, status: PlaybackState.PlaybackStatus) {
            sessions[sessionId]?.status = status
            // isPlaying follows the current session only: PLAYING sets it, and every other status
            // clears it.
            if (sessionId == currentSessionId) {
                isPlaying = status == PlaybackState.PlaybackStatus.PLAYING
            }
            // Statuses other than the three named here are all sent as BUFFERING.
            notifyEvent(sessionId, when (status) {
                PlaybackState.PlaybackStatus.PLAYING -> PlayEvent.EventType.PLAYING
                PlaybackState.PlaybackStatus.PAUSE -> PlayEvent.EventType.PAUSED
                PlaybackState.PlaybackStatus.IDLE -> PlayEvent.EventType.STOPPED
                else -> PlayEvent.EventType.BUFFERING
            })
        }

        /**
         * A failed start only sends ERROR and leaves the stored status as it was.
         */
        fun onPlayStarted(sessionId: String, success: Boolean) {
            if (success) onPlayStatusUpdate(sessionId, PlaybackState.PlaybackStatus.PLAYING)
            else notifyEvent(sessionId, PlayEvent.EventType.ERROR)
        }

        /**
         * A failed pause or resume is dropped, with no status change and no event.
         */
        fun onPlayPaused(sessionId: String, success: Boolean) {
            if (success) onPlayStatusUpdate(sessionId, PlaybackState.PlaybackStatus.PAUSE)
        }

        fun onPlayResumed(sessionId: String, success: Boolean) {
            if (success) onPlayStatusUpdate(sessionId, PlaybackState.PlaybackStatus.PLAYING)
        }

        @Synchronized
        fun onSeek(sessionId: String, position: Long, success: Boolean) {
            // A failed seek neither moves the stored position nor sends SEEKED.
            if (success) sessions[sessionId]?.position = position
            if (success) notifyEvent(sessionId, PlayEvent.EventType.SEEKED)
        }

        /** Tells app.player.PlayStateListener's listeners the event, with the session it happened on. */
        fun notifyEvent(sessionId: String, type: PlayEvent.EventType) {
            // Without a matching cast session in CastManager no event goes out, even though the
            // stored state was already updated.
            val castSession = CastManager.sessions[sessionId] ?: return
            val event = PlayEvent(type, CastState(sessionId, CastSessionWrapper(castSession, castSession.castDevice)))
            app.player.PlayStateListener.listeners.forEach { it.onEvent(event) }
        }
    }

    companion object {
        /**
         * Shared by every controller: one map of session handlers and one play state.
         */
        val handlers = HashMap<String, SessionCallbacks<String>>()
        val playStateListener = PlayStateListener()
    }
}
