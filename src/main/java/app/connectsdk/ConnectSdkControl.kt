/*
 * Singleton DeviceControl that stores the device types, starts a background HandlerThread in init
 * and posts a SetupTask to it, and forwards discovery errors to a registered
 * DeviceManager.Dispatcher as ConnectEvents. startScan and clear start and stop DiscoveryManager.
 * clear acts only once, and it posts a DelayedStopTask one second later only if init has already
 * created the handler. init must run before clear for that task to be queued, and it can run only
 * once, because starting the same thread twice throws.
 */
package app.connectsdk

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import app.adbanner.DelayedStopTask
import app.callbacks3.DeviceBrand
import app.device.DeviceManager
import com.quanorel.player.iptv.IPTVApp
import device.discovery.ConnectEvent
import device.discovery.ConnectEvent.Action
import device.discovery.ConnectEvent.Category
import device.discovery.DiscoveryListener
import device.discovery.DiscoveryManager
import device.model.DeviceEvent
import device.service.DiscoveryError
import model.DeviceControl
import tasks.SetupTask

object ConnectSdkControl: DeviceControl {
    val thread = HandlerThread("ConnectSdkControlImpl", Process.THREAD_PRIORITY_BACKGROUND)
    val devices = LinkedHashMap<String, ConnectSdkDeviceInfo>()
    val clients = LinkedHashMap<Any, Any>()
    var handler: Handler? = null
    /**
     * Set only by clear and never reset in this object, so any later clear returns at once.
     */
    var mStopped = false
    val deviceList = ArrayList<Any>()
    var onEventListener: DeviceManager.Dispatcher? = null
    val deviceListener = object : DiscoveryListener {
        override fun onError(throwable: DiscoveryError) {
            // Errors are dropped while no dispatcher has been added, and onEvent ignores every
            // event.
            onEventListener?.postError(
                ConnectEvent(
                    Category.DISCOVERY_EVENT,
                    Action.ERROR,
                    throwable
                )
            )
        }
        override fun onEvent(t: DeviceEvent) {
        }
    }

    @JvmStatic
    fun init(
        context: IPTVApp,
        deviceTypes: ArrayList<DeviceBrand>,
        configMap: ArrayList<Class<*>>
    ) {
        deviceList.clear()
        deviceList.addAll(deviceTypes)
        thread.start()
        // The looper exists only once the thread has started, so this line needs the preceding
        // start call.
        val handler = Handler(thread.looper)
        ConnectSdkControl.handler = handler
        handler.post(SetupTask(context, deviceTypes, configMap, 2))
    }

    @JvmStatic
    fun addListener(eventListener: DeviceManager.Dispatcher) {
        // Only one dispatcher is kept, and a later call replaces the earlier one.
        onEventListener = eventListener
    }

    /** Discovery runs from init; a scan starts it again. */
    override fun startScan() {
        DiscoveryManager.instance?.start()
    }

    override fun clear() {
        if (mStopped) {
            return
        }
        mStopped = true
        val manager = DiscoveryManager.instance
        manager?.stop()
        handler?.postDelayed(DelayedStopTask(1), 1000)
    }

    override fun add(rawDevice: Any) {
        if (rawDevice is ConnectSdkDeviceInfo) {
            throw NullPointerException()
        }
    }

    /**
     * Returns the live list itself, so a later init changes what callers already hold.
     */
    override fun snapshot(): ArrayList<Any> =
        deviceList

    override fun remove(didlItem: Any?) {
        if (didlItem is ConnectSdkDeviceInfo) {
            throw NullPointerException()
        }
    }

    fun release() {
        for (client in clients.values) {
            client.javaClass
        }
        DiscoveryManager.instance?.listeners?.remove(deviceListener)
        synchronized(DiscoveryManager::class.java) {
            DiscoveryManager.sharedInstance.mayStop()
        }
        for (device in devices.values) {
            throw NullPointerException()
        }
        devices.clear()
    }

    fun setParam(key: Any, value: Any) {
        SharedCache.cache[key] = value
    }
}
