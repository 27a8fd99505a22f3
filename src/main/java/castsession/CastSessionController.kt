/*
 * A facade over CastManager's cast state. Every property except listener reads CastManager on each
 * access, so nothing here goes stale when CastManager's fields change.
 */
package castsession

import app.cast.CastManager
import app.player.SessionCallbacks
import app.stream.StreamServerHandle
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener

/** The Cast session wiring: the session manager, the listener registered on it, the media server. */
object CastSessionController {
    /**
     * The only state this object keeps itself; it is null until something assigns it.
     */
    var listener: SessionCallbacks<String>? = null
    val sessionManager: SessionManager?
        get() = CastManager.sessionManager

    /** CastManager's listener, registered for CastSession only (its callbacks cast to it). */
    @Suppress("UNCHECKED_CAST")
    val sessionListener: SessionManagerListener<CastSession>
        get() = CastManager.sessionListener as SessionManagerListener<CastSession>
    val streamWebServer: StreamServerHandle
        get() = CastManager.streamWebServer
}
