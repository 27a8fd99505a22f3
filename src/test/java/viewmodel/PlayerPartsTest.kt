/*
 * Checks three things against a SamplePlaylistServer on 127.0.0.1. First, a served M3U playlist is
 * parsed into channel groups. Second, PlaybackQueue reports the next/previous bounds of a group.
 * Third, ExoPlayer plays a served stream and reports the HTTP error for a missing one. setUp makes
 * a fresh server for each test and tearDown stops it. The first test must wait for ParserManager's
 * result before building the ChannelViewModel for the same url.
 */
package viewmodel

import com.quanorel.player.iptv.waitFor
import com.quanorel.player.iptv.startPlaylistStores
import android.app.Application
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import app.iptv.PlaybackQueue
import app.viewmodel.ParserManager
import com.quanorel.player.iptv.ui.view.StyledPlayerView
import com.quanorel.player.iptv.SamplePlaylistServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The M3U player's parts that stand without PlayerActivity: the channel list's groups of the
 * playing playlist, previous/next in the play queue, and a channel stream from 127.0.0.1 on the
 * player view built as PlayerActivity builds it (the sample stream reaches READY; a missing one is a 404).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerPartsTest {
    private lateinit var server: SamplePlaylistServer
    /**
     * A getter rather than a stored val: a val initializer would run at construction, while the
     * lateinit server is still unset, and throw.
     */
    private val base get() = server.base

    @Before
    fun setUp() {
        startPlaylistStores()
        server = SamplePlaylistServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun channelListGroupAndPreviousNext() {
        val url = "$base/playlist.m3u"
        val manager = ParserManager(RuntimeEnvironment.getApplication())
        manager.startParse("Sample", url, 0L)
        // Blocks until parseResult is non-null; its value is not used.
        waitFor { manager.parseResult.value }

        val viewModel = ChannelViewModelFactory(url, "News", 0).create(ChannelViewModel::class.java)
        val group = waitFor { viewModel.groupData.value }
        // groupData holds only the requested group "News", with its two channels in playlist
        // order.
        assertEquals(listOf("News One", "News Two"), group.list.map { it.channelName })
        // channelData holds every group of the playlist, in this order, not only the requested
        // one.
        assertEquals(listOf("News", "Sport", "Kids", "Undefined", "Movies_v", "Series_s"),
            viewModel.channelData.value!!.map { it.groupTitle })

        PlaybackQueue.setPlayingGroup(group.groupTitle, group.list.toMutableList())
        PlaybackQueue.setCurrentIndex(0)
        // At index 0 of a two-item queue there is a next item but no previous one.
        assertEquals(listOf(true, false), listOf(PlaybackQueue.hasNext(), PlaybackQueue.hasPrevious()))
        PlaybackQueue.setCurrentIndex(1)
        // At index 1, the last item, the bounds are reversed.
        assertEquals(listOf(false, true), listOf(PlaybackQueue.hasNext(), PlaybackQueue.hasPrevious()))
    }

    @Test
    fun sampleStreamAndMissingStreamGiveErrors() {
        val context = RuntimeEnvironment.getApplication()
        val player = ExoPlayer.Builder(context).setRenderersFactory(DefaultRenderersFactory(context)).build()
        val view = StyledPlayerView(context)
        view.setPlayer(player)
        // The second argument of DefaultDataSourceFactory is the user agent. The same factory
        // serves both the sample stream and the missing one.
        val factory = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context, "test"), DefaultExtractorsFactory())

        player.setMediaSource(factory.createMediaSource(MediaItem.fromUri("$base/stream.ts")))
        player.prepare()
        // The sample stream.ts carries about 1 s of MP3 audio in PES packets: its track gets a
        // format and the player reaches READY.
        waitFor { player.playbackState.takeIf { it == Player.STATE_READY } }
        // The server records each path it served, which proves the stream was fetched over HTTP.
        assertTrue(server.served.contains("/stream.ts"))
        assertEquals(null, player.playerError)
        assertTrue(view.player === player)

        // The same player is reused: setting a new source and calling prepare again replaces the
        // sample stream.
        player.setMediaSource(factory.createMediaSource(MediaItem.fromUri("$base/missing.ts")))
        player.prepare()
        val missingError = waitFor { player.playerError }
        // The cast throws if the error has any cause other than a bad HTTP status, so the test
        // also fails in that case.
        assertEquals(404, (missingError.cause as HttpDataSource.InvalidResponseCodeException).responseCode)
        assertFalse(player.isPlaying)
        // Released here; tearDown only stops the server.
        player.release()
    }
}
