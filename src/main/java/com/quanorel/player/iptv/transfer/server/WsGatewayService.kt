/*
 * A bound Android service that runs a ShortSessionWsServer on a local port while at least one
 * client is bound, and relays the server's events to registered GatewayListeners. The first onBind
 * creates and starts the server under lock, taking the first free port from 10800 to 10849.
 * onUnbind stops the server and the service once the bind count drops to zero. Ready, connect and
 * inbound-message callbacks are reposted to the main looper before listeners see them, while
 * errors are only logged. Holders of a LocalBinder reach the public listeners list through
 * getService().
 */
package com.quanorel.player.iptv.transfer.server

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import gateway.SharedInstanceInitializer
import app.transfer.bean.MessageEnvelope
import app.transfer.bean.ServerMetricsSnapshot
import net.PortPicker
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class WsGatewayService : Service() {

    object Singletons {
        @JvmField
        val lazyInstance = lazy(SharedInstanceInitializer(0))
        @JvmField
        val sharedBuffer = PortPicker()
    }

    interface GatewayListener {
        fun onServerReady(port: Int)
        fun onTextReceived(text: String)
        fun onInboundMessage(env: MessageEnvelope)
    }

    inner class LocalBinder : Binder() {
        fun getService(): WsGatewayService = this@WsGatewayService
    }

    @JvmField
    var server: ShortSessionWsServer? = null
    @JvmField
    val lock = Any()
    @JvmField
    val running = AtomicBoolean(false)
    @JvmField
    val bindCount = AtomicInteger(0)

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    var boundPort: Int = -1

    @JvmField
    val serverCallback = object : ShortSessionWsServer.Listener {
        override fun onStarted(port: Int) {
            // boundPort is written on the callback's own thread before the main-thread post, so it
            // can be set before listeners hear of the port.
            boundPort = port
            mainHandler.post { runLater(port) }

        }
        override fun onClientConnected(remote: String) {
            // The connecting client's remote string reaches listeners through onTextReceived, not
            // as a message envelope.
            mainHandler.post { updateLater(remote) }

        }

        override fun onInboundMessage(env: MessageEnvelope) {
            mainHandler.post { onInboundMessageLater(env) }
        }

        override fun onStats(stats: ServerMetricsSnapshot) {
            // Metrics are not used by the service.
        }

        override fun onError(e: Exception) {
            val message = "WsGatewayService onServerError: ${e.message}"
            Log.e("TransferLog", message, null)
        }
    }
    /**
     * CopyOnWriteArrayList lets listeners be added or removed while a main-thread dispatch is
     * iterating over the list.
     */
    @JvmField
    val listeners = CopyOnWriteArrayList<GatewayListener>()
    fun runLater(port : Int) {
        listeners.forEach { l -> l.onServerReady(port) }
    }

    fun updateLater(remote : String) {
        listeners.forEach { l -> l.onTextReceived(remote) }
    }

    fun onInboundMessageLater(env: MessageEnvelope) {
        listeners.forEach { l -> l.onInboundMessage(env) }
    }

    /**
     * A port counts as free if a ServerSocket can bind to it; use closes that socket at once.
     */
    private fun isPortFree(p: Int): Boolean = try { ServerSocket(p).use { true } } catch (e: Throwable) { false }
    private fun pickFreeInRange(start: Int, endExclusive: Int): Int{
        for (p in start until endExclusive) if (isPortFree(p)) return p
        // If all 50 ports from 10800 to 10849 are busy, 10800 is returned anyway.
        return 10800
    }

    override fun onBind(intent: Intent?): IBinder? {
        // 引用计数+1
        bindCount.incrementAndGet()

        // 第一次绑定时启动服务
        if (!running.get()) {
            synchronized(lock) {
                // Checked again under lock, so two concurrent first binds start only one server.
                if (!running.get()) {
                    val srv = ShortSessionWsServer(
                        pickFreeInRange(10800, 10850),
                        Singletons.lazyInstance.value,
                        serverCallback
                    )
                    srv.start()
                    server = srv
                    running.set(true)
                }
            }
        }

        // Each bind returns a new LocalBinder, and all of them point to this same service
        // instance.
        return LocalBinder()
    }

    override fun onDestroy() {
        stopServer()
        super.onDestroy()
    }
    fun stopServer() {
        synchronized(lock) {
            server?.let {
                // Any exception from stop is ignored so stopServer still runs.
                try { it.stop(1000, "") } catch (e: Exception) {}
                it.stopServer()
            }
            server = null
            // compareAndSet leaves running false if it already was, and after this a later onBind
            // starts a fresh server.
            running.compareAndSet(true, false)
        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Once the count reaches zero, the server and the service stop; returning false means
        // onRebind will not be called.
        if (bindCount.decrementAndGet() <= 0){
            stopServer()
            stopSelf()
        }
        return false
    }
}
