package com.quanorel.player.iptv

import app.player.PlaybackState
import android.content.Intent
import android.os.Looper
import app.cast.CastManager
import app.device.DeviceManager
import castdevice.StandInCastReceiver
import com.quanorel.player.iptv.IPTVApp
import castsession.CastSessionController
import com.google.android.gms.cast.MediaStatus
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.caster.entity.CastMediaItem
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

/** J19 from the player: the device picker connects to the stand-in Chromecast, the stream loads and plays, pause reaches it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CastPlaybackTest {
    // device events go through DeviceManager's own thread, then post to the main thread
    private fun idle() = repeat(10) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun connectLoadPlayPause() {
        val app = RuntimeEnvironment.getApplication()
        // The phone is on the Wi-Fi where the device is.
        goOnline(wifi = true)
        StandInCastReceiver.install(app)
        // IPTVApp's CastContext needs Play services; the stand-in device takes its session listeners instead.
        StandInCastReceiver.addSessionManagerListener(cast.bridge.CastProvider.sessionListener)
        StandInCastReceiver.addSessionManagerListener(CastSessionController.sessionListener)
        val item = M3UItem().apply { channelName = "News One"; streamURL = "http://127.0.0.1:8000/stream.ts" }
        val player = Robolectric.buildActivity(PlayerActivity::class.java,
            Intent(app, PlayerActivity::class.java).putExtra("play_item", item)).setup().get()

        // The cast button (notification permission asked before) opens the device dialog, whose scan finds the device;
        // a tap on its row connects it.
        IPTVApp.instance.prefs?.putBoolean("HAS_REQUEST_NOTIFICATION_PERMISSION", true)
        player.castButton.performClick()
        idle()
        assertEquals(listOf(StandInCastReceiver.FRIENDLY_NAME), DeviceManager.getDevices().map { it.friendlyName })
        val rows = player.castDialog!!.binding!!.rvDeviceList
        rows.measure(0, 0); rows.layout(0, 0, 1080, 600)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(ConnectState.CONNECTED, DeviceManager.getDevices().single().status)

        // Load through CastManager.playMedia: the device plays the stream's url.
        val sessionId = CastManager.sessions.keys.single()
        val media = CastMediaItem(1L, "News One", "video/mp2t", 0, "", 0L, 0, 0, null, null, null, item.streamURL, false, false, null)
        media.createdTime = 42L
        CastManager.playMedia(sessionId, media)
        idle()
        val client = StandInCastReceiver.session!!.remoteMediaClient
        assertEquals(item.streamURL, client.mediaInfo!!.contentId)
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, client.playerState)

        // Pause and play go to the device and its state comes back through CastManager.
        CastManager.pause(sessionId)
        idle()
        assertEquals(PlaybackState.PlaybackStatus.PAUSE, CastManager.getPlaybackState(StandInCastReceiver.session!!))
        CastManager.play(sessionId)
        idle()
        assertEquals(PlaybackState.PlaybackStatus.PLAYING, CastManager.getPlaybackState(StandInCastReceiver.session!!))
    }
}
