/*
 * Wraps UrlListDB for the pages. Reads refresh allItems and clear itemsDirty, while updates and
 * deletes set itemsDirty so callers know the memory copy may lag. Work passed to execute, such as
 * the download in refreshUrl, runs on a private single-thread executor, one job at a time in the
 * order it was submitted.
 */
package app.iptv

import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.channel.ChannelRepo
import com.quanorel.player.iptv.db.urllist.UrlListDB
import java.util.Collections
import java.util.concurrent.Executors

/**
 * The saved playlists: a memory copy of url_list_data plus the calls the pages make on it. Reads
 * go through UrlListDB, so callbacks run on its thread, after every earlier write.
 */
object UrlListManager {
    /** The playlist Home shows. */
    @JvmField
    var currentItem: UrlListItem? = null

    /** The playlist stored last by a parse. */
    @JvmField
    var lastAddedItem: UrlListItem? = null

    /** Set when a write may have left allItems behind the database. */
    @JvmField
    var itemsDirty = true

    /** The rows as last read by getAllItems. */
    @JvmField
    val allItems: MutableList<UrlListItem> = Collections.synchronizedList(ArrayList())

    /**
     * A single thread, so queued jobs never overlap.
     */
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    @JvmStatic
    fun getAllItems(callback: (Any?) -> Any?) {
        // Replaces the memory copy with the rows read and marks it current before the caller sees
        // the list.
        UrlListDB.getAll { list ->
            allItems.clear()
            allItems.addAll(list)
            itemsDirty = false
            callback.invoke(list)
        }
    }

    @JvmStatic
    fun getAllHttpItems(callback: (Any?) -> Any?) {
        // The same read as getAllItems, so allItems still gets every row; only the callback's list
        // is limited to rows whose isHttpUrl() is true.
        getAllItems { list -> callback.invoke((list as List<*>).filter { (it as UrlListItem).isHttpUrl() }) }
    }

    /** The most recently used playlist, or null; with onMain the callback runs on the main thread. */
    @JvmStatic
    fun getLastUsedItem(callback: (Any?) -> Any?, onMain: Boolean) {
        UrlListDB.getLastUseUrlItem { item ->
            if (onMain) {
                app.timezone.MainHandler.post { callback.invoke(item) }
            } else {
                callback.invoke(item)
            }
        }
    }

    @JvmStatic
    fun getXtreamItem(callback: (Any?) -> Any?, url: String, userName: String?) {
        // A null user name is looked up as an empty string.
        UrlListDB.getItemXtream(url, userName ?: "") { callback.invoke(it) }
    }

    @JvmStatic
    fun getItemByUrl(callback: (Any?) -> Any?, url: String) {
        UrlListDB.getItemByUrl(url) { callback.invoke(it) }
    }

    /**
     * Fetches and parses the stored playlist again; when that works its channels and row are
     * replaced. The callback gets the row (null when none is stored under url).
     */
    @JvmStatic
    fun refreshUrl(callback: (Any?) -> Any?, url: String?) {
        if (url == null) {
            callback.invoke(null)
            return
        }
        UrlListDB.getItemByUrl(url) { item ->
            if (item == null) {
                callback.invoke(null)
                return@getItemByUrl
            }
            // The parse moves to the executor because parseUrl blocks on the network.
            execute {
                val parser = M3uParser(url)
                // With a null context a content Uri fails and gives 600, so that row stays as it
                // is.
                val (code, head) = parser.parseUrl(null)
                if (code == 200) {
                    item.channerCount = parser.items.size
                    item.updateTime = System.currentTimeMillis()
                    item.parsed = true
                    // An EPG flag that was set is cleared when the new header names no guide; this
                    // method never sets it.
                    if (head?.epgUrl.isNullOrEmpty()) item.epg = false
                    ChannelRepo.addAllChannel(parser.items, url)
                    updateItem(item)
                }
                // On any code but 200, the old channels and row stay, and the callback still gets
                // the unchanged row.
                callback.invoke(item)
            }
        }
    }

    @JvmStatic
    fun updateItem(item: UrlListItem?) {
        if (item == null) return
        UrlListDB.update(item)
        // allItems is not changed here, so the flag marks the copy as possibly stale.
        itemsDirty = true
    }

    @JvmStatic
    fun updateLastUseTime(item: UrlListItem, time: Long) {
        item.lastUseTime = time
        updateItem(item)
    }

    /** Deletes the row and its channels. */
    @JvmStatic
    fun removeUrl(item: UrlListItem?) {
        if (item == null) return
        deteleItemByUrl(item.url)
    }

    @JvmStatic
    fun deleteItem(item: UrlListItem?) {
        if (item == null) return
        UrlListDB.deteleItem(item)
        // remove matches by equals, so the given object leaves allItems only if it equals a stored
        // one; itemsDirty is set either way.
        allItems.remove(item)
        itemsDirty = true
    }

    @JvmStatic
    fun deteleItemByUrl(url: String) {
        UrlListDB.deteleByUrl(url)
        // removeAll iterates the list, and a synchronized list locks only single calls, so the
        // lock is taken by hand.
        synchronized(allItems) { allItems.removeAll { it.url == url } }
        itemsDirty = true
    }
}
