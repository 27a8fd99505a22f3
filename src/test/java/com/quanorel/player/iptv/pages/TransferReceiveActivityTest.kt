/*
 * Runs the TV side of a transfer end to end. Home's receive button, shown when the config flag is
 * on, starts TransferReceiveActivity with source "home". Because Robolectric does not start bound
 * services, the test builds WsGatewayService itself and registers its binder for the bind intent.
 * The page then shows a link carrying the gateway's port. After a stop and restart the page binds
 * again. A client WebSocket joins over loopback and sends one playlist REQUEST, and the page ends
 * at status 3 with the counts 1, 1, 0, 1, 0. The playlist is then stored. "View playlists" starts
 * UrlManagerActivity and finishes the page. tearDown closes the socket and destroys the service.
 */
package com.quanorel.player.iptv

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.cache.CacheUtils
import app.iptv.RemoteConfigFlags
import app.transfer.bean.ConfigReader
import app.transfer.bean.MessageEnvelope
import app.transfer.bean.PlaylistMessageEnvelope
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.transfer.server.WsGatewayService
import com.quanorel.player.iptv.transfer.ui.TransferReceiveActivity
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import protocol.MessageType
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The TV side: Home's receive entry opens TransferReceiveActivity, which binds WsGatewayService (its
 * server starts), shows the pairing link, receives one playlist from a phone over loopback and adds it to the list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransferReceiveActivityTest {
    /**
     * Nullable, so tearDown destroys the service only if the test got far enough to build it.
     */
    private var service: WsGatewayService? = null

    @After
    fun tearDown() {
        // Cancelling the socket and dropping the callback leaves no client state in ConfigReader
        // for later tests.
        ConfigReader.socket?.cancel()
        ConfigReader.callback = null
        service?.onDestroy()
    }

    // Home's receive button opens the page; the page shows the QR link (ip, port, transfer=1), a phone pairs and
    // sends one playlist, the page shows 1 added and the playlist is in the list.
    @Test
    fun homeEntryReceivesOnePlaylist() {
        val app = RuntimeEnvironment.getApplication()
        // the config map (what the test_firebase_configs asset fills) turns the phone-to-TV entrance on
        CacheUtils.configValues = hashMapOf("iptv_p2t_entrance" to "true")
        CacheUtils.configReady = true
        shadowOf(Looper.getMainLooper()).idle() // the app's config fetch ends and reloads the flags
        // The receive entry on Home is only present when this flag is on.
        assertTrue(RemoteConfigFlags.isP2tEntranceEnabled)
        // Home needs a stored current playlist to open on.
        storeHomePlaylist()
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: Home's animations never end
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test if the receive entry was not created.
        home.binding.inHomeContent.actionBar.goTransferReceive!!.root.performClick()
        val started = shadowOf(home).nextStartedActivity
        // Comparing pairs checks the target class and the "source" extra in one assertion.
        assertEquals(TransferReceiveActivity::class.java.name to "home", started.component?.className to started.getStringExtra("source"))

        // Robolectric does not start bound services: the bind gets the app's own service and its binder
        val bindIntent = Intent(app, WsGatewayService::class.java)
        // Kept in the field so tearDown can destroy it.
        val ws = Robolectric.buildService(WsGatewayService::class.java, bindIntent).create().get().also { service = it }
        // With this mapping, the page's bindService call for this intent connects to ws and gets
        // its binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            bindIntent, ComponentName(app, WsGatewayService::class.java), ws.onBind(bindIntent)
        )
        // The controller is kept for the pause, stop, restart and resume steps later on.
        val pageController = Robolectric.buildActivity(TransferReceiveActivity::class.java, started).setup()
        val page = pageController.get()
        val vm = page.viewModel
        // The link is filled only after the gateway has reported its port, so this waits on it.
        idleUntil(60, 100) { vm.qrLink.value.isNotEmpty() }
        val link = Uri.parse(vm.qrLink.value)
        // The link must carry transfer=1 and the port the gateway actually bound.
        assertEquals(listOf("1", ws.boundPort.toString()), listOf(link.getQueryParameter("transfer"), link.getQueryParameter("port")))
        assertTrue(link.getQueryParameter("ip")!!.isNotEmpty())
        // Status stays 0 until a phone pairs; the later waits expect 1 after pairing and 3 after
        // receiving.
        assertEquals(0, vm.status.intValue)
        // leaving the page lets the gateway go; coming back binds it again, so the shown port still takes the phone
        pageController.pause().stop()
        // Stopping the page releases the binding.
        assertEquals(false, page.bound)
        pageController.restart().resume()
        // Restarting binds again; the service and port are unchanged, so the link shown earlier
        // still works.
        idleUntil(60, 100) { page.bound }

        // the phone, as TransferLoopbackTest joins it: pair on the link's port, then send the REQUEST the
        // send page builds (TransferSendViewModel.sendPlaylists)
        val replies = CopyOnWriteArrayList<MessageEnvelope>()
        // Every reply is cast to MessageEnvelope; a reply of any other type throws in the
        // callback.
        ConfigReader.callback = { replies.add(it as MessageEnvelope) }
        // The client connects to /connect on the link's port with a bearer header, the way the
        // phone joins.
        ConfigReader.socket = ConfigReader.client.value.newWebSocket(Request.Builder()
            .url("ws://127.0.0.1:${link.getQueryParameter("port")}/connect")
            .header("Authorization", "Bearer PRE_SHARED_TOKEN").build(), ConfigReader.listener)
        // Pairing is done when the phone has received an OPEN reply and the page shows status 1.
        idleUntil(60, 100) { replies.any { it.msgType == MessageType.OPEN } && vm.status.intValue == 1 }
        // The name, the path used as the playlist's URL, a channel count of 1, and an M3U body
        // holding one channel.
        val sent = PlaylistMessageEnvelope("From phone", "/sdcard/phone.m3u", 1,
            "#EXTM3U\n#EXTINF:-1 group-title=\"News\",Sports One\nhttp://127.0.0.1/s.ts\n")
        val envelope = MessageEnvelope(msgType = MessageType.REQUEST, seqId = 1, traceId = UUID.randomUUID().toString(),
            timestamp = System.currentTimeMillis(), payload = "", playlistMessageEnvelope = listOf(sent))
        // Encoded with the gateway's own Json singleton, so the format matches what its decoder
        // reads.
        ConfigReader.socket!!.send(WsGatewayService.Singletons.lazyInstance.value.encodeToString(MessageEnvelope.serializer(), envelope))

        idleUntil(60, 100) { vm.status.intValue == 3 }
        // One playlist was sent, received and newly added; none failed and none was already in the
        // list.
        assertEquals(listOf(1, 1, 0, 1, 0), listOf(vm.totalCount, vm.receivedCount, vm.failedCount, vm.addedCount, vm.repeatedCount))
        // Polls the page's Compose texts until the string resource formatted with "1" appears.
        idleUntil(60, 100) { composeTexts(page).contains(page.getString(2131821240, "1")) }
        // Looks the playlist up by the URL the phone sent, which is the row's key in UrlListDB.
        val stored = await<UrlListItem?>(30) { cb -> UrlListDB.getItemByUrl(sent.linkUrlStr, cb) }
        // The stored row keeps the sent name and channel count.
        assertEquals("From phone" to 1, stored?.urlName to stored?.channerCount)

        // the success page's "View playlists" opens the playlist list from the transfer page and ends this page
        clickComposeText(page, page.getString(2131821080))
        // The click finishes the page, so this waits for isFinishing.
        idleUntil(60, 100) { page.isFinishing }
        val list = shadowOf(page).nextStartedActivity
        // The list page is told it was opened from the transfer page through the "uma_source"
        // extra.
        assertEquals(UrlManagerActivity::class.java.name to "SOURCE_TRANSFER_PAGE", list.component?.className to list.getStringExtra("uma_source"))
    }}
