/*
 * Keeps one shared list of discovered devices from Cast routes, AirPlay and ConnectSdk sources,
 * and reports every change to eventListeners as a ConnectEventMessage. Source callbacks post their
 * work onto handler, so list changes run on that handler's thread in posting order. Entries are
 * never edited in place: updateStatus and handleDeviceUpdate build a new Device and swap it in by
 * index, and getDevices hands out copies. Adds, updates and removals end with a DEVICE_LIST
 * message carrying a copy of the list.
 */
package app.device

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import androidx.mediarouter.media.MediaRouter.RouteInfo
import app.callbacks3.DeviceBrand
import app.callbacks3.ItemCallback
import app.cast.whisper.DeviceEntry
import app.cast.whisper.WhisperDevice
import app.connectsdk.ConnectSdkDeviceInfo
import app.connectsdk.ConnectSdkUtils
import app.util.StatusCallback
import network.NetworkUtil
import airplay.AirPlayDevice
import cast.bridge.CastProvider
import device.discovery.ConnectEvent
import device.discovery.ConnectEventMessage
import device.discovery.ConnectState
import device.discovery.Device
import device.discovery.DeviceListener
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import model.DeviceControl

object DeviceManager {

    /**
     * Copy-on-write, so the forEach and filter calls below iterate a snapshot while another thread
     * replaces or removes entries.
     */
    val devices = CopyOnWriteArrayList<Device>()
    val listeners = CopyOnWriteArrayList<ItemCallback>()

    /**
     * Must be assigned before any callback below posts to it, because reading an unset lateinit
     * throws.
     */
    lateinit var handler: Handler
    val handlerThread = HandlerThread("UniversalDeviceControl", Process.THREAD_PRIORITY_BACKGROUND)

    val eventListeners = CopyOnWriteArrayList<DeviceListener>(mutableListOf())

    val deviceTypes: MutableList<DeviceBrand> = ArrayList()
    val extras = ConcurrentHashMap<Any, Any>()

    val networkReceiver = object : NetworkUtil.NetworkCallback {
        override fun onWifiNetwork() {
            // When Wi-Fi is down, each connected device goes through notifyListeners; the WIFI
            // event is dispatched whether or not Wi-Fi is connected.
            if (!NetworkUtil.isWifiConnected()) {
                val messages = getDevices(ConnectState.CONNECTED)
                messages.forEach { notifyListeners(it) }
            }
            dispatchEvent(ConnectEventMessage(ConnectEventMessage.NetworkType.WIFI, null, null))
        }

        override fun onMobileNetwork() {
            dispatchEvent(ConnectEventMessage(ConnectEventMessage.NetworkType.NETWORK, null, null))
        }
    }

    val emptyListener = object {}

    /**
     * AirPlay discovery callbacks, posted to handler so they change the list on the same thread as
     * Cast events.
     */
    val listenerStub = object : DeviceCallback {
        override fun onDeviceFound(device: AirPlayDevice) {
            handler.post {
                handleDeviceUpdate(device, device.deviceId)
            }
        }

        override fun onDeviceRemoved(deviceId: String) {
            handler.post {
                removeDevice(deviceId)
            }
        }
    }

    /**
     * Matches ids exactly. For example, with two entries "a", one of them CONNECTED, this sends
     * one DISCONNECTED status for that entry, removes both, then sends the list; DEVICE_LIST is
     * sent even when nothing matched.
     */
    fun removeDevice(deviceId: String) {
        val list = ArrayList<Device>()
        devices.filter { it.deviceId == deviceId }.apply { if (size > 0) list.addAll(this) }
        if (list.size > 0) {
            list.filter { it.status == ConnectState.CONNECTED }
                .apply {
                    if (size > 0) forEach {
                        dispatchEvent(
                            ConnectEventMessage(
                                ConnectEventMessage.NetworkType.DEVICE_STATUS,
                                ConnectState.DISCONNECTED, it
                            )
                        )
                    }
                }
            devices.removeAll(list)
        }

        dispatchEvent(ConnectEventMessage(ConnectEventMessage.NetworkType.DEVICE_LIST, null, ArrayList(devices)))
    }

    /**
     * CastInitTask registers this with CastProvider; each Cast event becomes a DeviceEventTask run
     * on handler.
     */
    internal val deviceListener = CastProvider.Listener { event ->
        handler.post(DeviceEventTask(event))
    }

    val noopCallback = object : StatusCallback {

    }

    class Dispatcher {
        fun postError(event: ConnectEvent) {
            handler.post(ConnectErrorTask(event))
        }

        fun postStatusChange(device: DeviceEntry, status: ConnectState) {
            // A missing Whisper device gives an empty id, which updateStatus ignores.
            handler.post { updateStatus(device.device?._whisperDevice?.mId ?: "", status) }
        }
    }

    val dispatcher = Dispatcher()

    fun updateStatus(deviceId: String, state: ConnectState) {
        if (deviceId.isNotEmpty()) {
            // Suffix match, last hit wins: a stored id "route:abc" matches the Cast id "abc". The
            // copy keeps the entry's position in the list.
            val key = devices.indexOfLast { it.deviceId.endsWith(deviceId) }

            if (key >= 0) {
                val old = devices[key]
                val new = Device(old.deviceId, old.ipAddress, old.friendlyName, old.status, old.rawDevice, old.brand)
                new.status = state
                devices[key] = new
                dispatchEvent(ConnectEventMessage(ConnectEventMessage.NetworkType.DEVICE_STATUS, new.status, new))
            }
        }
    }

    /**
     * Matches ids exactly, unlike updateStatus. Each known source type maps to a fixed brand and
     * starts DISCONNECTED; an unlisted type yields null, which the !! turns into
     * NullPointerException.
     */
    fun handleDeviceUpdate(device: Any, deviceId: String) {
        if (deviceId.isNotEmpty()) {
            val indexOfLast = devices.indexOfLast { it.deviceId == deviceId }

            val new = device.run {
                when (this) {
                    is ConnectSdkDeviceInfo -> Device(
                        service.id ?: "",
                        ConnectSdkUtils.getIpAddress(service),
                        service.name ?: "",
                        ConnectState.DISCONNECTED,
                        device,
                        DeviceBrand.AMAZON
                    )

                    is AirPlayDevice -> Device(this.deviceId, this.ip, this.name, ConnectState.DISCONNECTED, device, DeviceBrand.APPLE)
                    is RouteInfo -> Device(this.id, "", this.name.orEmpty(), ConnectState.DISCONNECTED, device, DeviceBrand.CHROMECAST)
                    // this device type always fails here
                    is WhisperDevice -> throw NullPointerException()

                    else -> null
                }!!
            }

            val connectEventMessage: ConnectEventMessage = when (indexOfLast) {
                -1 -> {
                    devices.add(new)
                    ConnectEventMessage(ConnectEventMessage.NetworkType.DEVICE_LIST, null, ArrayList(devices))
                }

                else -> {
                    // Carries the old status over, so a route refresh does not reset a connected
                    // device to DISCONNECTED.
                    val status = devices[indexOfLast].status
                    new.status = status
                    devices[indexOfLast] = new
                    ConnectEventMessage(ConnectEventMessage.NetworkType.DEVICE_LIST, null, ArrayList(devices))
                }
            }
            dispatchEvent(connectEventMessage)
        }
    }

    fun addListener(listener: ItemCallback) {
        listeners.add(listener)
    }

    /** The device picker's scan starts every control registered here. */
    val scanners = CopyOnWriteArrayList<DeviceControl>()

    /**
     * A control both runs in the scan and receives notifyListeners calls.
     */
    fun addDeviceType(control: DeviceControl) {
        scanners.add(control)
        addListener(control)
    }

    fun notifyListeners(device: Device) {
        // Only callbacks whose snapshot lists the device's brand are asked to remove its raw
        // object.
        listeners.forEach { callback ->
            if (callback.snapshot().contains(device.brand)) callback.remove(device.rawDevice)
        }
    }

    fun isConnected(): Boolean = getDevices(ConnectState.CONNECTED).isNotEmpty()

    /**
     * With no status given, every device is copied; otherwise only matching ones, in list order. A
     * status repeated in the arguments adds a device twice: getDevices(CONNECTED, CONNECTED)
     * returns each connected device two times.
     */
    fun getDevices(vararg allStatus: ConnectState): ArrayList<Device> {
        return ArrayList<Device>().apply {
            if (allStatus.isEmpty())
                devices.forEach {
                    add(Device(it.deviceId, it.ipAddress, it.friendlyName, it.status, it.rawDevice, it.brand))
                }
            else devices.forEach {
                allStatus.forEach { status ->
                    if (status == it.status) {
                        add(Device(it.deviceId, it.ipAddress, it.friendlyName, it.status, it.rawDevice, it.brand))
                    }
                }
            }
        }
    }

    fun dispatchEvent(message: ConnectEventMessage) {
        // Every message kind goes through onDeviceFound, synchronously on the caller's thread.
        eventListeners.forEach { it.onDeviceFound(message) }
    }

    interface DeviceCallback {
        fun onDeviceFound(device: AirPlayDevice)
        fun onDeviceRemoved(deviceId: String)
    }
}
