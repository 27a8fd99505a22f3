package com.quanorel.player.iptv

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.transfer.bean.MessageEnvelope
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.channel.ChannelRepo
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.transfer.server.ShortSessionWsServer
import com.quanorel.player.iptv.transfer.server.WsGatewayService
import com.quanorel.player.iptv.ui.page.HomeActivity
import org.java_websocket.server.WebSocketServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import protocol.MessageType
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

/** The device is online: the active network offers internet access (over Wi-Fi, with [wifi]). */
fun goOnline(wifi: Boolean = false) {
    // Capabilities are set on whatever network the shadow reports as active, so code that checks
    // the active network sees them.
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    // Internet capability alone counts as online; the transport is added only when Wi-Fi is asked
    // for.
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    if (wifi) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** The playlist stores' database threads (IPTVApp, or another test of this class loader, may have started them). */
fun startPlaylistStores() {
    val context = RuntimeEnvironment.getApplication()
    try {
        // init starts a thread; starting an already started Thread throws
        // IllegalThreadStateException, which here means the stores are already running.
        UrlListDB.init(context)
        ChannelRepo.init(context)
    } catch (e: IllegalThreadStateException) {
        // already started
    }
}

/** A stored playlist with one channel ("News One" in "News"), the one Home opens on. */
fun storeHomePlaylist() {
    // The URL is the key both stores share: the channels below are filed under it.
    val item = UrlListItem().apply { url = "http://127.0.0.1/home.m3u"; urlName = "Home" }
    UrlListDB.add(item)
    ChannelRepo.addAllChannel(listOf(M3UItem().apply {
        m3uUrl = item.url; channelName = "News One"; groupTitle = "News"; streamURL = "http://127.0.0.1/news.ts"
    }), item.url)
    // Set directly so Home opens on this playlist without choosing one.
    HomeActivity.currentUrlItem = item
}

/**
 * WsGatewayService with its server as onBind builds it, but bound to 127.0.0.1 only, on a free port; [onRequest]
 * gets each REQUEST as TransferReceiveActivity.onInboundMessage does.
 */
fun startLoopbackGateway(onRequest: (MessageEnvelope) -> Unit): WsGatewayService {
    val service = Robolectric.buildService(WsGatewayService::class.java).create().get()
    // Binding a ServerSocket to port 0 gets a free loopback port; closing it right away frees the
    // port for the gateway's server.
    val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
    // Shares the service's Json singleton and server callback, as the service's own server would.
    val server = ShortSessionWsServer(port, WsGatewayService.Singletons.lazyInstance.value, service.serverCallback)
    WebSocketServer::class.java.getDeclaredField("address").apply { isAccessible = true }
        .set(server, InetSocketAddress("127.0.0.1", port))
    server.start()
    // Handing the server to the service makes it the server that onDestroy shuts down.
    service.server = server
    service.running.set(true)
    service.listeners.add(object : WsGatewayService.GatewayListener {
        override fun onServerReady(port: Int) {}
        override fun onTextReceived(text: String) {}
        override fun onInboundMessage(env: MessageEnvelope) {
            // Only REQUEST envelopes reach onRequest; other message types are ignored.
            if (env.msgType == MessageType.REQUEST) onRequest(env)
        }
    })
    // Returns only after the service reports the chosen port as bound, so callers can connect at
    // once.
    idleUntil(60, 100) { service.boundPort == port }
    return service
}
