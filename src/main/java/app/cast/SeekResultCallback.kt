/*
 * Reports a finished seek request to the play-state listener with a success flag, which is true
 * only for Status.RESULT_SUCCESS. The position passed on is the one requested, not one read back
 * from the receiver. Nothing is sent without a castController.
 */
package app.cast

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import app.castcontrol.CastController

internal class SeekResultCallback(private val sessionId: String, private val position: Long) :
    ResultCallback<RemoteMediaClient.MediaChannelResult> {
    override fun onResult(result: RemoteMediaClient.MediaChannelResult) {
        val success = result.status == Status.RESULT_SUCCESS
        if (CastManager.castController != null) {
            CastController.playStateListener.onSeek(sessionId, position, success)
        }
    }
}
