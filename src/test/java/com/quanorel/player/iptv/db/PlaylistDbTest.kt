/*
 * Exercises the playlist store against Room under Robolectric. store() writes a playlist row
 * through UrlListDB.add and its channels through ChannelRepo.addAllChannel. The tests read them
 * back through the asynchronous getters, each wrapped in await so the test thread blocks until the
 * callback arrives from the database thread. One test checks the row's fields, the channels' order
 * and a paged read; the other checks that deleting the playlist by URL also removes its channels.
 */
package com.quanorel.player.iptv.db

import com.quanorel.player.iptv.startPlaylistStores
import com.quanorel.player.iptv.await
import android.app.Application
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.channel.ChannelDB
import com.quanorel.player.iptv.db.channel.ChannelRepo
import com.quanorel.player.iptv.db.urllist.UrlListDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The playlist store as the M3U chain uses it: the playlist row through UrlListDB, its channels through
 * ChannelRepo, both on their own HandlerThreads over the hand-kept Room classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaylistDbTest {

    /**
     * Runs before each test, so every store call below works on stores that startPlaylistStores
     * has started.
     */
    @Before
    fun setUp() {
        startPlaylistStores()
    }

    /**
     * Builds count channels numbered from 1, all under url and in group News; count 3 gives
     * Channel 1 to Channel 3 with streams live/1.ts to live/3.ts, which the read-back checks by
     * position.
     */
    private fun playlist(url: String, count: Int): List<M3UItem> = (1..count).map { n ->
        M3UItem().apply {
            m3uUrl = url
            channelName = "Channel $n"
            streamURL = "http://127.0.0.1/live/$n.ts"
            groupTitle = "News"
        }
    }

    /**
     * Writes the row with channerCount set to channels.size, then the channels under the same url,
     * since every read below is keyed on that url.
     */
    private fun store(url: String, channels: List<M3UItem>) {
        UrlListDB.add(UrlListItem().apply {
            this.url = url
            urlName = "My list"
            channerCount = channels.size
            addUrlTime = 1000L
        })
        ChannelRepo.addAllChannel(channels, url)
    }

    @Test
    fun playlistAndChannelsReadBack() {
        val url = "http://127.0.0.1/a.m3u"
        store(url, playlist(url, 3))
        // Another playlist takes ChannelRepo's memory cache, so the read below comes from Room.
        ChannelRepo.addAllChannel(playlist("http://127.0.0.1/b.m3u", 1), "http://127.0.0.1/b.m3u")

        // !! fails with a NullPointerException if no row is found for url.
        val item = await<UrlListItem?> { cb -> UrlListDB.getItemByUrl(url, cb) }!!
        assertEquals("My list", item.urlName)
        assertEquals(3, item.channerCount)
        // The row was stored without Xtream server info, so it must read back as null.
        assertNull(item.xtreamServerInfo)
        val channels = await<List<M3UItem>> { cb ->
            ChannelRepo.getAllChannels(url, object : ChannelRepo.DataCallBack {
                override fun onData(list: List<M3UItem>) = cb(list)
            })
        }
        // The channels must come back in the order playlist() created them.
        assertEquals(listOf("Channel 1", "Channel 2", "Channel 3"), channels.map { it.channelName })
        assertEquals("http://127.0.0.1/live/2.ts", channels[1].streamURL)
        // getPaged(url, offset, pageSize): skip one, take two.
        val page = await<List<M3UItem>> { cb -> ChannelDB.getPaged(url, 1, 2, cb) }
        assertEquals(listOf("Channel 2", "Channel 3"), page.map { it.channelName })
    }

    @Test
    fun deletingPlaylistDeletesItsChannels() {
        val url = "http://127.0.0.1/c.m3u"
        store(url, playlist(url, 2))
        // Confirms both channels were stored first, so the zero read after the delete comes from
        // the delete itself.
        assertEquals(2, await<List<M3UItem>> { cb -> ChannelDB.getAll(url, cb) }.size)

        // No callback is passed; the awaited reads that follow are what wait for the delete.
        UrlListDB.deteleByUrl(url)
        // Queued behind the delete on UrlListDB's thread, which has by then queued the channel delete.
        assertNull(await<UrlListItem?> { cb -> UrlListDB.getItemByUrl(url, cb) })
        assertEquals(0, await<List<M3UItem>> { cb -> ChannelDB.getAll(url, cb) }.size)
    }
}
