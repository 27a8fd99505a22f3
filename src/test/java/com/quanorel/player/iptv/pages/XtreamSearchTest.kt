/*
 * Opens XtreamSearchActivity for the imported account and checks how its three result tabs fill
 * from typed text. The page is built with the account in the url_item extra. Its live tab is a
 * FavoriteLiveFragment and its movie and series tabs are two FavoriteVodFragments, taken in
 * fragment order. A one-letter query fills all three tabs, and a word with no match hides the
 * content group and shows the empty state with the search_none text.
 */
package com.quanorel.player.iptv

import android.content.Intent
import android.view.View
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.ui.page.favorite.FavoriteLiveFragment
import com.quanorel.player.iptv.ui.page.favorite.FavoriteVodFragment
import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Typed words find the imported account's live streams, movies and series, each kind on its tab; words that match none show "search none". */
@RunWith(RobolectricTestRunner::class)
class XtreamSearchTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = XtreamStandIn.start()
        @AfterClass @JvmStatic fun stopServer() = XtreamStandIn.stop()
    }

    @Test
    fun threeTabsShowTheMatches() = with(XtreamStandIn) {
        val account = importAccount()
        // As Home's search icon opens it for an Xtream playlist (ClickHandler kind 0).
        val page = Robolectric.buildActivity(XtreamSearchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), XtreamSearchActivity::class.java).putExtra("url_item", account)).setup().get()
        val fragments = { page.supportFragmentManager.fragments } // the three tabs (and the page's native ad slot)
        // Three tabs means one live and two VOD fragments. Other fragments, such as the ad slot,
        // are not counted.
        idleUntil { fragments().count { it is FavoriteLiveFragment || it is FavoriteVodFragment } == 3 }
        val live = fragments().filterIsInstance<FavoriteLiveFragment>().first()
        // The destructuring depends on fragment order: the first FavoriteVodFragment is movies and
        // the second is series.
        val (movies, series) = fragments().filterIsInstance<FavoriteVodFragment>()

        // Matching ignores case: "Office Laughs" matches only through its capital O. Among live
        // streams, "News 24" and "Kids Learn" have no o and drop out, and in series only "River
        // Town" has one.
        page.binding.searchView.editTexitView.setText("o")
        idleUntil { live.adapter.dataList.isNotEmpty() && movies.dataList.isNotEmpty() && series.dataList.isNotEmpty() }
        assertEquals(listOf("World News", "Sports One", "Sports Two", "Football TV", "Cartoon Time"),
            live.adapter.dataList.map { (it as XteamStreamItem).name })
        assertEquals(listOf("Fast Road", "Office Laughs"), movies.dataList.map { (it as XteamStreamItem).name })
        assertEquals(listOf("River Town"), series.dataList.map { (it as SeriesStreamItem).name })
        assertEquals(View.VISIBLE, page.binding.groupContent.visibility)

        // "weather" matches no name, so the empty state replaces the content group.
        page.binding.searchView.editTexitView.setText("weather")
        idleUntil { page.binding.inXtreamSearchEmptyState.clUrlManagerEmptyState.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.binding.groupContent.visibility)
        assertEquals(page.getString(R.string.search_none), page.binding.inXtreamSearchEmptyState.ivAdd.text.toString())
    }
}
