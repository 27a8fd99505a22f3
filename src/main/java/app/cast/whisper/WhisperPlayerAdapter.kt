/*
 * Pairs a discovered player with its optional install service.
 */
package app.cast.whisper

import android.os.Handler
import android.util.Log
import app.ui.action.TaskRunnable
import app.camera.control.GetAllHistoryTask
import app.callbacks3.DeviceBrand
import app.callbacks3.ItemCallback
import app.device.DeviceManager
import app.http2.RemoteController
import app.install.DeviceHandle
import app.install.InstallRegistrarCallback
import app.install.WhisperLinkRegistry
import app.iptv.callbacks.ActionRunnable
import com.amazon.whisperlink.service.Device
import com.amazon.whisperlink.service.Route
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.common.impl.amazon.https.TokenCache
import device.discovery.ConnectEvent
import device.discovery.ConnectEventMessage
import device.discovery.ConnectState
import device.discovery.ConnectFailure
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import listeners.ListenerUtil
import platform.PlatformConnections
import platform.Registration
import service.ServiceEndpoint
import remoteinstall.InstallService
import upnp.Discovery
import whisperplay.AmazonLink
import whisperplay.DeviceWrapper
import whisperplay.RegistrarProxy

object WhisperPlayerAdapter : ItemCallback {

    /**
     * Install services keyed by whisper device id. A service is kept here even when no player
     * entry matches yet, so a player discovered later picks it up in onPlayerDiscovered.
     */
    val installServices: ConcurrentHashMap<String, InstallService> = ConcurrentHashMap()
    /**
     * Discovered players. Being copy-on-write, the list lets readers such as DeviceStatusListener
     * iterate a snapshot without taking lock, while writers still go through lock to keep it in
     * step with installServices.
     */
    val devices = CopyOnWriteArrayList<DeviceEntry>()

    /**
     * Receiver for status changes and errors. Every forwarding path reads it once into a local and
     * skips posting when it is null, which is how shutdown silences late callbacks.
     */
    @JvmField
    var statusCallback : DeviceManager.Dispatcher? = null
    /**
     * When true, add and remove report CONNECTED or DISCONNECTED straight to statusCallback
     * instead of queuing work on RemoteController. It is set through setParam.
     */
    var castOnly = false
    public class PlayerListener {
        /**
         * Adds or refreshes the entry for a player, matched by whisper device id. An existing
         * entry keeps its identity and only gets the new wrapper, and a stored install service
         * with the same id is attached either way. With several matches the last one wins, though
         * this method appends only when none matches.
         */
        public fun onPlayerDiscovered(device: DeviceWrapper) {
            synchronized(lock) {
                var entry: DeviceEntry? = null

                for (d in devices) {
                    if (d.device!!._whisperDevice.mId == device._whisperDevice.mId)
                        entry = d
                }

                var service: InstallService? = null

                for (item in installServices) {
                    if (item.key == device._whisperDevice.mId) {
                        service = item.value
                    }
                }

                if (entry == null) {
                    val newDevice = DeviceEntry()
                    newDevice.device = device
                    if (service != null) {
                        newDevice.installService = service
                    }

                    devices.add(newDevice)
                    entry = newDevice

                } else {
                    if (service != null) {
                        entry.installService = service
                    }

                    entry.device = device
                }

                // The post happens only when a dispatcher is set, and it happens for both new and
                // refreshed entries.
                val st = statusCallback
                if (st != null) {
                    val handler = DeviceManager.handler
                    handler.post(GetAllHistoryTask(entry, 16))
                }
            }
        }

        /**
         * Removes the entry with the player's id and posts a notice only if one was found, so a
         * lost player with no entry is ignored. Its install service stays in installServices for a
         * later rediscovery.
         */
        public fun onPlayerLost(device: DeviceWrapper) {
            synchronized(lock) {
                var entry: DeviceEntry? = null

                for (d in devices) {
                    if (d.device!!._whisperDevice.mId == device._whisperDevice.mId)
                        entry = d
                }

                if (entry != null) {
                    devices.remove(entry)
                    val st = statusCallback
                    if (st != null) {
                        val handler = DeviceManager.handler
                        handler.post(TaskRunnable(entry, 15))
                    }
                }
            }
        }
    }

    val playerListener = PlayerListener()

    public class DeviceStatusListener : RemoteController.DeviceEventListener {
        // Routes an event to the entry whose current inet IP equals ip, stopping at the first
        // match. Events for unknown IPs are dropped. Each candidate's IP is recomputed through
        // reflection on every event.
        override fun onEvent(ip: String, event: ConnectEventMessage) {
            var dev: DeviceEntry? = null
            for (device in devices) {
                val deviceIp = WhisperPlayerAdapter.getDeviceIp(device.device!!)

                if (deviceIp == ip) {
                    dev = device
                    break
                }
            }

            if (dev != null) {
                if (event.type == ConnectEventMessage.NetworkType.DEVICE_STATUS) {

                    val st = statusCallback
                    if (st != null) {
                        // For DEVICE_STATUS the data is taken to be a ConnectState, and any other
                        // type throws ClassCastException here.
                        val status = event.data as ConnectState
                        st.postStatusChange(dev, status)
                    }

                } else if (event.type == ConnectEventMessage.NetworkType.ERROR) {

                    val st = statusCallback
                    if (st != null) {
                        val status = event.data as ConnectFailure
                        val handler = DeviceManager.handler
                        handler.post(ActionRunnable(11, status, dev))
                    }
                } else if (event.type == ConnectEventMessage.NetworkType.DEVICE_CUSTOM_EVENT && event.data == ConnectEvent.CustomEventType.REQUIRE_PAIRING) {

                    // The payload carries the pairing code and becomes the ConnectEvent's extra
                    // value. The volume branch below passes the entry itself instead.
                    val pairedCode = event.payload

                    val st = statusCallback
                    if (st != null) {
                        val info = ConnectEvent(
                            ConnectEvent.Category.DEVICE_CUSTOM_EVENT,
                            event.data as Enum<*>,
                            pairedCode
                        )
                        st.postError(info);
                    }
                } else if (event.type == ConnectEventMessage.NetworkType.DEVICE_CUSTOM_EVENT && event.data == ConnectEvent.CapabilityType.VOLUME_CAPABILITY) {

                    val extra = event.payload
                    if (extra is Boolean) {

                        extra.javaClass
                    }

                    val st = statusCallback
                    if (st != null) {
                        val info = ConnectEvent(
                            ConnectEvent.Category.DEVICE_CUSTOM_EVENT,
                            event.data as Enum<*>,
                            dev
                        )
                        st.postError(info)
                    }
                }
            }
        }
    }

    val deviceStatusListener = DeviceStatusListener()

    // Reads the hidden mWPDevice field and returns the address of its "inet" route, or "" if there is none.
    fun getDeviceIp(device: DeviceWrapper): String {
        var mwpDevice: Any? = null
        try {
            // getDeclaredField sees only fields declared on DeviceWrapper itself, not inherited
            // ones.
            val field = DeviceWrapper::class.java.getDeclaredField("mWPDevice")
            field.isAccessible = true
            mwpDevice = field[device]
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val serviceInfo = mwpDevice as Device
        // A device whose routes map has no inet route, or whose route has a null ipv4, falls
        // through to the elvis default.
        val endpoint = serviceInfo.routes["inet"] as Route?
        return endpoint?.ipv4 ?: ""

    }

    public class RemoteInstallListener {
        /**
         * Stores the service under its device id and attaches it to every entry with that id, so
         * it is found whether the player was discovered before or after the service.
         */
        public fun onInstallServiceDiscovered(service: DeviceHandle) {
            synchronized(lock) {
                for (d in devices) {
                    if (d.device!!._whisperDevice.mId == service.device.id)
                        d.installService = service
                }

                installServices[service.device.id] = service
            }
        }

        /** A Fire TV's install service went away: it is detached from its entries. */
        public fun onDeviceRemoved(service: DeviceHandle) {
            synchronized(lock) {
                for (d in devices) {
                    if (d.installService == service)
                        d.installService = null
                }
                // Entries are detached by matching the service object, while the map entry is
                // removed by id.
                installServices.remove(service.device.id)
            }
        }
    }

    val remoteInstallListener = RemoteInstallListener()


    /**
     * Guards the listener updates, so that devices and installServices change together.
     */
    val lock = Any()
    /**
     * Wires the discovery and install listeners, starts RemoteController's worker thread and
     * handler, and registers deviceStatusListener. shutdown dereferences workHandler with !!, so
     * it expects this method to have run first.
     */
    fun init(context: IPTVApp) {

        // The listener is assigned before registration, so discovery callbacks have a target.
        AmazonLink.discoveryListener = playerListener
        AmazonLink.serviceName = "amzn.thin.pl"
        context.packageName
        // Registration is built from serviceName, so the name must be set first.
        AmazonLink.registration = Registration(AmazonLink.serviceName)
        AmazonLink.devices.clear()
        ListenerUtil.register(context, AmazonLink.listener)

        WhisperLinkRegistry.callback = remoteInstallListener
        WhisperLinkRegistry.registrar = Registration("amzn.wp.install")

        ListenerUtil.register(context, WhisperLinkRegistry.tagUnsetListener)

        val workerThread = RemoteController.workerThread
        workerThread.start()

        // The work handler runs on the worker thread's looper, so it is created only after
        // start().
        RemoteController.workHandler = Handler(workerThread.looper)
        RemoteController.lastMessage = context.getString(R.string.pleaseWait)

        TokenCache.init(context)

        // The contains check keeps a repeated init from adding the listener twice.
        if (!RemoteController.listeners.contains(deviceStatusListener)) {
            RemoteController.listeners.add(deviceStatusListener)
        }

        val discovery = Discovery
        val targets = discovery.searchTargets
        // These extra UPnP search targets for Discovery are appended on each call.
        targets.add("urn:dial-multiscreen-org:service:dial:1")
        targets.add("urn:schemas-upnp-org:device:tvdevice:1")
    }

    /**
     * Undoes init. It clears the callbacks, removes both registrar listeners, stops their handles
     * and ends the worker loop.
     */
    fun shutdown(context: IPTVApp) {

        // Cleared first, so that callbacks still in flight find no dispatcher and post nothing.
        statusCallback = null

        AmazonLink.discoveryListener = null

        Log.i("WPControllerAdapter", "shutdownAdapter - Init")

        if (AmazonLink.handle != null) {
            Log.i("WPControllerAdapter", "shutdownAdapter - Enter")
            try {
                Log.i("WPControllerAdapter", "removeRegistrarListener - Enter")
                val registry = PlatformConnections.openRegistrar()
                // registry.close() runs even when removing the listener throws. Such exceptions are
                // logged and teardown goes on.
                try {
                    val client = registry.service

                    if (AmazonLink.handle != null) {
                        synchronized(AmazonLink.LOCK) {
                            client.removeListener((AmazonLink.handle!!.getEndpoint(RegistrarProxy::class.java) as ServiceEndpoint).description)
                            Log.i("WPControllerAdapter", "removeRegistrarListener - Exit")
                        }
                    }
                } finally {
                    registry.close()
                }
            } catch (e: Exception) {
                Log.e("WPControllerAdapter", "Exception msg= ", e)
            }

            AmazonLink.handle!!.stop()
            AmazonLink.handle!!.stop()
            // Nulling the handle makes a later shutdown skip this block.
            AmazonLink.handle = null

            Log.i("WPControllerAdapter", "shutdownAdapter - Exit")
        }

        ListenerUtil.unregister(AmazonLink.listener)

        WhisperLinkRegistry.callback = null

        Log.i("C5.c", "shutdownAdapter - Init")

        // Repeats the AmazonLink teardown for the install registrar callback, under its own lock.
        if (WhisperLinkRegistry.callbackHandler != null) {
            Log.i("C5.c", "shutdownAdapter - Enter")
            try {
                Log.i("C5.c", "removeRegistrarListener - Enter")
                val registry = PlatformConnections.openRegistrar()
                try {
                    val client = registry.service
                    if (WhisperLinkRegistry.callbackHandler != null) {
                        synchronized(WhisperLinkRegistry.LOCK) {
                            client.removeListener((WhisperLinkRegistry.callbackHandler!!.getEndpoint(
                                InstallRegistrarCallback::class.java) as ServiceEndpoint).description)
                            Log.i("C5.c", "removeRegistrarListener - Exit")
                        }
                    }
                } finally {
                    registry.close()
                }
            } catch (e: Exception) {
                Log.e("C5.c", "Exception msg= ", e)
            }
            WhisperLinkRegistry.callbackHandler!!.stop()
            WhisperLinkRegistry.callbackHandler = null
            Log.i("C5.c", "shutdownAdapter - Exit")
        }

        ListenerUtil.unregister(WhisperLinkRegistry.tagUnsetListener)


        val workerThread = RemoteController.workerThread
        RemoteController.listeners.remove(deviceStatusListener)

        // A null token drops every pending callback and message, and quit then ends the worker
        // loop.
        RemoteController.workHandler!!.removeCallbacksAndMessages(null)
        RemoteController.workerThread.looper.quit()

    }

    public fun setStatusCallback(cb : DeviceManager.Dispatcher) {
        statusCallback = cb
    }

    /**
     * In castOnly mode the DeviceEntry is reported CONNECTED without any network work. Otherwise
     * the entry's whisper device id and its inet IP go to RemoteController.enqueueTask. rawDevice
     * must be a DeviceEntry with a device and a non-null id.
     */
    override fun add(rawDevice: Any) {

        if (castOnly) {
            val st = statusCallback
            if (st != null) {
                st.postStatusChange(rawDevice as DeviceEntry, ConnectState.CONNECTED)
            }
            return
        }

        val device = (rawDevice as DeviceEntry).device

        val ip = device!!._whisperDevice.mId
        val deviceIp = getDeviceIp(device)
        val workerThread = RemoteController.workerThread
        RemoteController.enqueueTask(ip!!, deviceIp)
    }

    /**
     * Only the PARAMS_CAST_ONLY key is recognized, and its value must be a Boolean. Other keys are
     * ignored.
     */
    fun setParam(key: Any, value: Any) {
        if (key == "PARAMS_CAST_ONLY") {
            castOnly = value as Boolean
        }
    }

    override fun clear() {


    }

    /**
     * Mirrors add, and a null item is ignored. Outside castOnly, a DISCONNECTED DEVICE_STATUS
     * event for the device's IP is queued on RemoteController. In castOnly mode, DISCONNECTED is
     * posted directly.
     */
    override fun remove(item: Any?) {
        if (item == null)
            return

        if (!castOnly) {

            val deviceHandle = (item as DeviceEntry).device
            val deviceIp = getDeviceIp(deviceHandle!!)

            val workerThread = RemoteController.workerThread
            RemoteController.enqueueEvent(deviceIp,
                ConnectEventMessage.NetworkType.DEVICE_STATUS, ConnectState.DISCONNECTED, null);
        }
        else {
            val st = statusCallback
            if (st != null) {
                st.postStatusChange(item as DeviceEntry, ConnectState.DISCONNECTED)
            }
        }
    }

    /**
     * Returns a new one-element list on each call.
     */
    override fun snapshot(): ArrayList<DeviceBrand> {
        return arrayListOf(DeviceBrand.AMAZON)
    }
}
