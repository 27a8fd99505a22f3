package com.quanorel.player.iptv

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.iptv.UrlListManager
import app.transfer.bean.ConfigReader
import app.transfer.bean.MessageEnvelope
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.channel.ChannelRepo
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.transfer.server.ShortSessionWsServer
import com.quanorel.player.iptv.transfer.server.WsGatewayService
import com.quanorel.player.iptv.transfer.ui.TransferSendActivity
import importer.PlaylistImporter
import org.java_websocket.server.WebSocketServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import protocol.MessageType
import tasks.TaskRunner
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The phone's send page (J17) over loopback: TransferSendActivity opened with the receiver's link
 * `?ip=127.0.0.1&port=<port>` pairs, sends the stored playlists and shows success, and the
 * receiver (the TV's WsGatewayService, started as in TransferLoopbackTest) imports them.
 */
// IPTVApp (the pages' Application) needs its own sandbox, as in AppCreateTest.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransferSendActivityTest {
    private lateinit var service: WsGatewayService
    private var port = 0
    private val imported = CopyOnWriteArrayList<Boolean>()

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        try {
            UrlListDB.init(context)
            ChannelRepo.init(context)
        } catch (e: IllegalThreadStateException) {
            // already started by IPTVApp
        }
        UrlListDB.clearAll()
        service = Robolectric.buildService(WsGatewayService::class.java).create().get()
        port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val server = ShortSessionWsServer(port, WsGatewayService.Singletons.lazyInstance.value, service.serverCallback)
        WebSocketServer::class.java.getDeclaredField("address").apply { isAccessible = true }
            .set(server, InetSocketAddress("127.0.0.1", port))
        server.start()
        service.server = server
        service.running.set(true)
        // The receive page's import of a REQUEST (TransferReceiveActivity.onInboundMessage).
        service.listeners.add(object : WsGatewayService.GatewayListener {
            override fun onServerReady(port: Int) {}
            override fun onTextReceived(text: String) {}
            override fun onInboundMessage(env: MessageEnvelope) {
                if (env.msgType != MessageType.REQUEST) return
                env.playlistMessageEnvelope.orEmpty().forEach { item ->
                    TaskRunner.execute { imported.add(PlaylistImporter.importPlaylist(item)) }
                }
            }
        })
        waitFor { service.boundPort == port }
    }

    @After
    fun tearDown() {
        ConfigReader.socket?.cancel()
        ConfigReader.callback = null
        service.onDestroy()
    }

    // With no stored playlist the page shows its empty state (error page type 6) and the TV imports nothing;
    // then, with a playlist stored, the link sends it to the success page and the TV's list gains it.
    @Test
    fun linkShowsEmptyStateThenSendsStoredPlaylists() {
        val empty = open()
        waitFor { empty.viewModel.status.intValue == 6 }
        assertEquals(6, empty.viewModel.errorType)
        waitFor { texts(empty).contains(empty.getString(2131821183)) }
        assertEquals(emptyList<Boolean>(), imported)

        val file = File.createTempFile("sent", ".m3u")
        file.writeText("#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1/a.ts\n")
        UrlListDB.add(UrlListItem().apply { url = file.path; urlName = "From phone"; channerCount = 1 })
        // One database serves phone and TV here: the TV's import waits until the phone's row is gone.
        val gate = CountDownLatch(1)
        TaskRunner.execute { gate.await(20, TimeUnit.SECONDS) }

        val activity = open()
        assertEquals(4, activity.viewModel.status.intValue)
        waitFor { activity.viewModel.status.intValue == 7 && activity.viewModel.transferSucceeded.value }
        assertTrue(activity.viewModel.dataSendFinished.value)

        UrlListManager.deteleItemByUrl(file.path)
        gate.countDown()
        waitFor { imported.size == 1 }
        assertEquals(listOf(true), imported)
        val stored = await<List<UrlListItem>> { cb -> UrlListDB.getAll(cb) }
        assertEquals(listOf("From phone"), stored.map { it.urlName })
    }

    private fun open(): TransferSendActivity {
        val link = Uri.parse("quanorel://iptv?transfer=1&ip=127.0.0.1&port=$port")
        val intent = Intent(Intent.ACTION_VIEW, link, RuntimeEnvironment.getApplication(), TransferSendActivity::class.java)
        return Robolectric.buildActivity(TransferSendActivity::class.java, intent).setup().get()
    }

    /** The texts the page's Compose tree shows. */
    private fun texts(activity: TransferSendActivity): List<String> {
        fun find(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val root = find(activity.window.decorView) ?: return emptyList()
        return root.semanticsOwner.getAllSemanticsNodes(false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
    }

    // Runs the main looper on Robolectric's clock (the pairing page waits 2 s, the progress ring 3 s)
    // while the socket's threads run in real time.
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        val latch = CountDownLatch(1)
        var result: T? = null
        call { result = it; latch.countDown() }
        check(latch.await(10, TimeUnit.SECONDS)) { "no callback" }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
