/*
 * Exercises the M3U playlist pipeline: M3uParser reads the text, XtreamHomeTask classifies and
 * groups the items, ParserManager runs a full parse into the stores, and M3uParser.loadAllChannels
 * reads the stored channels back. Each test starts the playlist stores and a fresh
 * SamplePlaylistServer, which is stopped afterwards. Results that arrive on other threads are read
 * with the waitFor and await helpers: waitFor polls until its block gives a non-null value, and
 * await turns a callback into a return value.
 */
package app.iptv

import com.quanorel.player.iptv.waitFor
import com.quanorel.player.iptv.startPlaylistStores
import com.quanorel.player.iptv.await
import android.app.Application
import app.viewmodel.ParserManager
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.channel.ChannelDB
import com.quanorel.player.iptv.db.channel.ChannelRepo
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.db.xtream_home.XtreamHomeTask
import com.quanorel.player.iptv.SamplePlaylistServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The M3U chain without its pages: the playlist text rules, a parse of the sample playlist in
 * stubs/playlist served on 127.0.0.1 (stored row, channels, groups, guide), and a missing playlist.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class M3uChainTest {
    /**
     * A new server is started for every test in setUp and stopped in tearDown, so tests share no
     * server state.
     */
    private lateinit var server: SamplePlaylistServer
    /**
     * A getter, so it always reads the current test's server.
     */
    private val base get() = server.base

    @Before
    fun setUp() {
        // Started before any parse, since parsing writes to these stores.
        startPlaylistStores()
        server = SamplePlaylistServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun playlistRules() {
        // M3uParser is given a local file path here rather than an http URL.
        val file = File.createTempFile("rules", ".m3u")
        file.writeText(
            """
            #EXTM3U x-tvg-url="http://127.0.0.1/guide.xml.gz"
            http://127.0.0.1/orphan.ts
            #EXTINF:-1 tvg-id="a.1" tvg-name="A, the first" tvg-logo="http://127.0.0.1/a.png" group-title="News",A One
            #EXTVLCOPT:http-user-agent=x
            http://127.0.0.1/live/a.ts
            #EXTINF:-1 tvg-name="Lost",Lost channel without URL
            #EXTINF:120 group-title="",Film
            http://127.0.0.1/movie/u/p/7.mp4
            #EXTINF:-1 group-title="News",Episode
            http://127.0.0.1/series/u/p/8.mp4
            """.trimIndent()
        )
        val parser = M3uParser(file.path)
        // parseUrl returns a result code paired with the header; 200 means the file parsed, and
        // the header's x-tvg-url becomes epgUrl.
        val (code, head) = parser.parseUrl(RuntimeEnvironment.getApplication())
        assertEquals(200, code)
        assertEquals("http://127.0.0.1/guide.xml.gz", head!!.epgUrl)
        // the orphan URL and the EXTINF without a URL are dropped
        assertEquals(listOf("A One", "Film", "Episode"), parser.items.map { it.channelName })
        val a = parser.items[0]
        // The attributes map to fields. The comma inside the quoted tvg-name stays in tvgName, and
        // the channel name is the text after the comma that follows the attributes. The #EXTVLCOPT
        // line between EXTINF and the URL does not break the pairing.
        assertEquals(listOf("a.1", "A, the first", "http://127.0.0.1/a.png", "News", "http://127.0.0.1/live/a.ts", -1),
            listOf(a.channelId, a.tvgName, a.logoURL, a.groupTitle, a.streamURL, a.duration))
        // EXTINF:120 gives a duration of 120, where the live channel's EXTINF:-1 gave -1.
        assertEquals(120, parser.items[1].duration)

        // Classifies the items in place from their URLs. The /live/ URL becomes "live", /movie/
        // becomes "video" and /series/ becomes "series".
        XtreamHomeTask(parser, parser.items, null, 2).run()
        assertEquals(listOf("live", "video", "series"), parser.items.map { it.type })
        // Group titles get a suffix by type, and an empty group-title becomes "Undefined". Film
        // has group-title "" and is video, giving "Undefined_v"; Episode is in "News" and is
        // series, giving "News_s".
        assertEquals(listOf("News", "Undefined_v", "News_s"), parser.getAllItems().map { it.groupTitle })

        file.writeText("<html>not a playlist</html>")
        // Content that is not a playlist gives code 603, even with no context passed.
        assertEquals(603, M3uParser(file.path).parseUrl(null).first)
    }

    @Test
    fun parseStoresPlaylistChannelsAndGuide() {
        // A full parse through ParserManager, which reports back through its LiveData values
        // parseResult and parseError.
        val url = "$base/playlist.m3u"
        val manager = ParserManager(RuntimeEnvironment.getApplication())
        manager.startParse("Sample", url, 0L)
        // Polls until the parse has produced its result.
        val item = waitFor { manager.parseResult.value }
        assertNull(manager.parseError.value)
        assertEquals(8, item.channerCount)
        assertTrue(item.epg)

        // The stored playlist row is looked up by URL and must carry the name, the channel count
        // and the guide flag.
        val stored = await<UrlListItem?> { cb -> UrlListDB.getItemByUrl(url, cb) }!!
        assertEquals(listOf("Sample", 8, true), listOf(stored.urlName, stored.channerCount, stored.epg))
        // read from Room, not from ChannelRepo's memory copy
        val channels = await<List<M3UItem>> { cb -> ChannelDB.getAll(url, cb) }.associateBy { it.channelName }
        assertEquals(8, channels.size)

        // the guide: by tvg-id, by display-name, none; "now" as the list rows show it
        val utils = EpgProgramUtils()
        // Gives the title of a channel's current programme, or null when it has no guide data or
        // no programme still running.
        val now = { name: String -> utils.findFirstValidProgram(channels[name]!!.programInfo?.programInfoList)?.programTitle }
        assertEquals("Morning News", now("News One"))
        assertEquals("Top Hits", now("Music One"))
        // Music One keeps its own tvg-id but still gets its programme, so the guide match for it
        // did not come through the id.
        assertEquals("music.other", channels["Music One"]!!.channelId)
        assertNull(now("News Two"))

        // Home's load: the stored channels grouped by type and title
        val parser = M3uParser(url)
        var loaded = false
        parser.loadAllChannels(object : M3uParser.LoadCallback {
            override fun onChannelsLoaded() {
                loaded = true
            }
        })
        // The callback only sets a flag; returning null keeps waitFor polling until the flag is
        // set.
        waitFor { if (loaded) true else null }
        // Live groups come first, then the video groups with "_v" and the series groups with "_s".
        // A channel with no group ends up under "Undefined".
        assertEquals(listOf("News", "Sport", "Kids", "Undefined", "Movies_v", "Series_s"),
            parser.getAllItems().map { it.groupTitle })
    }

    @Test
    fun missingPlaylistGives404() {
        val manager = ParserManager(RuntimeEnvironment.getApplication())
        // A URL the server does not have gives 404 in parseError, and no result is set.
        manager.startParse("Gone", "$base/missing.m3u", 0L)
        assertEquals(404, waitFor { manager.parseError.value })
        assertNull(manager.parseResult.value)
    }
}
