/*
 * Finishes cast setup once the shared CastContext is available by filling CastProvider's fields.
 * SelectRouteTask and ClearTask later act on the router and context stored here.
 */
package cast.bridge

import android.content.Context
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession

/**
 * Success of CastContext.getSharedInstance (main thread): CastProvider gets the context, the
 * session callbacks, the MediaRouter and the selector of routes that run the receiver appId.
 */
class ContextCastInitListener(val context: Context, val appId: String) {
    fun invoke(castContext: CastContext) {
        CastProvider.castContext = castContext
        // ClearTask unregisters this same sessionListener instance for CastSession.
        castContext.sessionManager.addSessionManagerListener(CastProvider.sessionListener, CastSession::class.java)
        CastProvider.mediaRouter = MediaRouter.getInstance(context)
        // Despite the field's name, it holds a MediaRouteSelector that admits only routes whose
        // devices can run the receiver appId.
        CastProvider.deviceCallback = MediaRouteSelector.Builder()
            .addControlCategory(CastMediaControlIntent.categoryForCast(appId))
            .build()
    }
}
