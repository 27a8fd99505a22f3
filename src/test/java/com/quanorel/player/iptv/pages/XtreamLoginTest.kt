package com.quanorel.player.iptv

import android.net.ConnectivityManager
import android.os.Looper
import app.adbanner.NativeAdLargeFragment2
import app.ui.listeners.XtreamContentFragment
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity
import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment
import com.quanorel.player.iptv.xtream.ui.page.SeriesListFragment
import com.quanorel.player.iptv.xtream.ui.page.VodListFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The add page's Xtream dialog on the stand-in server (XtreamStandIn), for the login tests. */
object XtreamAccountSteps {
    val url get() = XtreamStandIn.url

    /** Online, disclaimer agreed: the add page's Xtream button, the dialog filled in and submitted; the connect page it opens. */
    fun login(server: String, password: String): ConnectXtreamServerActivity {
        IPTVApp.instance.prefs!!.putBoolean("DISCLAIMER_USER_AGREED", true)
        goOnline()
        val page = Robolectric.buildActivity(AddNewUrlPage::class.java).setup().get()
        page.binding.playlistAddXtream.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // (its show() removes it first, which clears the tag: the page keeps it in mokController)
        page.mokController!!.binding!!.apply {
            editPlaylistName.setText("My Xtream")
            editUserName.setText("demo")
            editPassword.setText(password)
            editServerUrl.setText(server)
            viewAddUrlBg.performClick()
        }
        val started = waitFor { shadowOf(page).nextStartedActivity }
        assertEquals(ConnectXtreamServerActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(ConnectXtreamServerActivity::class.java, started).setup().get()
    }
}

/**
 * The demo/demo123 account typed in the add page's Xtream dialog → connect page → import → Home on the account:
 * Live TV, Movies and Series tabs with "All" first, then the stored categories, and their rows; rows come 50 a page.
 */
@RunWith(RobolectricTestRunner::class)
class XtreamLoginTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = XtreamStandIn.start()
        @AfterClass @JvmStatic fun stopServer() = XtreamStandIn.stop()
    }

    @Test
    fun loginLandsOnHomeTabs() = with(XtreamAccountSteps) {
        val connect = login(url, "demo123")
        val homeIntent = waitFor { shadowOf(connect).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, homeIntent.component!!.className)
        // 7 live + 5 movies + 2 series
        assertEquals(14, connect.viewModel.parser.urlListItem!!.channerCount)

        ShadowChoreographer.setPaused(true) // frames only as the clock moves: Home's animations never end
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        val tabs = waitFor { home.helper?.takeIf { it.isAdded } } as XtreamContentFragment
        val live = waitFor { tabs.childFragmentManager.fragments.filterIsInstance<LiveListFragment>().firstOrNull() }
        // The native ad slot, hidden on a resume while offline and shown again on the next one, holds one ad fragment.
        waitFor { tabs.childFragmentManager.fragments.filterIsInstance<NativeAdLargeFragment2>().firstOrNull() }
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        tabs.refreshNativeAd()
        goOnline()
        tabs.refreshNativeAd()
        tabs.childFragmentManager.executePendingTransactions()
        assertEquals(1, tabs.childFragmentManager.fragments.filterIsInstance<NativeAdLargeFragment2>().size)
        waitFor { live.takeIf { it.categoryList.isNotEmpty() && it.liveItems.isNotEmpty() } }
        settle(10, 100) // (a late second page 0 would show now as duplicate rows)
        assertEquals(listOf("All lives", "Kids", "News", "Sports"), live.categoryList.map { it.categoryName })
        assertEquals(listOf("News 24", "World News", "Sports One", "Sports Two", "Football TV", "Cartoon Time", "Kids Learn"),
            live.liveItems.map { (it as XteamStreamItem).name })
        // the "News" tag (what a tag's click calls; the generated layout lays the strip out 23 px wide, one tag shown): that category's rows
        live.selectCategory(live.categoryList[2])
        waitFor { live.listAdapter.dataList.takeIf { it.size == 2 } }
        assertEquals(listOf("News 24", "World News"), live.listAdapter.dataList.map { it.name })

        tabs.binding!!.tabLayout.getTabAt(1)!!.select()
        val movies = waitFor { tabs.childFragmentManager.fragments.filterIsInstance<VodListFragment>().firstOrNull() }
        waitFor { movies.takeIf { it.categoryList.isNotEmpty() && it.itemList.isNotEmpty() } }
        settle(10, 100)
        assertEquals(listOf("All movies", "Action", "Comedy"), movies.categoryList.map { it.categoryName })
        assertEquals(listOf("Fast Road", "Last Stand", "Sky Chase", "Funny Days", "Office Laughs"),
            movies.itemList.map { (it as XteamStreamItem).name })
        // "Comedy", then "All movies" again: the list shows the 5 movies once each (no second page 0, no page added twice)
        movies.selectCategory(movies.categoryList[2])
        waitFor { movies.movieAdapter.dataList.takeIf { it.size == 2 } }
        movies.selectCategory(movies.categoryList[0])
        settle(10, 100)
        assertEquals(listOf("Fast Road", "Last Stand", "Sky Chase", "Funny Days", "Office Laughs"),
            movies.movieAdapter.dataList.map { it.name })

        tabs.binding!!.tabLayout.getTabAt(2)!!.select()
        val series = waitFor { tabs.childFragmentManager.fragments.filterIsInstance<SeriesListFragment>().firstOrNull() }
        waitFor { series.takeIf { it.categoryList.isNotEmpty() && it.seriesList.isNotEmpty() } }
        settle(10, 100)
        assertEquals(listOf("All series", "Documentary", "Drama"), series.categoryList.map { it.categoryName })
        assertEquals(listOf("River Town", "Deep Sea"), series.seriesList.map { (it as SeriesStreamItem).name })

        // Paging, as the tab calls it: the sample has 7 live streams, so 60 rows of another account give pages of 50 and 10.
        XtreamStreamHomeDB.addList((1..60).map { n -> XteamStreamItem().apply { streamId = 5000 + n; name = "Ch $n"; streamType = "live" } },
            "http://127.0.0.1/paging", "pager")
        val pages = (0..1).map { page ->
            var rows: List<XteamStreamItem>? = null
            live.viewModel.loadLivePage({ rows = it }, "http://127.0.0.1/paging", "pager", page)
            waitFor { rows }
        }
        assertEquals(listOf(50, 10), pages.map { it.size })
        assertEquals((1..60).map { "Ch $it" }, pages.flatten().map { it.name })
    }
}
