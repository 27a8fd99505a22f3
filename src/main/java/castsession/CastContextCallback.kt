/*
 * Runs when the CastContext task succeeds. Afterwards CastManager.castContext and sessionManager
 * are set, and CastSessionController.sessionManager returns that same manager.
 */
package castsession

import app.cast.CastManager
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession

/** Once CastContext is had: keeps it and its session manager, and listens to its sessions. */
class CastContextCallback {
    fun onCastContext(castContext: CastContext) {
        CastManager.castContext = castContext
        CastManager.sessionManager = castContext.sessionManager
        castContext.sessionManager.addSessionManagerListener(CastSessionController.sessionListener, CastSession::class.java)
    }
}
