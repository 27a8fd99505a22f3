/*
 * Packs four untyped values and a flag into a Runnable. Flag 0 casts them to a media3
 * EventDispatcher, listener, LoadEventInfo and MediaLoadData and forwards onLoadStarted with the
 * dispatcher's window index and period id read at run time. Any other flag casts them to a
 * PlaylistUpdater, UrlListItem, item list and PlaylistUpdateListener, installs a
 * PlaylistParseCallback and parses the item. Values of other types make the casts throw when run.
 */
package app.task2

import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import com.quanorel.player.iptv.bean.UrlListItem
import java.util.Locale
import listener.PlaylistUpdateListener
import playlist.PlaylistUpdater
import util.PlaylistParseCallback

/** Runs one of two deferred tasks selected by [flag]. */
class TaskRunnable : Runnable {
    val flag: Int
    val owner: Any?
    val target: Any?
    val data: Any?
    val extra: Any?
    constructor(owner: Any?, target: Any?, data: Any?, extra: Any?, flag: Int) {
        this.flag = flag
        this.owner = owner
        this.target = target
        this.data = data
        this.extra = extra
    }
    override fun run() {
        when(flag) {
            0-> {
                val dispatcher = owner as MediaSourceEventListener.EventDispatcher
                val windowIndex = dispatcher.windowIndex
                val listener = target as MediaSourceEventListener
                val loadInfo = data as LoadEventInfo
                val mediaInfo = extra as MediaLoadData
                listener.onLoadStarted(windowIndex, dispatcher.mediaPeriodId, loadInfo, mediaInfo)
            }
            else-> {
                // Only the item list may be null; the other casts are to non-null types and throw
                // on null.
                val urls = data as ArrayList<UrlListItem>?
                val cb = extra as PlaylistUpdateListener
                val bean = target as UrlListItem
                val v = PlaylistParseCallback(urls, cb, bean)
                val h = owner as PlaylistUpdater
                h.parseCallback = v
                var isUrl = false
                if (bean.url != null) {
                    val cUrl = bean.url!!
                    if (cUrl.lowercase(Locale.ROOT).startsWith("http://")
                        || cUrl.lowercase(Locale.ROOT).startsWith("https://")
                    ) {
                        isUrl = true
                    }
                }
                if (isUrl) {
                    h.parseUrl(
                        bean.lastUseTime,
                        bean.urlName,
                        bean.url
                    )
                } else {
                    h.parseFile(
                        bean.lastUseTime,
                        bean.urlName,
                        bean.url
                    )
                }
            }
        }
    }
}
