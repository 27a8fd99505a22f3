/*
 * Discovers _raop._tcp. services through NsdManager and keeps the devices map current, reporting
 * each add or removal to the registered listeners. Resolves run one at a time: a found service is
 * resolved only when none is in flight and is otherwise queued, and each resolve result calls
 * resolveNext to start the next. start must run first, because handler stays null until then.
 */
package airplay

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Handler
import android.os.HandlerThread
import app.ads.ActionRunnable
import app.callbacks3.ItemCallback
import app.device.DeviceManager
import network.NetworkUtil
import app.tasks2.UrlItemTracker
import com.quanorel.player.iptv.IPTVApp
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList

object AirPlayDiscoveryManager : ItemCallback {
    val devices = ConcurrentHashMap<String, AirPlayDevice>(
        8,
        0.75f,
        2
    )

    /**
     * Guards resolving, resolveTargets and the choice between starting a resolve and queueing a
     * service.
     */
    val lock = Any()

    @JvmField
    val ipv4Pattern = Regex("^(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$")

    var started = false
    var nsdManager: NsdManager? = null
    var handler: Handler? = null

    val cleanupTask = ActionRunnable(5)

    val thread = HandlerThread("airplay_controller_thread")

    /**
     * True while a resolve is in flight; resolveNext clears it once the queue yields nothing.
     */
    var resolving = false
    var active = false
    var searching = false

    private val pendingServices = ConcurrentLinkedQueue<NsdServiceInfo>()
    val listeners = CopyOnWriteArrayList<DeviceManager.DeviceCallback>()

    var searchTimer: Timer? = null

    // Services are only resolved while this list is not empty
    private val resolveTargets = ArrayList<Any?>()

    fun addListener(listener: DeviceManager.DeviceCallback) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun start(app: IPTVApp, list: List<*>) {
        // Prevents a second start, since HandlerThread.start throws if it is called twice on the
        // same thread.
        if (started) return
        started = true
        thread.start()
        handler = Handler(thread.looper).apply {
            post(UrlItemTracker(8, list, app))
        }
    }

    fun resolveNext() {
        synchronized(lock) {
            // Nothing is polled while resolveTargets is empty, so queued services wait in
            // pendingServices instead of being dropped.
            val nextService = if (resolveTargets.isNotEmpty()) pendingServices.poll() else null

            if (nextService == null) {
                resolving = false
            } else {
                nsdManager?.resolveService(nextService, AirPlayResolveListener())
            }
        }
    }


    @JvmField
    val discoveryListener: NsdManager.DiscoveryListener =
        object : NsdManager.DiscoveryListener {
            override fun onDiscoveryStarted(serviceType: String) {
            }

            override fun onServiceFound(info: NsdServiceInfo?) {
                if (info == null) return
                if (info.serviceType != "_raop._tcp.") return
                // Service names look like id@name, so ABC123@Kitchen gives the id ABC123; a name
                // with @ first or last is rejected below.
                if (!info.serviceName.contains("@", false)) return

                val atIndex = info.serviceName.indexOf('@')
                if (atIndex <= 0 || atIndex >= info.serviceName.length - 1) return

                val deviceId = info.serviceName.substring(0, atIndex)

                // Known devices only get their timestamp refreshed, which keeps them past the
                // sweeper's cutoff.
                if (devices.containsKey(deviceId)) {
                    devices[deviceId]?.lastSeen = System.currentTimeMillis()
                } else {
                    synchronized(lock) {
                        // The check and set of resolving share the lock with resolveNext, so two
                        // resolves are not started together.
                        if (!resolving && resolveTargets.isNotEmpty()) {
                            resolving = true
                            nsdManager?.resolveService(info, AirPlayResolveListener())
                        } else {
                            pendingServices.add(info)
                        }
                    }
                }
            }
            override fun onServiceLost(info: NsdServiceInfo?) {
                if (info == null) return

                val serviceName = info.serviceName ?: return
                if (!serviceName.contains("@", false)) return

                val atIndex = serviceName.indexOf('@')
                // Unlike onServiceFound, a trailing @ is accepted here, so ABC123@ still removes
                // ABC123.
                if (atIndex <= 0) return

                val deviceId = serviceName.substring(0, atIndex)

                if (devices.remove(deviceId) != null) {
                    for (listener in listeners) {
                        listener.onDeviceRemoved(deviceId)
                    }
                }
            }

            override fun onDiscoveryStopped(serviceType: String) {

            }

            override fun onStartDiscoveryFailed(
                serviceType: String,
                errorCode: Int
            ) {

            }

            override fun onStopDiscoveryFailed(
                serviceType: String,
                errorCode: Int
            ) {

            }
        }



    val searchEnabledListener = object : NetworkUtil.NetworkCallback {

        override fun onWifiNetwork() {
            // When connected, clear restarts the sweep. Otherwise any running sweep is stopped and
            // a queued cleanupTask is dropped.
            if (NetworkUtil.isConnected()) {
                clear()
            } else if (searching) {
                searching = false

                searchTimer?.cancel()
                searchTimer = null

                handler?.removeCallbacks(cleanupTask)
            }
        }

        override fun onMobileNetwork() {}
    }


    override fun add(rawDevice: Any) {

    }

    override fun remove(deviceProvider: Any?) {

    }

    override fun clear() {
        // Any running timer is cancelled first, so a repeat call replaces the sweep timer instead
        // of adding a second one.
        if (searching) {
            searching = false

            searchTimer?.cancel()
            searchTimer = null

            handler?.removeCallbacks(cleanupTask)
        }

        if (searching) return
        searching = true

        val timer = Timer()
        timer.schedule(
            DeadDeviceSweeper(),
            100,
            10_000
        )
        searchTimer = timer
    }


    /**
     * Returns the live resolveTargets list, not a copy, so adding to it enables resolving.
     */
    override fun snapshot(): ArrayList<*> {
        return resolveTargets
    }
}
