/*
 * Runnables that act on CastProvider's shared router, listeners and cast context. Because of the
 * safe calls, each does nothing when the router or context has not been set yet.
 */
package cast.bridge

import androidx.mediarouter.media.MediaRouter

/** Connect: selecting a Cast route makes the Cast framework start a session on that device. */
internal class SelectRouteTask(val route: MediaRouter.RouteInfo) : Runnable {
    override fun run() {
        CastProvider.mediaRouter?.selectRoute(route)
    }
}

/** Disconnect (kind 0): unselecting the Cast route ends the session and stops the receiver app. */
internal class RemoveDeviceTask(val kind: Int) : Runnable {
    override fun run() {
        CastProvider.mediaRouter?.unselect(MediaRouter.UNSELECT_REASON_STOPPED)
    }
}

/**
 * Drops every listener registered on CastProvider, so later events reach no one.
 */
internal class ClearListenersTask : Runnable {
    override fun run() {
        CastProvider.listeners.clear()
    }
}

/** Release: no more route callbacks or session callbacks. */
internal class ClearTask : Runnable {
    override fun run() {
        // Passes the same callback and listener objects that were registered, since removal
        // matches by instance.
        CastProvider.mediaRouter?.removeCallback(CastProvider.routerCallback)
        CastProvider.castContext?.sessionManager?.removeSessionManagerListener(
            CastProvider.sessionListener, com.google.android.gms.cast.framework.CastSession::class.java
        )
    }
}
