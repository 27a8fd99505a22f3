/*
 * Drives an Xtream account import through XtreamConnectViewModel against XtreamStandIn, started
 * once for the whole class. Each test sets the application context and online networking, and the
 * three Xtream databases are initialised only once across all tests. connect posts a ParseTask on
 * the parser's handler and runs the looper until the view model reports success (urlEvents) or
 * failure (status). Results are then read from the view model, the parser's urlListItem and the
 * databases through await. The paging test writes rows directly, to check the page queries the
 * list screen uses.
 */
package app.xtream

import com.quanorel.player.iptv.XtreamStandIn
import com.quanorel.player.iptv.goOnline
import com.quanorel.player.iptv.idleUntil
import com.quanorel.player.iptv.await
import android.app.Application
import com.quanorel.player.iptv.bean.xtream.CategoryItem
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.db.category.XtreamCategoryItemDB
import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parser.ParseTask
import utils.AppGlobals
import viewmodel.ConnectCallback
import viewmodel.XtreamConnectViewModel
import java.net.InetAddress
import java.net.ServerSocket

/**
 * The Xtream import as ConnectXtreamServerActivity starts it (ParseTask on the parser's handler with
 * continueChain set, results through ConnectCallback into XtreamConnectViewModel), against the stand-in
 * server stubs/xtream/server.py on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XtreamImportTest {

    companion object {
        /**
         * Lives in the companion object, so it survives the new test instance JUnit makes for each
         * test and the init calls run only once.
         */
        private var dbStarted = false
        /**
         * Started before the first test and stopped after the last, so every test talks to the
         * same server.
         */
        @BeforeClass @JvmStatic fun startServer() = XtreamStandIn.start()
        @AfterClass @JvmStatic fun stopServer() = XtreamStandIn.stop()
    }

    private val serverUrl get() = XtreamStandIn.url

    @Before
    fun setUp() {
        // What IPTVApp does when it attaches and starts; the DB objects' threads can start once per class loader.
        AppGlobals.context = RuntimeEnvironment.getApplication()
        // The device is online: the active network offers internet access.
        goOnline()
        if (!dbStarted) {
            val context = RuntimeEnvironment.getApplication()
            XtreamStreamHomeDB.init(context)
            XtreamSeriesHomeDB.init(context)
            XtreamCategoryItemDB.init(context)
            dbStarted = true
        }
    }

    /**
     * Builds a fresh view model for each attempt, so no LiveData value carries over from an
     * earlier connect.
     */
    private fun connect(url: String, user: String, password: String): XtreamConnectViewModel {
        val viewModel = XtreamConnectViewModel()
        val parser = viewModel.parser
        // With continueChain set, the import goes on past login to fetch the lists and categories,
        // which loginImportsListsAndCategories reads back.
        parser.continueChain = true
        // Posted on the parser's own handler, not run inline. ConnectCallback routes the outcome
        // into the view model.
        parser.handler.post(ParseTask(url, user, password, "My Xtream", ConnectCallback(viewModel), parser))
        // Waits on either condition because a failed chain sets only status and never urlEvents,
        // as failuresEndInTheScreensErrorStatus shows.
        idleUntil(20, 0) { viewModel.urlEvents.value != null || viewModel.status.value != null }
        return viewModel
    }

    @Test
    fun loginImportsListsAndCategories() {
        val viewModel = connect(serverUrl, "demo", "demo123")
        // Success leaves status unset and sets urlEvents to true.
        assertNull(viewModel.status.value)
        assertEquals(true, viewModel.urlEvents.value)
        assertEquals(100, viewModel.errorEvents.value)
        assertEquals("Active", viewModel.connectEvents.value!!.user_info.status)

        // The playlist row the chain builds for the account: 7 live + 5 movies + 2 series.
        val item = viewModel.parser.urlListItem!!
        assertEquals(listOf("My Xtream", serverUrl, "demo", "demo123", 14),
            listOf(item.urlName, item.url, item.userName, item.passWord, item.channerCount))
        // The server's login answer is kept on the row, with auth set to 1.
        assertEquals(1, item.xtreamServerInfo!!.user_info.auth)

        // The arguments are the server URL, the user, the stream type, a limit of 50 and an offset
        // of 0; rows come back in the server's order.
        val live = await<List<XteamStreamItem>> { XtreamStreamHomeDB.getListPages(serverUrl, "demo", "live", 50, 0, it) }
        assertEquals(listOf("News 24", "World News", "Sports One", "Sports Two", "Football TV", "Cartoon Time", "Kids Learn"),
            live.map { it.name })
        assertEquals("$serverUrl/images/live.png", live[0].streamIcon)
        // Only the count is checked for movies.
        assertEquals(5, await<Int> { XtreamStreamHomeDB.getCount(serverUrl, "demo", "movie", it) })
        val series = await<List<SeriesStreamItem>> { XtreamSeriesHomeDB.getListPages(serverUrl, "demo", 50, 0, it) }
        assertEquals(listOf("River Town", "Deep Sea"), series.map { it.name })

        // Each type's categories are queried separately by type, server URL and user, giving one
        // list of names per type.
        val categories = listOf("live", "movie", "series").map { type ->
            await<List<CategoryItem>> { XtreamCategoryItemDB.getListByType(type, serverUrl, "demo", it) }.map { it.categoryName }
        }
        assertEquals(listOf(listOf("Kids", "News", "Sports"), listOf("Action", "Comedy"), listOf("Documentary", "Drama")),
            categories)
    }

    @Test
    fun passwordWithSymbolsLogsIn() {
        // "&" and the space reach the server as part of the password, not as a new parameter.
        assertEquals(true, connect(serverUrl, "family", "p&ss word").urlEvents.value)
    }

    @Test
    fun homeTabPagesAre50RowsInOrder() {
        // A URL and user that differ from the imported account's, so these rows never mix with
        // stored server data.
        val url = "http://127.0.0.1/paging"
        // 120 rows with streamId 5001 to 5120, named "Channel 1" to "Channel 120".
        val rows = (1..120).map { n ->
            XteamStreamItem().apply { streamId = 5000 + n; name = "Channel $n"; streamType = "live" }
        }
        XtreamStreamHomeDB.addList(rows, url, "pager")
        // XtreamListViewModel.loadLivePage's arguments for page p: 50, p * 50.
        val pages = (0..2).map { page ->
            await<List<XteamStreamItem>> { XtreamStreamHomeDB.getListPages(url, "pager", "live", 50, page * 50, it) }
        }
        // 120 rows at offsets 0, 50 and 100 give pages of 50, 50 and 20.
        assertEquals(listOf(50, 50, 20), pages.map { it.size })
        // Joining the pages gives back the inserted names in order, so no row is repeated or
        // skipped across page edges.
        assertEquals(rows.map { it.name }, pages.flatten().map { it.name })
    }

    @Test
    fun failuresEndInTheScreensErrorStatus() {
        // Wrong password: the server answers {"user_info":{"auth":0}}, the chain ends in onComplete (1002).
        val refused = connect(serverUrl, "demo", "wrong")
        // Login refused: status becomes 1002 and the success event is never sent.
        assertEquals(1002, refused.status.value)
        assertNull(refused.urlEvents.value)
        // A web page instead of the API (not JSON): the same login-refused end.
        assertEquals(1002, connect("$serverUrl/web", "demo", "demo123").status.value)
        // Nothing listening: the login request fails (600).
        val closedPort = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        assertEquals(600, connect("http://127.0.0.1:$closedPort", "demo", "demo123").status.value)
    }
}
