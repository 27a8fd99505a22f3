/*
 * Turns M3U text into M3UItem objects and an M3UHead. parseUrl opens the source by its scheme and
 * hands the stream to parse, which fills items line by line. loadAllChannels instead fills items
 * from ChannelRepo and passes them, with this parser, to XtreamHomeTask, while getAllItems reads
 * groupedItemsByType and tmpItems. Every parse and every load replaces items, so a second run on
 * the same instance replaces the first one's list.
 */
package app.iptv

import android.content.Context
import android.net.Uri
import com.quanorel.player.iptv.bean.GroupM3UItem
import com.quanorel.player.iptv.bean.M3UHead
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.db.channel.ChannelRepo
import com.quanorel.player.iptv.db.xtream_home.XtreamHomeTask
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * One M3U playlist: fetches and parses its text (for ParserManager), or loads its stored channels
 * and groups them by type and group title (for Home and search).
 */
class M3uParser() {
    var url: String? = null
    var items: MutableList<M3UItem> = ArrayList()
    var tmpItems: MutableList<M3UItem> = ArrayList()
    /**
     * getAllItems reads only the keys live, video and series from this map.
     */
    val groupedItemsByType: MutableMap<String, MutableList<GroupM3UItem>> = HashMap()

    constructor(url: String) : this() {
        this.url = url
    }

    interface ParseCallback {
        fun onLoaded()
    }

    interface LoadCallback : ParseCallback {
        fun onChannelsLoaded()

        override fun onLoaded() = onChannelsLoaded()
    }

    /**
     * Loads the stored channels (ChannelRepo's memory cache, else Room) of this playlist, or of the
     * current one when no URL was given, then groups them; callback runs on the main thread.
     */
    fun loadAllChannels(callback: ParseCallback?) {
        // Falls back to the current playlist, then to an empty URL.
        val playlistUrl = url ?: UrlListManager.currentItem?.url ?: ""
        ChannelRepo.getAllChannels(playlistUrl, object : ChannelRepo.DataCallBack {
            override fun onData(list: List<M3UItem>) {
                items = list.toMutableList()
                XtreamHomeTask(this@M3uParser, items, callback, 2).run()
            }
        })
    }

    /** Groups of all types: live, then video, then series; each in playlist order. */
    fun getAllItems(): ArrayList<GroupM3UItem> {
        val order = HashMap<M3UItem, Int>()
        // The position of each item in tmpItems; a group ranks by the position of its first item.
        tmpItems.forEachIndexed { i, item -> order[item] = i }
        val result = ArrayList<GroupM3UItem>()
        for (type in listOf("live", "video", "series")) {
            // An empty group, or one whose first item is not in tmpItems, ranks as 0 and sorts to
            // the front of its type.
            groupedItemsByType[type]?.let { groups ->
                result.addAll(groups.sortedBy { order[it.list.firstOrNull()] ?: 0 })
            }
        }
        return result
    }

    /**
     * Fetches the playlist (http(s) through OkHttp, else a content Uri or a file path) and parses
     * it. Gives 200, the HTTP status when it is not 200, 600 when the fetch fails, or 603 when the
     * text is no playlist or holds no channel.
     */
    fun parseUrl(context: Context?): Pair<Int, M3UHead?> {
        val playlistUrl = url ?: ""
        var head: M3UHead? = null
        try {
            if (playlistUrl.startsWith("http://", true) || playlistUrl.startsWith("https://", true)) {
                // A new client per call, with 30-second connect, read and write timeouts.
                val client = OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build()
                // Any status but 200 returns at once with that status, and use closes the response
                // either way.
                client.newCall(Request.Builder().url(playlistUrl).build()).execute().use { response ->
                    if (response.code != 200) return Pair(response.code, null)
                    // A reply without a body throws here, and the catch turns that into 600.
                    head = parse(response.body!!.byteStream())
                }
            } else {
                val uri = Uri.parse(playlistUrl)
                // Opening a content Uri needs context; with a null context it throws, and the
                // result is 600.
                val input = if (uri.scheme == "content") {
                    context!!.contentResolver.openInputStream(uri)
                } else {
                    // Anything else is read as a file: the Uri's path, or the raw string when the
                    // Uri has no path.
                    File(uri.path ?: playlistUrl).inputStream()
                }
                // A null stream from the resolver leaves head null, which gives 603.
                input?.use { head = parse(it) }
            }
        } catch (e: Exception) {
            return Pair(600, null)
        }
        // A header with no channels still gives 603, but the header is returned with it.
        return if (head == null || items.isEmpty()) Pair(603, head) else Pair(200, head)
    }

    /**
     * Reads "#EXTM3U" (its url-tvg or x-tvg-url names the guide), then per channel an "#EXTINF:"
     * line (duration, tvg-id, tvg-name, tvg-logo, group-title, and the title after the first comma
     * outside quotes) and the next line that is not a comment (the stream URL). Other lines are
     * skipped. Null when the text has neither "#EXTM3U" nor "#EXTINF".
     */
    fun parse(input: InputStream): M3UHead? {
        var head: M3UHead? = null
        var current: M3UItem? = null
        items = ArrayList()
        input.bufferedReader().forEachLine { raw ->
            val line = raw.trim().removePrefix("\uFEFF")
            if (line.startsWith("#EXTM3U")) {
                val attrs = attributes(line)
                head = M3UHead("", "", "", "", attrs["url-tvg"] ?: attrs["x-tvg-url"] ?: "")
            } else if (line.startsWith("#EXTINF:")) {
                // An #EXTINF line before any #EXTM3U still yields a header, with no guide URL.
                if (head == null) head = M3UHead("", "", "", "", "")
                val comma = titleComma(line)
                // Attributes are read only before the title comma, so key="value" text inside a
                // title is not taken as an attribute.
                val info = if (comma < 0) line else line.substring(0, comma)
                val attrs = attributes(info)
                current = M3UItem().apply {
                    m3uUrl = url ?: ""
                    // The text after "#EXTINF:", up to the first space or tab, is the duration:
                    // "#EXTINF:-1 tvg-id=..." gives -1, and a value that is not a number also
                    // gives -1.
                    duration = info.substring(8).trim().split(' ', '\t')[0].toIntOrNull() ?: -1
                    channelId = attrs["tvg-id"] ?: ""
                    tvgName = attrs["tvg-name"] ?: ""
                    logoURL = attrs["tvg-logo"] ?: ""
                    groupTitle = attrs["group-title"] ?: ""
                    channelName = if (comma < 0) "" else line.substring(comma + 1).trim()
                    if (channelName.isEmpty()) channelName = tvgName
                }
            } else if (line.isNotEmpty() && !line.startsWith("#")) {
                // A URL line with no pending #EXTINF is ignored, and a pending #EXTINF with no URL
                // line is lost when the next #EXTINF replaces it.
                current?.let {
                    it.streamURL = line
                    items.add(it)
                }
                current = null
            }
        }
        return head
    }

    private fun titleComma(line: String): Int {
        // Quotes switch the state on and off, so in #EXTINF:-1 group-title="News, Sport",BBC the
        // comma inside the quotes is passed over and the one before BBC is returned.
        var quoted = false
        for (i in line.indices) {
            when (line[i]) {
                '"' -> quoted = !quoted
                ',' -> if (!quoted) return i
            }
        }
        return -1
    }

    private fun attributes(text: String): Map<String, String> =
        ATTRIBUTE.findAll(text).associate { it.groupValues[1].lowercase() to it.groupValues[2].trim() }

    companion object {
        /**
         * attributes() lowercases the names, so TVG-ID matches tvg-id; values keep their case and
         * are trimmed.
         */
        private val ATTRIBUTE = Regex("([A-Za-z0-9_-]+)=\"([^\"]*)\"")
    }
}
