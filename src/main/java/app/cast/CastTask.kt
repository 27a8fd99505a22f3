package app.cast

import android.util.Pair
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import com.quanorel.player.iptv.caster.entity.CastMediaItem
import kotlin.jvm.internal.Ref
import app.m3u8.M3u8CacheBase

class CastTask(private val first:Any, private val second:Any,
    private val third:Any, private val fourth:Any,
    private val kind:Int
) :Runnable {
    override fun run() {
        // Kind 0 loads the cast media. Any other kind hands a media load event to a media3 event
        // listener (the merged lambda reached it through media3's internal MediaSourceList, which
        // app code cannot name), and a wrong type throws ClassCastException.
        when (kind) {
            0 ->{
                val finalUrl = first as String
                val mediaItem = third as CastMediaItem
                val sessionId = second as String
                CastManager.loadMedia(sessionId, mediaItem, finalUrl)
                @Suppress("UNCHECKED_CAST")
                val callback1 = fourth as Ref.ObjectRef<M3u8CacheBase?>
                // The cache is released only after loadMedia is called. The reference is cleared,
                // so a later run finds null.
                callback1.element?.release()
                callback1.element = null
            }
            else ->{
                (first as MediaSourceEventListener).onLoadStarted(
                    (second as Pair<*,*>).first as Int,
                    second.second as MediaSource.MediaPeriodId,
                    third as LoadEventInfo,
                    fourth as MediaLoadData)
            }
        }
    }
}
