/*
 * Runs the phone side of a transfer over loopback. setUp starts the playlist stores, empties them
 * and starts a loopback gateway that collects REQUEST envelopes. The deep link goes through
 * DeepLinkActivity, which finishes after starting Home and TransferSendActivity. A first send
 * page, with nothing stored, reaches status 6 and the gateway gets an empty list. That page is
 * destroyed, and the test waits for the gateway to drop the connection. A second page, with one
 * playlist stored, reaches status 7 and sends it. The test then removes the phone's row and
 * imports what the gateway received, as the TV would.
 */
package com.quanorel.player.iptv

import android.content.Intent
import android.net.Uri
import app.iptv.UrlListManager
import app.transfer.bean.ConfigReader
import app.transfer.bean.MessageEnvelope
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.transfer.server.WsGatewayService
import com.quanorel.player.iptv.transfer.ui.TransferSendActivity
import com.quanorel.player.iptv.ui.page.DeepLinkActivity
import com.quanorel.player.iptv.ui.page.HomeActivity
import importer.PlaylistImporter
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
import tasks.TaskRunner
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The phone's send page over loopback: the app link `quanorel://iptv?transfer=1&ip=127.0.0.1&port=<port>`
 * goes through DeepLinkActivity to TransferSendActivity, which pairs, sends the stored playlists and shows
 * success; the receiver (the TV's WsGatewayService, started as in TransferLoopbackTest) imports them.
 */
// IPTVApp (the pages' Application) needs its own sandbox, as in AppCreateTest.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransferSendActivityTest {
    /**
     * Set in setUp before each test and destroyed in tearDown.
     */
    private lateinit var service: WsGatewayService
    private var port = 0
    /**
     * Filled from gateway threads and read by the test thread.
     */
    private val requests = CopyOnWriteArrayList<MessageEnvelope>()

    @Before
    fun setUp() {
        // The stores' threads must be running before clearAll can empty them.
        startPlaylistStores()
        // Clearing the store makes the first send find no playlist.
        UrlListDB.clearAll()
        // What the receive page gets (TransferReceiveActivity.onInboundMessage); the test imports it below.
        service = startLoopbackGateway { requests.add(it) }
        // Read after startLoopbackGateway returns, which waits until this port is bound.
        port = service.boundPort
    }

    @After
    fun tearDown() {
        ConfigReader.socket?.cancel()
        ConfigReader.callback = null
        service.onDestroy()
    }

    // The link opens Home with the send page on top; with no stored playlist the page shows its empty state
    // (error type 6) and the TV gets an empty list; then, with a playlist stored, the page reaches success and
    // the TV's list gains it.
    @Test
    fun linkShowsEmptyStateThenSendsStoredPlaylists() {
        val link = Uri.parse("quanorel://iptv?transfer=1&ip=127.0.0.1&port=$port")
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        // DeepLinkActivity only forwards the link and finishes during setup.
        assertTrue(deepLink.isFinishing)
        // generateSequence keeps taking started intents until the queue returns null, which
        // empties it; the order is not checked, hence the sets.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        val pages = listOf(HomeActivity::class.java.name, TransferSendActivity::class.java.name)
        assertEquals(pages.toSet(), started.map { it.component?.className }.toSet())
        // single fails unless exactly one start targets the send page.
        val sendIntent = started.single { it.component?.className == pages[1] }
        assertEquals(link, sendIntent.data)

        // A copy of the intent, so the second page below starts from the same untouched intent.
        val emptyPage = Robolectric.buildActivity(TransferSendActivity::class.java, Intent(sendIntent)).setup()
        val empty = emptyPage.get()
        // Waits until the page reaches status 6 and the gateway has received its one request.
        idleUntil(60, 100) { empty.viewModel.status.intValue == 6 && requests.size == 1 }
        assertEquals(6, empty.viewModel.errorType)
        // The request carries an empty playlist list rather than none.
        assertEquals(emptyList<Any>(), requests[0].playlistMessageEnvelope)
        // Polls the page's Compose texts until that string resource appears.
        idleUntil(60, 100) { composeTexts(empty).contains(empty.getString(2131821183)) }
        // The TV takes one phone at a time: the page is left and the TV's session ends (its 10 s timeout).
        emptyPage.pause().stop().destroy()
        // The next page can pair only once the gateway has no open connection.
        idleUntil(60, 100) { service.server!!.connections.isEmpty() }

        val file = File.createTempFile("sent", ".m3u")
        file.writeText("#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1/a.ts\n")
        // The row's URL is the temporary file's path, which becomes the sent playlist's link.
        UrlListDB.add(UrlListItem().apply { url = file.path; urlName = "From phone"; channerCount = 1 })
        val activity = Robolectric.buildActivity(TransferSendActivity::class.java, Intent(sendIntent)).setup().get()
        // Right after setup the page is already at status 4.
        assertEquals(4, activity.viewModel.status.intValue)
        // Success requires both status 7 and the transferSucceeded flag.
        idleUntil(60, 100) { activity.viewModel.status.intValue == 7 && activity.viewModel.transferSucceeded.value }
        assertTrue(activity.viewModel.dataSendFinished.value)
        // The second request is the one carrying the stored playlist.
        idleUntil(60, 100) { requests.size == 2 }
        val sent = requests[1].playlistMessageEnvelope.orEmpty()
        assertEquals(listOf("From phone" to file.path), sent.map { it.name to it.linkUrlStr })

        // One database serves phone and TV here: the phone's row goes first, as if the TV had a list of its
        // own, then the TV imports what it got, as the receive page does (TaskRunner, PlaylistImporter).
        UrlListManager.deteleItemByUrl(file.path)
        val imported = CopyOnWriteArrayList<Boolean>()
        // Each import runs on TaskRunner, and its true or false result is collected.
        sent.forEach { item -> TaskRunner.execute { imported.add(PlaylistImporter.importPlaylist(item)) } }
        idleUntil(60, 100) { imported.size == 1 }
        assertEquals(listOf(true), imported)
        val stored = await<List<UrlListItem>>(30) { cb -> UrlListDB.getAll(cb) }
        // After the import, the list holds only the imported playlist, with its name and one
        // channel.
        assertEquals(listOf("From phone" to 1), stored.map { it.urlName to it.channerCount })
    }}
