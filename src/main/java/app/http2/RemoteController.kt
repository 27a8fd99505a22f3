/*
 * Routes connection events, commands and retries onto a shared worker Handler, and schedules
 * retries on the main looper. Each enqueue method wraps its arguments in a Runnable and posts it,
 * so the tasks run one at a time in posting order. workHandler is lateinit and must be assigned
 * before any of these methods is called, or the access throws.
 */
package app.http2

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.adbanner.DeferredTask
import app.favorite.UpdateFavoriteTask
import app.ads.AdUtils
import com.quanorel.player.iptv.db.category.CategoryActionRunnable
import com.quanorel.player.iptv.db.category.CategoryTask
import device.discovery.ConnectFailure
import device.discovery.ConnectEventMessage
import device.discovery.ConnectState
import java.util.Collections

/**
 * Posts connection events and commands to a worker handler.
 */
object RemoteController {

    var pendingCount = 0

    var retryCount = 0
    val workerThread = HandlerThread("https_remote_controller_thread")
    lateinit var workHandler: Handler
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Wrapped with synchronizedList so listeners can be added and removed from different threads.
     */
    val listeners = Collections.synchronizedList(ArrayList<DeviceEventListener>())
    var lastMessage = ""

    fun enqueueTask(serverUrl: String, command: String) {
        workHandler.post(CategoryActionRunnable(command, serverUrl, 1))
    }

    /**
     * While retryCount is below five, host is wrapped and run on the main thread after 200 ms.
     * This method itself never changes retryCount on that path.
     */
    fun retryConnect(serverUrl: String, host: () -> Any?) {
        if (retryCount < 5) {
            AdUtils.logDebug("retry count=", retryCount.toString(), "msg")
            mainHandler.postDelayed(UpdateFavoriteTask(host, 13), 200)
        } else {
            // Resets the counter, then posts DISCONNECTED before CONNECT_FAILED. Both go to the
            // same handler, so they run in that order.
            retryCount = 0
            enqueueEvent(
                serverUrl,
                ConnectEventMessage.NetworkType.DEVICE_STATUS,
                ConnectState.DISCONNECTED,
                null
            )
            enqueueEvent(
                serverUrl,
                ConnectEventMessage.NetworkType.ERROR,
                ConnectFailure.CONNECT_FAILED,
                null
            )
        }
    }

    fun enqueueEvent(
        ip: String,
        type: ConnectEventMessage.NetworkType?,
        error: Enum<*>,
        deviceInfo: Any?
    ) {
        workHandler.post(CategoryTask(ip, type, error, deviceInfo))
    }

    /** Device-level event listener. */
    interface DeviceEventListener {
        fun onEvent(deviceId: String, event: ConnectEventMessage)
    }

    fun enqueueCommand(command: String) {
        workHandler.post(DeferredTask(command, 16))
    }
}
