/*
 * Answers three connectivity questions about the active network, looking up ConnectivityManager on
 * the application context each time.
 */
package network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import utils.AppGlobals

/** Connectivity checks on the application context. */
object NetworkUtil {
    /**
     * Fetched on each call, so AppGlobals.context must be set before the first check.
     */
    private val connectivityManager: ConnectivityManager
        get() = AppGlobals.context.getSystemService(ConnectivityManager::class.java)

    /** The active network is connected. */
    @JvmStatic
    fun isConnected(): Boolean {
        // With no active network, the result is false, because null never equals true.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /** The active network offers internet access. */
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val cm = connectivityManager
        // No active network, or no capabilities for it, gives false.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // Internet capability is what the network declares, not a validated connection.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** The active network is Wi-Fi. */
    @JvmStatic
    fun isWifiConnected(): Boolean {
        val cm = connectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // A Wi-Fi network counts even when it has no internet access.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /** A listener of NetworkMonitor: Wi-Fi state changes and other network changes. */
    interface NetworkCallback {
        fun onWifiNetwork()
        fun onMobileNetwork()
    }
}
