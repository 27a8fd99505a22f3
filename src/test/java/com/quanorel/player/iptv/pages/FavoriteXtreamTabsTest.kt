/*
 * Uses XtreamStandIn's server, started once for the whole class, to import an account. It takes
 * the first movie and the first series from the Xtream home stores and marks both through
 * FavoriteImageView.toggleFavorite. A live channel is added straight to FavoriteDB.
 * FavoriteActivity is then opened and polled until its Movies and Series tabs and its Live TV list
 * hold their entries. Row clicks are checked through the started intents, and the movie's heart is
 * clicked to unmark it.
 */
package com.quanorel.player.iptv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.db.FavoriteDB
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB
import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.ui.page.favorite.FavoriteActivity
import com.quanorel.player.iptv.ui.page.favorite.FavoriteLiveFragment
import com.quanorel.player.iptv.ui.page.favorite.FavoriteVodFragment
import com.quanorel.player.iptv.ui.view.FavoriteImageView
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An Xtream movie and series marked by their heart are listed on the Movies and Series tabs; a Live TV row opens the player, the movie row its detail page; its heart takes it off the tab. */
@RunWith(RobolectricTestRunner::class)
class FavoriteXtreamTabsTest {
    companion object {
        /**
         * Started before the first test and stopped after the last, so every test in the class
         * shares one server.
         */
        @BeforeClass @JvmStatic fun startServer() = XtreamStandIn.start()
        @AfterClass @JvmStatic fun stopServer() = XtreamStandIn.stop()
    }

    /**
     * Lays the list out before each lookup because a RecyclerView has no holders until it is laid
     * out; !! fails when the position has no bound row.
     */
    private fun RecyclerView.row(position: Int, id: Int): View {
        measure(0, 0); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun xtreamTabsOpenAndUnmark() = with(XtreamStandIn) {
        val account = importAccount()
        // Reads the first page of up to 50 movies at offset 0, then copies the account's url and
        // user name onto the item before it is marked.
        val movie = await<List<XteamStreamItem>> { XtreamStreamHomeDB.getListPages(url, "demo", "movie", 50, 0, it) }.first().apply { severUrl = account.url; userName = account.userName }
        // The same page read for series, with the same account fields copied on.
        val series = await<List<SeriesStreamItem>> { XtreamSeriesHomeDB.getListPages(url, "demo", 50, 0, it) }.first().apply { severUrl = account.url; userName = account.userName }
        FavoriteDB.add(M3UItem().apply { m3uUrl = "http://127.0.0.1:8000/playlist.m3u"; channelName = "News One"; streamURL = "http://127.0.0.1:8000/stream.ts" })
        // The movie and the series marked as an Xtream row's heart marks them.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // A view built with no attributes on a plain activity, used only for its toggle; each item
        // is toggled once.
        FavoriteImageView(host, null).apply { toggleFavorite(movie); toggleFavorite(series) }
        // Waits on the database for the movie only; the series is checked later through its tab.
        idleUntil { await<List<XteamStreamItem>> { FavoriteStreamDB.getAllVod(it) }.isNotEmpty() }

        val page = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        // Finds the FavoriteVodFragment whose data_type argument equals type; first throws until
        // that tab exists.
        val tab = { type: Int -> page.supportFragmentManager.fragments.filterIsInstance<FavoriteVodFragment>().first { it.arguments!!.getInt("data_type") == type } }
        val live = { page.supportFragmentManager.fragments.filterIsInstance<FavoriteLiveFragment>().single().binding!!.rcvCollect }
        // runCatching turns lookups that throw before the fragments or adapter exist into false,
        // so polling goes on; a live count of 2 is the channel plus one more row.
        idleUntil { runCatching { tab(1).dataList.size + tab(2).dataList.size == 2 && live().adapter!!.itemCount == 2 }.getOrDefault(false) }
        assertEquals(movie.name, (tab(1).dataList.single() as XteamStreamItem).name)
        assertEquals(series.name, (tab(2).dataList.single() as SeriesStreamItem).name)

        // A tap on the channel row starts the player on it.
        live().row(0, R.id.ll).performClick()
        // Read straight after the click, so the player must be started within the click.
        val player = shadowOf(page).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        // The channel travels as the parcelable play_item extra.
        assertEquals("News One", player.getParcelableExtra<M3UItem>("play_item")!!.channelName)

        // A tap on the movie row opens its detail page.
        val movies = tab(1).binding!!.rcvCollect
        movies.row(0, R.id.favorite_vod_item).performClick()
        val detail = shadowOf(page).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        // The detail page must receive the same movie, matched by streamId.
        assertEquals(movie.streamId, detail.getParcelableExtra<XteamStreamItem>("play_item")!!.streamId)

        // The movie's heart unmarks it: it leaves the database and the Movies tab.
        movies.row(0, R.id.iv_favorite).performClick()
        idleUntil { tab(1).dataList.isEmpty() }
        // The emptied list is hidden, not just left blank.
        assertEquals(View.GONE, movies.visibility)
        // The database read shows the unmark was stored and not only removed from the tab.
        assertEquals(0, await<List<XteamStreamItem>> { FavoriteStreamDB.getAllVod(it) }.size)
    }
}
