/*
 * Keeps a process-wide registry of Cast sessions keyed by string id and turns player commands into
 * runnables posted on MainHandler. The nested SessionListener reacts to framework session events:
 * a start or resume posts a GuardedTaskRunner for that session, while an end or a failed start or
 * resume goes through removeSession. removeSession drops the session from the map and, when
 * castController is set, clears its id from CastController's handlers and play-state listener.
 * loadMedia looks the session up by id, so it sends nothing for an id that is not in the map.
 */
package app.cast

import android.annotation.SuppressLint
import app.camera.control.TaskRunnable
import app.castcontrol.CastController
import app.iptv.callbacks.MultiTaskRunnable
import app.m3u8.M3u8CacheBase
import app.pick.file.GuardedTaskRunner
import app.pick.file.MultiTaskRunner
import app.player.PlaybackState
import app.player.SessionCallbacks
import app.stream.StreamServerHandle
import app.tasks.SessionTask
import app.timezone.MainHandler
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.caster.entity.CastMediaItem
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener

object CastManager: SessionCallbacks<String> {
    @SuppressLint("StaticFieldLeak")
    var sessionManager: SessionManager? =null
    var castContext: CastContext? = null
    var castController: CastController? =null
    var reporter: M3u8CacheBase?=null
    var mediaCallback: StreamServerHandle ?=null
    /**
     * Created on first access only, with the application instance and port 8089; later reads
     * return the same handle.
     */
    val streamWebServer: StreamServerHandle by lazy { StreamServerHandle(IPTVApp.instance, 8089) }

    /**
     * Maps session id to CastSession. findSessionId searches it by value, so a session stored
     * under two ids is found under whichever key iteration reaches first.
     */
    val sessions: HashMap<String, CastSession> = HashMap<String, CastSession>()
    val sessionListener: SessionListener = SessionListener()
    /**
     * Each callback casts its Session to CastSession, so a session of another type raises
     * ClassCastException before the body runs. Ending, resuming, starting and suspended events do
     * nothing beyond that cast.
     */
    class SessionListener:SessionManagerListener<Session>{
        // End and failure events share removeSession, so a session leaves the map whether it
        // closed normally or never came up.
        override fun onSessionEnded(session: Session, error: Int) {
            val castSession=session as CastSession
            removeSession(castSession)
        }
        override fun onSessionEnding(session: Session) {
            val castSession=session as CastSession
        }
        override fun onSessionResumeFailed(session: Session, error: Int) {
            val castSession=session as CastSession
            removeSession(castSession)
        }
        override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
            val castSession=session as CastSession
            // Posted rather than run inline, so the follow-up work runs later through the handler,
            // after this callback has returned.
            MainHandler.post(GuardedTaskRunner(castSession,8))
        }
        override fun onSessionResuming(session: Session, sessionId: String) {
            val castSession=session as CastSession
        }
        override fun onSessionStartFailed(session: Session, error: Int) {
            val castSession=session as CastSession
            removeSession(castSession)
        }
        override fun onSessionStarted(session: Session, sessionId: String) {
            val castSession=session as CastSession
            MainHandler.post(GuardedTaskRunner(castSession,8))
        }
        override fun onSessionStarting(session: Session) {
            val castSession=session as CastSession
        }
        override fun onSessionSuspended(session: Session, error: Int) {
            val castSession=session as CastSession
        }
    }
    /**
     * Does nothing when the session is not in the map. Otherwise cleanup runs in order: the map,
     * then the controller handlers, then the listener state.
     */
    fun removeSession(castSession: CastSession){
        val sessionId=this.findSessionId(castSession)
        if (sessionId.isNotEmpty()){
            sessions.remove(sessionId)
            if (this.castController != null){
                if (CastController.handlers.containsKey(sessionId)) {
                    CastController.handlers.remove(sessionId)
                }

                val listener = CastController.playStateListener
                // The listener is locked so that stopping playback, removing the session entry and
                // clearing the current id happen as one step. Playing is set to false even when
                // the removed session was not the current one.
                synchronized(listener) {
                    listener.setPlaying(false)
                    if (listener.sessions.containsKey(sessionId)) {
                        listener.sessions.remove(sessionId)
                    }
                    if (listener.currentSessionId == sessionId) {
                        listener.currentSessionId = null
                    }
                }
            }
        }
    }

    /**
     * Maps the remote media client's player state: 4 gives BUFFERING, 2 PLAYING, 3 PAUSE and 5
     * LOADING. Any other code, or a null client, gives IDLE.
     */
    fun getPlaybackState(castSession: CastSession): PlaybackState.PlaybackStatus{
        val playerState = castSession.getRemoteMediaClient()?.playerState
        if (playerState==4){
            return PlaybackState.PlaybackStatus.BUFFERING
        }
        if (playerState==2){
            return PlaybackState.PlaybackStatus.PLAYING
        }
        if (playerState==3){
            return PlaybackState.PlaybackStatus.PAUSE
        }
        if (playerState==5){
            return PlaybackState.PlaybackStatus.LOADING
        }
        return PlaybackState.PlaybackStatus.IDLE
    }

    /**
     * Linear scan comparing stored sessions with ==. It returns an empty string when none matches,
     * which removeSession reads as not registered.
     */
    fun findSessionId(castSession: CastSession): String{
        val entrMap=this.sessions.entries.iterator()
        while (entrMap.hasNext()) {
            val entry = entrMap.next()
            if (entry.value == castSession) {
                return entry.key
            }
        }
        return ""
    }

    /**
     * Builds the MediaInfo even when no session exists for id. In that case the null session skips
     * the load, and no callback is attached.
     */
    fun loadMedia(id:String, item: CastMediaItem, url: String){
        val castSession = this.sessions[id]
        val mediaInfo = buildMediaInfo(item, url)
        // Loads paused at position 0. The outcome goes to LoadResultCallback together with the
        // item, session and id.
        castSession?.getRemoteMediaClient()?.load(
            MediaLoadRequestData.Builder()
                .setAutoplay(false)
                .setMediaInfo(mediaInfo)
                .setCurrentTime(0)
                .build()
        )?.setResultCallback(LoadResultCallback(item, castSession, id))
    }

    /**
     * This and the commands below only enqueue a runnable carrying the session id, plus the
     * position, volume or item where one is given. None of them touches the session directly here.
     */
    override fun play(sessionId: String){
        MainHandler.post(MultiTaskRunnable(sessionId, 3));
    }

    override fun pause(sessionId: String) {
        MainHandler.post(MultiTaskRunner(sessionId, 7));
    }

    override fun stop(sessionId: String) {
        MainHandler.post(SessionTask(sessionId, 5));
    }

    override fun seekTo(position: Long, sessionId: String) {
        MainHandler.post(DeviceInfo(sessionId, position));

    }

    override fun setVolume(sessionId: String, volume: Double) {
        MainHandler.post(VolumeSetter(sessionId, volume));

    }

    override fun playMedia(sessionId: String, item: CastMediaItem) {
        MainHandler.post(TaskRunnable(8, item, sessionId));
    }

    var pendingPosition=-1L
}
