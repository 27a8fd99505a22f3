/*
 * Runs the cast path end to end. A sample playlist served over local HTTP is parsed into the
 * store, and the News group's last channel is opened in PlayerActivity. Once it plays on the
 * phone, the first row of the cast dialog is tapped and the dialog is cancelled. The assertions
 * then read the remote media client of StandInCastReceiver's session, whose media info and player
 * state show what the player sent. Network state, the receiver and the server are set up first
 * because the parse and the device scan depend on them.
 */
package com.quanorel.player.iptv

import android.app.Activity
import app.device.DeviceManager
import app.viewmodel.ParserManager
import castdevice.StandInCastReceiver
import com.google.android.gms.cast.MediaStatus
import com.quanorel.player.iptv.ui.page.PlayerActivity
import device.discovery.ConnectState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import viewmodel.ChannelViewModel
import viewmodel.ChannelViewModelFactory

/**
 * J19 from the player: its cast icon opens the device list, a tap on the stand-in Chromecast's row connects it and
 * the user closes the list; the device then plays the channel's stream, and the player's pause and play reach it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CastPlaybackTest {
    @Test
    fun chosenDevicePlaysTheChannel() {
        val app = RuntimeEnvironment.getApplication()
        // The phone is on the Wi-Fi where the device is.
        goOnline(wifi = true)
        StandInCastReceiver.install(app)
        // Serves the playlist at server.base until it is stopped at the end.
        val server = SamplePlaylistServer()
        // The sample playlist parsed into the store; its last News channel, opened as HomeFragment.playChannel opens it.
        val url = "${server.base}/playlist.m3u"
        val parser = ParserManager(app)
        parser.startParse("Sample", url, 0L)
        // The parse result arrives later, so waitFor polls parseResult until it is non-null.
        waitFor { parser.parseResult.value }
        // Built through its factory, outside any activity; groupData is polled until the group's
        // list arrives.
        val news = ChannelViewModelFactory(url, "News", 0).create(ChannelViewModel::class.java)
        // last() throws if the News group is empty.
        val item = waitFor { news.groupData.value }.list.last()
        // A plain Activity used only as the starter; its shadow records the intent that
        // PlayerActivity.start builds, and the player is built from that intent.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PlayerActivity.start(host, item, item.groupTitle, -1, 1)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // takeIf turns false into null, and a null player also yields null, so polling goes on
        // until playback is under way.
        waitFor { player.player?.isPlaying?.takeIf { it } } // the channel plays on the phone

        // The cast icon (notification permission asked before) opens the device list, whose scan finds the device; a tap
        // on its row connects it and the user closes the list. (Device events go through DeviceManager's own thread; the
        // clock moves 1 ms a round for the page's frames.)
        IPTVApp.instance.prefs?.putBoolean("HAS_REQUEST_NOTIFICATION_PERMISSION", true)
        player.castButton.performClick()
        settle(20, 1)
        val rows = player.castDialog!!.binding!!.rvDeviceList
        // A RecyclerView creates no view holders until it is measured and laid out; 1080 by 600
        // leaves room for the first row.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 600)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(20, 1)
        // Cancelling the dialog plays the part of the user closing the list; the playback checks
        // come only after it.
        player.castDialog!!.dialog!!.cancel()
        settle(20, 1)
        // !! fails if the connect made no session.
        val client = StandInCastReceiver.session!!.remoteMediaClient
        // The device must be given the channel's own stream URL.
        assertEquals(item.streamURL, client.mediaInfo!!.contentId)
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, client.playerState)

        // The player's pause and play go to the device.
        player.exoPauseView.performClick()
        // Five 100 ms rounds without moving the clock, enough time for the command to reach the
        // client.
        settle()
        assertEquals(MediaStatus.PLAYER_STATE_PAUSED, client.playerState)
        player.exoPlayView.performClick()
        settle()
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, client.playerState)
        server.stop()
    }
}
