/*
 * Passes system network signals on to NetworkUtil.NetworkCallback listeners: the internet-capable
 * network callback and a broadcast receiver both loop over one shared listener list.
 */
package network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.util.concurrent.CopyOnWriteArrayList

/**
 * IPTVApp registers networkCallback and wifiReceiver at start. A Wi-Fi state change reaches every
 * listener's onWifiNetwork, any other network coming or going its onMobileNetwork.
 */
object NetworkMonitor {
    var connectivityManager: ConnectivityManager? = null
    /**
     * A copy-on-write list lets the callbacks iterate while listeners are being added, without
     * locking.
     */
    val listeners = CopyOnWriteArrayList<NetworkUtil.NetworkCallback>()

    /**
     * Only networks that have internet capability trigger the callback.
     */
    val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Any such network coming or going, Wi-Fi included, is reported as onMobileNetwork;
            // the receiver reports Wi-Fi separately.
            listeners.forEach { it.onMobileNetwork() }
        }

        override fun onLost(network: Network) {
            listeners.forEach { it.onMobileNetwork() }
        }
    }

    val wifiReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every broadcast it receives counts as a Wi-Fi change; which broadcasts arrive
            // depends on how it is registered.
            listeners.forEach { it.onWifiNetwork() }
        }
    }

    fun addListener(listener: NetworkUtil.NetworkCallback) {
        synchronized(this) {
            listeners.add(listener)
        }
    }

    /**
     * Delegates to NetworkUtil, which reads the active network; connectivityManager here is not
     * consulted.
     */
    fun isConnected(): Boolean {
        return NetworkUtil.isConnected()
    }
}
