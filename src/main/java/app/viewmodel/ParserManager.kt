/*
 * Runs one playlist parse through UrlListManager.execute and reports through LiveData. parse
 * fetches or reads the text; on success it stores the result at once, or first runs the guide
 * parse, whose callback matches programmes to channels and then stores. store and every failure
 * cancel the timer on the main thread.
 */
package app.viewmodel

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.iptv.M3uParser
import app.iptv.TextDateUtils
import app.iptv.UrlListManager
import app.iptv.epg.StreamParser
import app.timezone.MainHandler
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.epg.EPGChannel
import com.quanorel.player.iptv.bean.epg.EPGParser
import com.quanorel.player.iptv.bean.epg.EPGProgram
import com.quanorel.player.iptv.bean.epg.ProgramInfo
import com.quanorel.player.iptv.db.channel.ChannelRepo
import com.quanorel.player.iptv.db.urllist.UrlListDB
import java.io.InputStream

/**
 * The parse behind ParserProgressActivity: fetches and parses one playlist, joins the guide named
 * in its header, stores the playlist row and its channels, then gives the row (parseResult) or an
 * error code (parseError: the HTTP status, 600 when the fetch fails, 603 when the text is no
 * playlist). parseState is the progress in percent.
 */
class ParserManager(application: Application) : AndroidViewModel(application) {
    val parseResult = MutableLiveData<UrlListItem?>()
    val parseError = MutableLiveData<Int>()
    val parseState = MutableLiveData<Int>()

    /** Moves the progress on while the parse runs, up to 90 %. */
    val dismissTimer: CountDownTimer = object : CountDownTimer(60_000L, 500L) {
        // Ticks every 500 ms from the start: 2, 4 and so on, reaching 90 after 45 ticks (about 22
        // s), then staying there until store sets 100.
        override fun onTick(millisUntilFinished: Long) {
            val progress = parseState.value ?: 0
            // Checked before adding, so 88 becomes 90 and the progress never goes past it.
            if (progress < 90) parseState.value = progress + 2
        }

        override fun onFinish() {
        }
    }

    /** The page the parse was started from, for the failure event. */
    var sourcePage: String? = null

    val streamParser = StreamParser(this)

    /**
     * Must be called on the main thread, since parseState.value is set directly here.
     */
    fun startParse(name: String, url: String, lastUseTime: Long, input: InputStream? = null) {
        parseState.value = 0
        dismissTimer.start()
        UrlListManager.execute { parse(name, url, lastUseTime, input) }
    }

    /** input, when given, holds the playlist text itself (sent by another device). */
    private fun parse(name: String, url: String, lastUseTime: Long, input: InputStream?) {
        val parser = M3uParser(url)
        // Without input, the URL is fetched and its status is returned; with input, text that
        // cannot be parsed or that has no channels gives 603.
        val (code, head) = if (input == null) parser.parseUrl(getApplication())
        else parser.parse(input).let { if (it == null || parser.items.isEmpty()) Pair(603, it) else Pair(200, it) }
        if (code != 200) {
            // Posted because LiveData.value may only be set on the main thread; the timer stops,
            // so the progress stays where it is.
            MainHandler.post {
                dismissTimer.cancel()
                parseError.value = code
            }
            return
        }
        // A row already stored for this URL keeps its original addUrlTime; every other field is
        // rewritten.
        UrlListDB.getItemByUrl(url) { stored ->
            val now = System.currentTimeMillis()
            val item = UrlListItem().apply {
                this.url = url
                urlName = name.ifEmpty { url }
                channerCount = parser.items.size
                parsed = true
                addUrlTime = stored?.addUrlTime ?: now
                // A zero or negative lastUseTime means now.
                this.lastUseTime = if (lastUseTime > 0) lastUseTime else now
                updateTime = now
            }
            val epgUrl = head?.epgUrl ?: ""
            if (epgUrl.isEmpty()) {
                store(item, parser.items)
            } else {
                // at most the first three guides of a comma-separated list
                val urls = epgUrl.split(",").map { it.trim() }.filter { it.isNotEmpty() }.take(3)
                val epgParser = EPGParser()
                epgParser.parseEpgUrlTest(urls, item, GuideCallback(parser.items, epgParser))
            }
        }
    }

    /**
     * Writes the row and its channels and marks UrlListManager's list dirty, then, on the main
     * thread, ends the timer and posts 100 and the row.
     */
    private fun store(item: UrlListItem, channels: List<M3UItem>) {
        UrlListDB.add(item)
        ChannelRepo.addAllChannel(channels, item.url)
        UrlListManager.lastAddedItem = item
        UrlListManager.itemsDirty = true
        MainHandler.post {
            dismissTimer.cancel()
            parseState.value = 100
            parseResult.value = item
        }
    }

    /**
     * Gives each channel the guide's programmes that have not ended: the guide channel is found by
     * the channel's tvg-id, else by a display-name equal to its tvg-name or title.
     */
    private inner class GuideCallback(val channels: List<M3UItem>, val epgParser: EPGParser) :
        EPGParser.EPGParserCallback {
        /**
         * Every tvg-name and title in the playlist, for matching against guide display-names.
         */
        val names = channels.flatMap { listOf(it.tvgName, it.channelName) }.toHashSet()
        val ids = channels.map { it.channelId }.filter { it.isNotEmpty() }.toHashSet()
        val idByName = HashMap<String, String>()
        val programs = HashMap<String, MutableList<EPGProgram>>()
        /**
         * Taken once when the callback is built, so programmes that end while the guide is being
         * parsed are still kept.
         */
        val now = System.currentTimeMillis()

        override fun onReadChannel(item: EPGChannel) {
            val displayName = item.displayName ?: ""
            if (displayName in names) {
                // A display-name match also adds the guide's id, so that channel's programmes are
                // collected.
                idByName[displayName] = item.channelId
                ids.add(item.channelId)
            }
        }

        override fun onReadProgram(item: EPGProgram) {
            if (item.channelId !in ids) return
            // A stop time that fails to parse becomes -1, and the programme is dropped.
            val stop = TextDateUtils.parseDateInfo(item.stopTime.toString())?.timeStamp ?: -1L
            if (stop < now) return
            programs.getOrPut(item.channelId) { mutableListOf() }.add(item)
        }

        override fun onParseFinish(urlItem: UrlListItem) {
            for (channel in channels) {
                // The channel's own id is used if it has programmes, then the id mapped from its
                // tvg-name, then the one mapped from its title; for example, tvg-id "x" with no
                // programmes and tvg-name "BBC" mapped to "bbc.uk" gives "bbc.uk".
                val id = if (programs.containsKey(channel.channelId)) channel.channelId
                else idByName[channel.tvgName] ?: idByName[channel.channelName]
                // With no programmes under any id, the channel is left unchanged.
                val list = programs[id] ?: continue
                // id cannot be null here, since programs holds no null key; the channel takes the
                // guide's id.
                channel.channelId = id!!
                channel.programInfo = ProgramInfo(list)
                // Set once at least one channel has received programmes.
                urlItem.epg = true
            }
            epgParser.clear()
            store(urlItem, channels)
        }
    }
}
