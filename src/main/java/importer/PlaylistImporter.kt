/*
 * Blocks its thread until the URL lookup answers. It then builds a UrlListItem row, parses and
 * stores channels when text was sent, saves the row and marks UrlListManager's list dirty.
 */
package importer

import app.iptv.M3uParser
import app.iptv.UrlListManager
import app.transfer.bean.PlaylistMessageEnvelope
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.channel.ChannelRepo
import com.quanorel.player.iptv.db.urllist.UrlListDB
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Stores a playlist received from a phone in the playlist list. With its text (data) the channels
 * are parsed and stored now; with only its link the row is stored unparsed and parsed when it is
 * first opened. A link already in the list counts as imported and is left as it is.
 */
object PlaylistImporter {

    /** Runs on a background thread; true when the playlist is in the list afterwards (onRepeated: it was already). */
    @JvmStatic
    fun importPlaylist(item: PlaylistMessageEnvelope, onRepeated: () -> Unit = {}): Boolean {
        val url = item.linkUrlStr.trim()
        // A blank link is rejected before any lookup.
        if (url.isEmpty()) return false
        // getItemByUrl answers through a callback, and the latch turns that into a blocking wait,
        // so importPlaylist must stay off the main thread.
        val latch = CountDownLatch(1)
        var stored: UrlListItem? = null
        UrlListDB.getItemByUrl(url) { stored = it; latch.countDown() }
        // If there is no answer within 10 seconds, the import fails and stores nothing.
        if (!latch.await(10, TimeUnit.SECONDS)) return false
        // A duplicate still returns true, after onRepeated has run.
        if (stored != null) return true.also { onRepeated() }

        val now = System.currentTimeMillis()
        val row = UrlListItem().apply {
            this.url = url
            // An empty name falls back to the URL itself.
            urlName = item.name.ifEmpty { url }
            channerCount = item.channelCount
            parsed = false
            addUrlTime = now
            updateTime = now
        }
        if (item.data.isNotEmpty()) {
            val parser = M3uParser(url)
            // Text that cannot be parsed or yields no channels fails the whole import, so no row
            // is stored.
            if (parser.parse(item.data.byteInputStream()) == null || parser.items.isEmpty()) return false
            // The parsed count replaces the channel count the sender gave.
            row.channerCount = parser.items.size
            row.parsed = true
            // Channels are stored under the URL before the row itself is added.
            ChannelRepo.addAllChannel(parser.items, url)
        }
        UrlListDB.add(row)
        // Marks UrlListManager's items as dirty, so readers know the stored list changed.
        UrlListManager.itemsDirty = true
        return true
    }
}
