/*
 * Runs one queued action chosen by type, casting the untyped first, second and third values per
 * branch. Type 2 puts a SurfaceView's root surface into a new SurfaceSyncGroup, runs a callback
 * and applies a transaction on the next draw. Any type above 3 sends an HTTPS request to a device
 * on port 8080 with token and key headers. A caller that supplies the wrong kinds of values makes
 * run throw ClassCastException.
 */
package app.iptv.callbacks

import android.view.SurfaceView

import android.view.SurfaceControl
import android.window.SurfaceSyncGroup
import androidx.media3.common.util.Assertions
import androidx.media3.ui.e_2

import app.http2.HttpClientHolder
import app.http2.RemoteController
import app.transfer.send.UiEventHandler

import com.common.impl.amazon.https.TokenCache
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.S0_2
import com.inmobi.media.v6_2
import com.inmobi.media.we_2
import com.smaato.sdk.video.vast.model.Tracking
import com.smaato.sdk.video.vast.tracking.VastEventTracker
import com.smaato.sdk.video.vast.tracking.macro.PlayerState

import app.transfer.send.TransferActionHandler


class TaskRunnable(
        val first: Any?, val second: Any?, val third: Any?,
        val type: Int
) : Runnable {
    /**
     * The handler becomes first, the two strings become second and third, and type is fixed at 4,
     * which run sends to its last branch. There first is the request host and sec is the value
     * given to TokenCache.getToken.
     */
    constructor(
            first: String, sec: String, context: UiEventHandler
    ) : this(context, first, sec, 4)
    override fun run() {
        when (type) {
            0 -> v6_2.f(
                    first as v6_2, second as String?, third as String?)
            1 -> we_2.a(first as S0_2, second as we_2, third as InMobiAdRequestStatus?)
            2 -> {
                val holder = first as e_2
                val surfaceView = second as SurfaceView
                val rootSurface = surfaceView.rootSurfaceControl
                // With no root surface control nothing here runs, including the third runnable.
                if (rootSurface != null) {
                    holder.a = SurfaceSyncGroup("exo-sync-b-334901521")
                    // add returns false when the surface can't join the group, and checkState then
                    // throws IllegalStateException before third runs.
                    Assertions.checkState(holder.a.add(rootSurface) {})
                    third as Runnable
                    third.run()
                    // An empty transaction is applied on the next draw of the root surface.
                    rootSurface.applyTransactionOnDraw(SurfaceControl.Transaction())
                }
            }
            3 -> VastEventTracker.c(first as VastEventTracker, second as Tracking, third as PlayerState)
            else -> {
                val ip = second as String
                val client = HttpClientHolder.instance
                client.request(
                        true,
                        "https://" + ip + ":8080/v1/FireTV",
                        mapOf(
                                Pair("Content-Type", "application/json; charset=utf-8"),
                                Pair("x-client-token", TokenCache.getToken(third as String)),
                                Pair("x-api-key", RemoteController.lastMessage)
                        ),
                        null,
                        TransferActionHandler(first as UiEventHandler, 3)
                )
            }
        }
    }

}
