package app.cast

import android.util.Pair
import androidx.media3.exoplayer.j_2
import androidx.media3.exoplayer.source.h_2
import com.quanorel.player.iptv.caster.entity.CastMediaItem
import app.task2.l_2
import app.task2.m_2
import kotlin.jvm.internal.Ref
import m3u8.M3u8CacheBase

class CastTask(private val first:Any, private val second:Any,
    private val third:Any, private val fourth:Any,
    private val kind:Int
) :Runnable {
    override fun run() {
        // Kind 0 loads the cast media. Any other kind casts the four values to j_2.a_2, a Pair,
        // l_2 and m_2, and a wrong type throws ClassCastException.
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
                val outer = (first as j_2.a_2).`this$0`
                outer.h.o(
                    (second as Pair<*,*>).first as Int,
                    second.second as h_2.b_2,
                    third as l_2,
                    fourth as m_2)
            }
        }
    }
}
