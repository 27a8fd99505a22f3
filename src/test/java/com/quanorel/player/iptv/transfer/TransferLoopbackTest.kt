/*
 * Runs the TV-side gateway and the phone-side sender in one Robolectric process, joined by a
 * WebSocket on 127.0.0.1. setUp starts the playlist stores, empties the URL list and starts a
 * gateway whose handler records each inbound envelope and imports its playlists on TaskRunner.
 * connect builds a TransferSendViewModel and aims ConfigReader's global socket and callback at
 * that gateway, moving the view model's status from the replies it gets. ConfigReader.socket and
 * ConfigReader.callback are shared by every test, so each test installs its own callback before
 * opening a socket, and tearDown cancels the socket and clears the callback before destroying the
 * service.
 */
package com.quanorel.player.iptv.transfer

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.player.ui.ReceiveGuideLayout
import android.net.Uri
import android.os.Looper
import app.iptv.UrlListManager
import app.transfer.bean.ConfigReader
import app.transfer.bean.MessageEnvelope
import app.transfer.viewmodel.TransferSendViewModel
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.await
import com.quanorel.player.iptv.idleUntil
import com.quanorel.player.iptv.startLoopbackGateway
import com.quanorel.player.iptv.startPlaylistStores
import com.quanorel.player.iptv.db.channel.ChannelDB
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.transfer.server.WsGatewayService
import importer.PlaylistImporter
import okhttp3.Request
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import protocol.MessageType
import scanner.QrScanState
import tasks.TaskRunner
import viewmodel.TransferReceiveViewModel
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Playlist transfer over loopback: the TV's WsGatewayService and the phone's TransferSendViewModel
 * and ConfigReader in one run. Until their pages compile, the test joins them as the pages do:
 * the receiver's REQUEST handling of TransferReceiveActivity, PairingPage's connect and
 * ActionDispatcher's OPEN/ACK/ERROR handling (kind 0).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferLoopbackTest {
    private lateinit var service: WsGatewayService
    /**
     * Zero until setUp copies the gateway's boundPort into it; every link and request in the tests
     * is built from this value.
     */
    private var port = 0
    /**
     * Every envelope the gateway handler receives, kept in arrival order;
     * emptyPlaylistListShowsEmptyErrorOnBothSides reads the first one.
     */
    private val requests = CopyOnWriteArrayList<MessageEnvelope>()
    /**
     * One result per PlaylistImporter.importPlaylist call, added in the order the TaskRunner jobs
     * finish. These lists are filled by callbacks and polled by idleUntil, and
     * CopyOnWriteArrayList lets adds and reads happen on different threads without locking.
     */
    private val imported = CopyOnWriteArrayList<Boolean>()
    /**
     * Every envelope the phone callback in connect sees, including the ones it ignores.
     */
    private val phoneReplies = CopyOnWriteArrayList<MessageEnvelope>()

    @Before
    fun setUp() {
        startPlaylistStores()
        // Emptied before each test, so the stored-list assertion in playlistGoesFromPhoneToTv sees
        // only the row that test adds and the empty-list test starts with no rows.
        UrlListDB.clearAll()
        // TransferReceiveActivity.onInboundMessage: a REQUEST's playlists are imported one by one.
        service = startLoopbackGateway { env ->
            requests.add(env)
            // The envelope is recorded before any import starts, and a null playlist list imports
            // nothing. Each playlist gets its own TaskRunner job, so imports run outside the
            // gateway handler.
            env.playlistMessageEnvelope.orEmpty().forEach { item ->
                TaskRunner.execute { imported.add(PlaylistImporter.importPlaylist(item)) }
            }
        }
        port = service.boundPort
    }

    @After
    fun tearDown() {
        // The socket and callback are global, so this test's connection is closed here, and later
        // replies are dropped rather than added to the lists of a test that has ended.
        ConfigReader.socket?.cancel()
        ConfigReader.callback = null
        service.onDestroy()
    }

    @Test
    fun playlistGoesFromPhoneToTv() {
        val file = File.createTempFile("sent", ".m3u")
        file.writeText("#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1/a.ts\n#EXTINF:-1,Two\nhttp://127.0.0.1/b.ts\n")
        // The phone offers this row. The TV must end with the same name and count of 2, and must
        // read its channels from the temp file at url.
        UrlListDB.add(UrlListItem().apply { url = file.path; urlName = "From phone"; channerCount = 2 })
        // Phone and TV share one database in this run: the TV's import waits until the phone's
        // row is gone, as if the TV had a list of its own.
        val gate = CountDownLatch(1)
        // Ties up a TaskRunner job until countDown. If countDown never comes, the wait ends after
        // 10 s and the import goes ahead anyway.
        TaskRunner.execute { gate.await(10, TimeUnit.SECONDS) }

        val phone = connect("quanorel://iptv?transfer=1&ip=127.0.0.1&port=$port")
        // transferSucceeded is set by the ACK branch in connect, and dataSendFinished is set by
        // the view model itself; both must be true.
        idleUntil(10, 0) { phone.transferSucceeded.value && phone.dataSendFinished.value }
        // 5 is the status that the OPEN branch in connect sets. ACK leaves the status alone, so it
        // stays 5 and never becomes the error status 6.
        assertEquals(5, phone.status.intValue)
        // The phone's row must be gone before countDown releases the import, so the only row left
        // afterwards is the imported one.
        UrlListManager.deteleItemByUrl(file.path)
        gate.countDown()
        idleUntil(10, 0) { imported.size == 1 }
        // Exactly one import ran, and it reported success.
        assertEquals(listOf(true), imported)

        val stored = await<List<UrlListItem>> { cb -> UrlListDB.getAll(cb) }
        // One row, with the name and channel count that the phone sent.
        assertEquals(listOf("From phone" to 2), stored.map { it.urlName to it.channerCount })
        val channels = await<List<M3UItem>> { cb -> ChannelDB.getAll(file.path, cb) }
        // Channels come back in file order. group-title only sets the group and does not change
        // the name, and "Two" has no group at all.
        assertEquals(listOf("News One", "Two"), channels.map { it.channelName })
    }

    @Test
    fun emptyPlaylistListShowsEmptyErrorOnBothSides() {
        // setUp left UrlListDB empty, so the phone has no playlists to send.
        val phone = connect("quanorel://iptv?transfer=1&ip=127.0.0.1&port=$port")
        idleUntil(10, 0) { requests.size == 1 }
        // The gateway receives an empty list, not null.
        assertEquals(emptyList<Any>(), requests[0].playlistMessageEnvelope)
        // Both are 6. connect only ever calls showError(5), so the 6 comes from the view model's
        // own empty-list handling, not from an ERROR reply.
        assertEquals(listOf(6, 6), listOf(phone.status.intValue, phone.errorType))
        // the ACK that follows finds the error page and is ignored
        idleUntil(10, 0) { phoneReplies.any { it.msgType == MessageType.ACK } }
        // The ACK branch is skipped while the status is 6, so transferSucceeded keeps its initial
        // false.
        assertEquals(false, phone.transferSucceeded.value)
    }

    @Test
    fun invalidAndOversizeFramesAreRefused() {
        val replies = CopyOnWriteArrayList<MessageEnvelope>()
        // Replaces any earlier callback; this test reads raw replies and does not go through
        // connect.
        ConfigReader.callback = { replies.add(it as MessageEnvelope) }
        ConfigReader.socket = ConfigReader.client.value.newWebSocket(request(port), ConfigReader.listener)
        // The gateway sends one reply on connect, before any frame has been sent.
        idleUntil(10, 0) { replies.size == 1 }
        ConfigReader.socket!!.send("{not json")
        // Waits for both the ERROR reply and the gateway dropping the connection, so the refusal
        // also closes the socket.
        idleUntil(10, 0) { replies.size == 2 && service.server!!.connections.isEmpty() }
        assertEquals(MessageType.ERROR, replies[1].msgType)
        assertEquals("{\"error\":\"INVALID_JSON\"}", replies[1].payload)

        // A new socket is needed because the gateway closed the previous one.
        ConfigReader.socket = ConfigReader.client.value.newWebSocket(request(port), ConfigReader.listener)
        idleUntil(10, 0) { replies.size == 3 }
        // 262145 single-byte characters give a UTF-8 text frame of 262145 bytes, the figure the
        // reply reports as actualBytes.
        ConfigReader.socket!!.send("x".repeat(262145))
        idleUntil(10, 0) { replies.size == 4 && service.server!!.connections.isEmpty() }
        assertEquals(MessageType.ERROR, replies[3].msgType)
        // startsWith is used because more fields follow actualBytes in the payload.
        assertTrue(replies[3].payload.startsWith("{\"error\":\"OVERSIZE_FRAME\",\"actualBytes\":262145"))
        // Both refusals are counted. setUp builds a new gateway for each test, so no other test's
        // errors are included.
        assertEquals(2, service.server!!.stats.errors.get())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scanDecodesTheQrCodeTheTvDraws() {
        val tv = TransferReceiveViewModel()
        // qrLink is built from this port, so it must be set before the link is read.
        tv.port.value = port
        val link = tv.qrLink.value
        // The link is passed as the assertion message, so a failure shows the actual value.
        assertTrue(link, link.startsWith("quanorel://iptv?transfer=1&ip=") && link.endsWith("&port=$port"))
        // the TV's waiting panel, drawn, read back as the camera's luminance plane
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ReceiveGuideLayout(tv) }
        // Runs the pending composition and layout on the main looper, so the decor view has a size
        // and content before it is drawn.
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Luma per pixel uses the weights 299, 587 and 114 per thousand and ignores alpha. White
        // 0xFFFFFFFF gives 255*1000/1000 = 255, stored as byte -1; black gives 0.
        val luminance = ByteArray(pixels.size) { i ->
            val p = pixels[i]
            (((p shr 16 and 0xff) * 299 + (p shr 8 and 0xff) * 587 + (p and 0xff) * 114) / 1000).toByte()
        }
        // The reader must recover exactly the link from the drawn panel.
        assertEquals(link, QrScanState.reader.decode(bitmap.width, bitmap.height, 0, luminance))
        // Every byte is -1, the same value a white pixel gets above, so a blank 64x64 frame must
        // decode to null.
        assertEquals(null, QrScanState.reader.decode(64, 64, 0, ByteArray(64 * 64) { -1 }))
    }

    /**
     * PairingPage's connect from the link and ActionDispatcher's replies: OPEN with
     * connection_accepted opens the sending page, whose progress ring starts the send; ACK is
     * success; ERROR shows connect_failed.
     */
    private fun connect(link: String): TransferSendViewModel {
        val phone = TransferSendViewModel(RuntimeEnvironment.getApplication())
        phone.scannedLink = link
        // Status 4 is set before the socket exists, so the first reply finds a known status.
        phone.setStatus(4)
        val uri = Uri.parse(phone.scannedLink)
        // Installed before newWebSocket, so a reply that arrives as soon as the socket opens
        // already reaches this handler.
        ConfigReader.callback = { msg ->
            val env = msg as MessageEnvelope
            phoneReplies.add(env)
            when (env.msgType) {
                // Only an OPEN carrying the connection_accepted event starts the send; any other
                // OPEN is ignored. The status is set to 5 before sendPlaylists runs.
                MessageType.OPEN -> if (env.payload.contains("\"event\":\"connection_accepted\"")) {
                    phone.setStatus(5)
                    phone.sendPlaylists()
                }
                // An ACK that comes after the error status 6 is ignored, so an error page is never
                // turned into a success.
                MessageType.ACK -> if (phone.status.intValue != 6) phone.transferSucceeded.value = true
                // An ERROR that comes after success is ignored.
                MessageType.ERROR -> if (!phone.transferSucceeded.value) phone.showError(5)
                else -> {}
            }
        }
        // Host and port are read back from the link's query. A link without them makes !! throw,
        // and a port that is not a number makes toInt throw.
        ConfigReader.socket = ConfigReader.client.value.newWebSocket(
            request(uri.getQueryParameter("port")!!.toInt(), uri.getQueryParameter("ip")!!), ConfigReader.listener
        )
        return phone
    }

    /**
     * Every socket in these tests goes to /connect with a bearer Authorization header; ip defaults
     * to loopback.
     */
    private fun request(port: Int, ip: String = "127.0.0.1") = Request.Builder()
        .url("ws://$ip:$port/connect")
        .header("Authorization", "Bearer PRE_SHARED_TOKEN")
        .build()
}
