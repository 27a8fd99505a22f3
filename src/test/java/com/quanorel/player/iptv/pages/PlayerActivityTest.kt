package com.quanorel.player.iptv

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.ParserManager
import com.quanorel.player.iptv.bean.FavoriteItem
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.PlayHistoryItem
import com.quanorel.player.iptv.db.FavoriteDB
import com.quanorel.player.iptv.db.history.PlayHistoryDB
import com.quanorel.player.iptv.ui.page.PlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import viewmodel.ChannelViewModel
import viewmodel.ChannelViewModelFactory

/**
 * Playing an M3U channel: the sample playlist is parsed into the store, a channel of its "News"
 * group is opened the way HomeFragment.playChannel opens it, and PlayerActivity plays its stream
 * from 127.0.0.1.
 */
// IPTVApp (the pages' Application) needs its own sandbox, as in AppCreateTest.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerActivityTest {
    private lateinit var server: SamplePlaylistServer
    private val base get() = server.base

    @Before
    fun setUp() {
        server = SamplePlaylistServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    // A News channel opens PlayerActivity on its stream from 127.0.0.1: the player reaches READY,
    // shows the channel's name and a recently-viewed row is written; previous and next move through
    // the group and stop at its ends; pause/play, ratio, rotate, lock and the heart act; a stream the
    // server does not have ends in the error state, and a channel of the list plays out of it.
    // (Both News channels share one stream URL, and the player places the opened channel at the
    // group's last one of that URL, so the test opens News Two, the last.)
    @Test
    fun channelPlaysMovesThroughItsGroupAndShowsAMissingStream() {
        val item = newsChannel("News Two")
        val activity = openChannel(item)
        waitFor { activity.player?.playbackState?.takeIf { it == Player.STATE_READY } }
        assertTrue(server.served.contains("/stream.ts"))
        assertEquals("News Two", activity.channelNameView.text.toString())
        assertEquals(View.GONE, activity.toastView.visibility)
        val history = await<List<PlayHistoryItem>> { PlayHistoryDB.getAll(it) }
        assertEquals("News Two", history.first().channelName)

        activity.exoPrevView.performClick()
        assertEquals("News One", activity.playingItem?.channelName)
        activity.exoPrevView.performClick()
        assertEquals("News One", activity.playingItem?.channelName)
        activity.exoNextView.performClick()
        assertEquals("News Two", activity.playingItem?.channelName)
        assertEquals("News Two", activity.channelNameView.text.toString())

        // Pause shows play and pauses the player; play resumes it.
        waitFor { activity.player?.isPlaying?.takeIf { it } }
        activity.exoPauseView.performClick()
        assertFalse(activity.player!!.playWhenReady)
        assertEquals(View.VISIBLE, activity.exoPlayView.visibility)
        activity.exoPlayView.performClick()
        assertTrue(activity.player!!.playWhenReady)
        assertEquals(View.VISIBLE, activity.exoPauseView.visibility)

        // Each ratio tap sets the next ratio on the player view and stores it.
        val prefs = IPTVApp.instance.prefs!!.sharedPreferences
        activity.scaleClick.performClick()
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, activity.playerView.resizeMode)
        assertEquals(1, prefs.getInt("play_video_ratio", 0))
        activity.scaleClick.performClick()
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, activity.playerView.resizeMode)
        assertEquals(2, prefs.getInt("play_video_ratio", 0))
        // the chosen ratio's name shows in the app's toast
        assertTrue(ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast_msg).text.isNotEmpty())

        // Rotate asks for landscape from portrait.
        activity.rotateClick.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)

        // With auto-rotate on, the device held sideways is landscape and upside down is portrait.
        Settings.System.putInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 1)
        activity.orientationHelper!!.onOrientationChanged(180)
        assertEquals(Configuration.ORIENTATION_PORTRAIT, activity.currentOrientation)
        activity.orientationHelper!!.onOrientationChanged(90)
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, activity.currentOrientation)

        // A volume swipe up on the right half that overshoots 100 % sets the stream to its maximum.
        val audio = activity.getSystemService(AudioManager::class.java)
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max - 1, 0)
        val size = activity.resources.displayMetrics
        val x = size.widthPixels * 0.9f
        val y = size.heightPixels / 2f
        activity.gestureListener!!.onTouch(activity.playerView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.gestureListener!!.onTouch(activity.playerView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y - size.heightPixels / 8f, 0))
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        // Lock takes the controller away; unlock gives it back.
        activity.lockClickView.performClick()
        assertFalse(activity.playerView.useController)
        activity.lockClickView.performClick()
        assertTrue(activity.playerView.useController)

        // The heart adds the playing channel to the favourites, a second tap removes it.
        activity.favoriteButton.performClick()
        val favorites = waitFor { await<List<FavoriteItem>> { FavoriteDB.getAll(it) }.takeIf { it.isNotEmpty() } }
        assertEquals("News Two", favorites.single().channelName)
        activity.favoriteButton.performClick()
        waitFor { await<List<FavoriteItem>> { FavoriteDB.getAll(it) }.takeIf { it.isEmpty() } }

        val missing = openChannel(item.apply { streamURL = "$base/missing.ts" })
        waitFor { missing.player?.playerError }
        assertEquals(View.VISIBLE, missing.toastView.visibility)
        assertEquals(missing.getString(R.string.resource_exception), missing.errorMsgView.text.toString())
        assertEquals(View.VISIBLE, missing.exoPlayView.visibility)

        // The channel list shows the playing group; a tap on a channel plays it anew and clears the error.
        missing.channelListButton.performClick()
        val rows = waitFor { missing.findViewById<RecyclerView>(R.id.rcv_channel_list)?.takeIf { it.childCount == 2 } }
        assertEquals("News", missing.findViewById<TextView>(R.id.tv_group_name)!!.text.toString())
        rows.getChildAt(0).performClick()
        waitFor { missing.player?.playbackState?.takeIf { it == Player.STATE_READY } }
        assertEquals("News One", missing.playingItem?.channelName)
        assertEquals(View.GONE, missing.toastView.visibility)
    }

    /** The sample playlist parsed into the store; the named channel of its "News" group. */
    private fun newsChannel(name: String): M3UItem {
        val url = "$base/playlist.m3u"
        val manager = ParserManager(RuntimeEnvironment.getApplication())
        manager.startParse("Sample", url, 0L)
        waitFor { manager.parseResult.value }
        val viewModel = ChannelViewModelFactory(url, "News", 0).create(ChannelViewModel::class.java)
        val group = waitFor { viewModel.groupData.value }
        return group.list.first { it.channelName == name }
    }

    /** Starts the player as HomeFragment.playChannel does and builds the started activity. */
    private fun openChannel(item: M3UItem): PlayerActivity {
        // HomeFragment starts it from its activity's context.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        PlayerActivity.start(host, item, item.groupTitle, -1, 1)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
    }
}
