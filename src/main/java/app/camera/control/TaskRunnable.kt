/*
 * Runs a queued cast step by kind; kind 8 loads a media item, with the payload string passed to
 * loadMedia.
 */
package app.camera.control

import app.cast.CastManager
import com.quanorel.player.iptv.caster.entity.CastMediaItem

/** Runs one action chosen by kind on target and payload. */
class TaskRunnable(val kind: Int, val target: Any, val payload: Any) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                // Cast the item on the session: only the result of this latest load is taken.
                val item = target as CastMediaItem
                // The item's createdTime is stored as CastManager's pending position before the
                // load is started.
                CastManager.pendingPosition = item.createdTime
                CastManager.loadMedia(payload as String, item, item.url)
            }
        }
    }
}
