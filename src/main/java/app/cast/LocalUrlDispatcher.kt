/*
 * Posts a kind-0 CastTask through MainHandler; that task loads the item from the local URL and
 * then releases and clears the cache held in the callback.
 */
package app.cast

import com.quanorel.player.iptv.caster.entity.CastMediaItem
import kotlin.jvm.internal.Ref
import app.m3u8.M3u8CacheBase
import app.timezone.MainHandler

class LocalUrlDispatcher(
    private val sessionId: String,
    private val item: CastMediaItem,
    private val callback: Ref.ObjectRef<M3u8CacheBase?>
) {
    fun dispatchLocalUrl(localUrl: String) {
        MainHandler.post(CastTask(localUrl,sessionId,item,callback,0))
    }
}
