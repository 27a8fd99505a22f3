/*
 * Opens a movie from the imported Xtream account on its detail page and checks what the page
 * shows, plays and keeps. The first page of up to 50 movie rows is read from the store and each
 * row is given the account's server, user, playlist name, stream type and stream URL. A plain host
 * activity launches DetailActivity, and its recorded intent builds the page under test. The test
 * waits for the info panel and the player's READY state, pauses the page to check the history row,
 * then sends a second movie to the same page.
 */
package com.quanorel.player.iptv

import androidx.media3.common.Player
import app.handlers.PlayerFragment
import com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.db.history.PlayHistoryStreamDB
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import com.quanorel.player.iptv.xtream.ui.page.detail.XStreamDetailFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A movie of the imported account opens its detail page with its get_vod_info, plays its stream and is kept in the history. */
@RunWith(RobolectricTestRunner::class)
class XtreamMovieDetailTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = XtreamStandIn.start()
        @AfterClass @JvmStatic fun stopServer() = XtreamStandIn.stop()
    }

    @Test
    fun movieShowsItsInfoPlaysAndIsKept() = with(XtreamStandIn) {
        val account = importAccount()
        // The Movies tab's first row, completed as its click (SwitchingLambda kind 0) completes it, opened by DetailLauncher.
        val movies = await<List<XteamStreamItem>> { XtreamStreamHomeDB.getListPages(url, "demo", "movie", 50, 0, it) }.onEach {
            it.severUrl = account.url; it.userName = account.userName; it.playListName = account.urlName; it.customStreamType = "movie"
            // For the first movie, stream id 201 and extension mp4 give
            // "$url/movie/demo/demo123/201.mp4", the URI the player is checked against below.
            it.streamURL = "$url/movie/demo/demo123/${it.streamId}.${it.containerExtension}"
        }
        val movie = movies.first()
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        DetailActivity.DetailLauncher.start(host, movie)
        // The page is built from the intent the host recorded, so the launcher's extras reach
        // DetailActivity.
        val controller = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val page = controller.get()

        // This is a lambda, so each call looks the panel up again and sees whichever one the
        // fragment manager holds then.
        val panel = { page.supportFragmentManager.fragments.filterIsInstance<XStreamDetailFragment>().first() }
        idleUntil { panel().binding?.vodInfoDescription?.text?.toString() == "A short plot of Fast Road." }
        panel().binding!!.apply {
            assertEquals(listOf("Fast Road", "7.1", "Action / Drama", "2021-05-14"),
                listOf(vodInfoName, vodInfoRate, vodInfoLabel, vodInfoAirDate).map { it.text.toString() })
        }
        assertEquals("A. Director", panel().actorAdapter.dataList.first().name)

        val player = page.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().first()
        idleUntil { player.exoPlayer?.playbackState == Player.STATE_READY }
        assertEquals("$url/movie/demo/demo123/201.mp4", player.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())

        // The history check runs after the pause and expects exactly one row, stream 201 as
        // "movie".
        controller.pause()
        val history = await<List<PlayHistoryStreamItem>> { PlayHistoryStreamDB.getAll(it) }
        assertEquals(listOf(201 to "movie"), history.map { it.streamId to it.customStreamType })

        // Another movie handed to the open page replaces its player and info panel.
        DetailActivity.DetailLauncher.start(host, movies[1])
        // newIntent gives the second launch to the same activity instance instead of building a
        // new one.
        controller.newIntent(shadowOf(host).nextStartedActivity)
        idleUntil { page.supportFragmentManager.fragments.any { (it as? XStreamDetailFragment)?.binding?.vodInfoName?.text?.toString() == movies[1].name } }
        // One fragment of each kind means the old player and panel were replaced, not added to.
        assertEquals(1 to 1, page.supportFragmentManager.fragments.let {
            it.filterIsInstance<PlayerFragment>().size to it.filterIsInstance<XStreamDetailFragment>().size })
    }
}
