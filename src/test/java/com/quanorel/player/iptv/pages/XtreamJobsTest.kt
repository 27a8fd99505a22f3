package com.quanorel.player.iptv

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import app.ads.ActionLambda
import app.ui.listeners.XtreamContentFragment
import com.quanorel.player.iptv.bean.xtream.AnthologyItem
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity
import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment
import com.quanorel.player.iptv.xtream.ui.page.VodListFragment
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import com.quanorel.player.iptv.xtream.ui.page.detail.SeriesDetailFragment
import com.quanorel.player.iptv.xtream.ui.page.detail.XStreamDetailFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.TimeUnit

/** The stand-in Xtream server stubs/xtream/server.py (user demo/demo123) on a free port, and the steps both tests share. */
object XtreamStandIn {
    private lateinit var server: Process
    var port = 0
    val url get() = "http://127.0.0.1:$port"

    fun start() {
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null && !File(dir, "stubs/xtream/server.py").exists()) dir = dir.parentFile
        port = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        server = ProcessBuilder("python3", File(dir, "stubs/xtream/server.py").path, port.toString())
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        val until = System.currentTimeMillis() + 10_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            check(System.currentTimeMillis() < until) { "stand-in server did not start" }
            Thread.sleep(50)
        }
    }

    fun stop() {
        server.destroy()
        server.waitFor(5, TimeUnit.SECONDS)
    }

    // The device is online: the active network offers internet access.
    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    fun idleUntil(check: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!check()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    fun nextStarted(page: Activity): Intent {
        var started: Intent? = null
        idleUntil { started = shadowOf(page).nextStartedActivity; started != null }
        return started!!
    }

    // The add page's Xtream dialog filled in and submitted; the connect page it opens is built and set up.
    fun login(password: String): ConnectXtreamServerActivity {
        val page = Robolectric.buildActivity(AddNewUrlPage::class.java).setup().get()
        ActionLambda(page, 4).invoke(true)
        shadowOf(Looper.getMainLooper()).idle()
        // (its show() removes it first, which clears the tag: the page keeps it in mokController)
        page.mokController!!.binding!!.apply {
            editPlaylistName.setText("My Xtream")
            editUserName.setText("demo")
            editPassword.setText(password)
            editServerUrl.setText(url)
            viewAddUrlBg.performClick()
        }
        val started = nextStarted(page)
        assertEquals(ConnectXtreamServerActivity::class.java.name, started.component!!.className)
        assertEquals("demo", started.getStringExtra("user_name"))
        return Robolectric.buildActivity(ConnectXtreamServerActivity::class.java, started).setup().get()
    }
}

/** Issue 7: a wrong password ends on the connect page's error panel; demo/demo123 typed in the dialog lands on Home's Xtream tabs with rows. */
@RunWith(RobolectricTestRunner::class)
class XtreamLoginJobTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = XtreamStandIn.start()
        @AfterClass @JvmStatic fun stopServer() = XtreamStandIn.stop()
    }

    @Test
    fun refusedThenLoggedInToTabsWithRows() = with(XtreamStandIn) {
        online()
        val refused = login("wrong")
        idleUntil { refused.binding.inParserProgress.clParserErrorState.visibility == View.VISIBLE }
        assertEquals(1002, refused.viewModel.status.value)
        assertEquals(View.GONE, refused.binding.groupLoadingState.visibility)

        val connect = login("demo123")
        idleUntil { connect.viewModel.urlEvents.value == true }
        assertEquals(14, connect.viewModel.parser.urlListItem!!.channerCount)
        val home = nextStarted(connect)
        assertEquals(HomeActivity::class.java.name, home.component!!.className)

        val homePage = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        idleUntil { homePage.helper?.isAdded == true }
        assertTrue(homePage.helper is XtreamContentFragment)
        val live = homePage.helper!!.childFragmentManager.fragments.filterIsInstance<LiveListFragment>().first()
        idleUntil { live.liveItems.isNotEmpty() }
        assertEquals("News 24", (live.liveItems.first() as XteamStreamItem).name)
        assertEquals(listOf("All lives", "Kids", "News", "Sports"), live.categoryList.map { it.categoryName })
        // Off-screen tabs load when first shown: the Movies tab after its tab is chosen.
        homePage.helper!!.binding!!.tabLayout.getTabAt(1)!!.select()
        idleUntil { homePage.helper!!.childFragmentManager.fragments.any { it is VodListFragment } }
        val movies = homePage.helper!!.childFragmentManager.fragments.filterIsInstance<VodListFragment>().first()
        idleUntil { movies.itemList.isNotEmpty() }
        assertEquals(listOf("Fast Road", "Last Stand", "Sky Chase", "Funny Days", "Office Laughs"),
            movies.itemList.map { (it as XteamStreamItem).name })
    }
}

/** Issue 8: after the account is imported, a movie's detail page shows its info and a series' shows its seasons and episodes. */
@RunWith(RobolectricTestRunner::class)
class XtreamDetailJobTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = XtreamStandIn.start()
        @AfterClass @JvmStatic fun stopServer() = XtreamStandIn.stop()
    }

    private fun detail(item: android.os.Parcelable) = Robolectric.buildActivity(DetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("play_item", item)).setup().get()

    @Test
    fun movieInfoAndSeriesEpisodes() = with(XtreamStandIn) {
        online()
        val connect = login("demo123")
        nextStarted(connect)

        // The movie's get_vod_info: name, rating, genre, date, plot and cast (director first).
        val movie = detail(XteamStreamItem().apply {
            streamId = 201; name = "Fast Road"; streamType = "movie"; categoryId = "10"; containerExtension = "mp4"
            severUrl = url; userName = "demo"
        })
        val panel = { movie.supportFragmentManager.fragments.filterIsInstance<XStreamDetailFragment>().first() }
        idleUntil { panel().binding?.vodInfoDescription?.text?.toString() == "A short plot of Fast Road." }
        panel().binding!!.apply {
            assertEquals("Fast Road", vodInfoName.text.toString())
            assertEquals("7.1", vodInfoRate.text.toString())
            assertEquals("Action / Drama", vodInfoLabel.text.toString())
            assertEquals("2021-05-14", vodInfoAirDate.text.toString())
        }
        assertEquals("A. Director", panel().actorAdapter.dataList.first().name)

        // The series: its name, one tab per season and the first season's episodes.
        val series = detail(SeriesStreamItem().apply {
            seriesId = 301; name = "River Town"; categoryId = "20"; severUrl = url; userName = "demo"
        })
        val seriesPanel = { series.supportFragmentManager.fragments.filterIsInstance<SeriesDetailFragment>().first() }
        idleUntil { seriesPanel().binding?.anthologySlideTab?.tabCount == 2 }
        assertEquals("River Town", seriesPanel().binding!!.seriesInfoName.text.toString())
        val seasonOne = series.getPlayerViewModel().cache[1]!!
        assertEquals(3, seasonOne.size)
        assertEquals("$url/series/demo/demo123/30101.mp4", (seasonOne.first() as AnthologyItem).url)
    }
}
