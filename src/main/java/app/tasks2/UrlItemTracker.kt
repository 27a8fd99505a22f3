/*
 * A Runnable that, for kind 8, wires AirPlay discovery; first is the brand list and second the
 * application.
 */
package app.tasks2

import android.net.nsd.NsdManager
import airplay.AirPlayDiscoveryManager
import com.quanorel.player.iptv.IPTVApp
import network.NetworkMonitor

/** Runs one start-up step chosen by kind, on the thread it is posted to. */
class UrlItemTracker(val kind: Int, val first: Any, val second: Any) : Runnable {
    override fun run() {
        when (kind) {
            // AirPlay: the brands to resolve, NSD discovery of "_raop._tcp.", the dead-device
            // sweep, and a restart of the sweep on network changes.
            8 -> {
                val app = second as IPTVApp
                // The snapshot is treated as a mutable ArrayList, and first's brands are appended
                // to it in place.
                @Suppress("UNCHECKED_CAST")
                (AirPlayDiscoveryManager.snapshot() as ArrayList<Any?>).addAll(first as List<*>)
                val nsdManager = app.getSystemService(NsdManager::class.java)
                AirPlayDiscoveryManager.nsdManager = nsdManager
                NetworkMonitor.addListener(AirPlayDiscoveryManager.searchEnabledListener)
                AirPlayDiscoveryManager.clear()
                // A null NsdManager skips discovery, although the network listener and the manager
                // field have already been set above.
                nsdManager?.discoverServices("_raop._tcp.", NsdManager.PROTOCOL_DNS_SD, AirPlayDiscoveryManager.discoveryListener)
            }
        }
    }
}
