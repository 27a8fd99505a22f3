/*
 * Handles the result of a Cast load request for one media item. On success it asks the session's
 * remote client to play; on failure it logs the status and the media error details. In both cases
 * it tells the play-state listener whether the start succeeded. A result is dropped when
 * CastManager.pendingPosition no longer equals the item's createdTime, so a load that a newer item
 * has replaced reports nothing.
 */
package app.cast

import android.util.Log
import com.quanorel.player.iptv.caster.entity.CastMediaItem
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import app.castcontrol.CastController

internal class LoadResultCallback(
    val mediaItem: CastMediaItem,
    val session: CastSession,
    val sessionId: String
) : ResultCallback<RemoteMediaClient.MediaChannelResult> {
    override fun onResult(result: RemoteMediaClient.MediaChannelResult) {
        // Results for another media item or with status code 2103 are ignored
        if (CastManager.pendingPosition != mediaItem.createdTime || result.status.statusCode == 2103) {
            return
        }

        // Only equality with Status.RESULT_SUCCESS counts as success; any other status takes the
        // failure branch.
        val isSuccess = result.status == Status.RESULT_SUCCESS
        if (isSuccess) {
            session.remoteMediaClient?.play()
        } else {
            // Each media error field is null-checked on its own, so a missing mediaError logs
            // "null" for every field instead of throwing.
            Log.e(
                "CastGoogle", "remoteMediaClient load failed " + "error=" + result.status +
                        ", error: " + result.mediaError +
                        ", reason: " + (if(result.mediaError==null) null else result.mediaError!!.reason) +
                        ", detailedErrorCode: " + (if(result.mediaError==null) null else result.mediaError!!.detailedErrorCode) +
                        ", requestId: " + (if (result.mediaError==null) null else result.mediaError!!.requestId) +
                        ", type: " + (if( result.mediaError ==null) null else result.mediaError!!.type) +
                        ", customData1: " + (if (result.mediaError==null) null else result.mediaError!!.customData) +
                        ", customData: " + result.customData
            )
        }

        // This fires once play() has been requested, not once playback has begun, and it is
        // skipped while castController is null.
        if (CastManager.castController != null) {
            CastController.playStateListener.onPlayStarted(sessionId, isSuccess)
        }
    }
}
