package com.quanorel.player.iptv

import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import app.handlers.PlayerFragment
import com.quanorel.player.iptv.bean.xtream.PlayHistorySeriesItem
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.db.history.PlayHistorySeriesDB
import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB
import com.quanorel.player.iptv.xtream.ui.page.EpisodeItemFragment
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import com.quanorel.player.iptv.xtream.ui.page.detail.SeriesDetailFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A series of the imported account shows its seasons and episodes from get_series_info; a chosen episode plays and is kept in the history. */
@RunWith(RobolectricTestRunner::class)
class XtreamSeriesDetailTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = XtreamStandIn.start()
        @AfterClass @JvmStatic fun stopServer() = XtreamStandIn.stop()
    }

    @Test
    fun seasonsEpisodesAndAChosenEpisodePlays() = with(XtreamStandIn) {
        val account = importAccount()
        // The Series tab's first row, completed as SeriesListFragment.startSeriesDetailsPage completes it before DetailLauncher.
        val series = await<List<SeriesStreamItem>> { XtreamSeriesHomeDB.getListPages(url, "demo", 50, 0, it) }.first().apply {
            severUrl = account.url; userName = account.userName; playListName = account.urlName
        }
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        DetailActivity.DetailLauncher.start(host, series)
        val controller = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val page = controller.get()

        val panel = { page.supportFragmentManager.fragments.filterIsInstance<SeriesDetailFragment>().first() }
        idleUntil { panel().binding?.anthologySlideTab?.tabCount == 2 }
        assertEquals("River Town", panel().binding!!.seriesInfoName.text.toString())
        // A rating the server sends as text that is no number shows as 0.
        page.getPlayerViewModel().series!!.info!!.rating = "N/A"
        page.bindInfo(page.getPlayerViewModel().series)
        assertEquals("0.0", page.binding.inXtreamDetailMore.dialogInfoRate.text.toString())
        assertEquals(listOf("Season 1", "Season 2"), (0..1).map { panel().binding!!.anthologySlideTab.getTabAt(it)!!.text.toString() })
        // The first season's page (the pager's pages belong to the activity): its three episode buttons.
        val seasonOne = { page.supportFragmentManager.fragments.filterIsInstance<EpisodeItemFragment>().firstOrNull() }
        idleUntil { seasonOne()?.binding?.rcvTabContent?.adapter?.itemCount == 3 }
        val buttons: RecyclerView = seasonOne()!!.binding!!.rcvTabContent

        // Choosing the second episode (the list scrolled to it) plays it from 127.0.0.1.
        buttons.scrollToPosition(1)
        idleUntil { buttons.findViewHolderForAdapterPosition(1) != null }
        buttons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val player = page.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().first()
        idleUntil { player.exoPlayer?.currentMediaItem?.localConfiguration?.uri.toString().endsWith("30102.mp4") }
        assertEquals("$url/series/demo/demo123/30102.mp4", player.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        idleUntil { player.exoPlayer?.playbackState == Player.STATE_READY }

        controller.pause()
        val history = await<List<PlayHistorySeriesItem>> { PlayHistorySeriesDB.getAll(it) }
        assertEquals(listOf(Triple(301, 1, 1)), history.map { Triple(it.seriesId, it.seasonCount, it.episodeCount) })
    }
}
