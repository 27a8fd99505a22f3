/*
 * Tells the play-state listener whether a pause request on the session succeeded, counting only
 * Status.RESULT_SUCCESS as success. Nothing is reported while CastManager.castController is null.
 */
package app.cast

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import app.castcontrol.CastController

internal class PauseResultCallback(private val sessionId: String) : ResultCallback<RemoteMediaClient.MediaChannelResult> {
    override fun onResult(result: RemoteMediaClient.MediaChannelResult) {
        if (CastManager.castController != null) {
            val isSuccess = result.status == Status.RESULT_SUCCESS
            CastController.playStateListener.onPlayPaused(sessionId, isSuccess)
        }
    }
}
