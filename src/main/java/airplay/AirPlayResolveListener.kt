/*
 * Turns a resolved AirPlay service into an AirPlayDevice entry and keeps the one-at-a-time resolve
 * chain moving. Every path calls resolveNext: success, failure or a rejected address. Without that
 * call, queued services would stay pending and resolving would remain true.
 */
package airplay

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class AirPlayResolveListener : NsdManager.ResolveListener {
    override fun onResolveFailed(
        info: NsdServiceInfo?,
        errorCode: Int
    ) {
        AirPlayDiscoveryManager.resolveNext()
    }

    override fun onServiceResolved(info: NsdServiceInfo?) {

        if (info == null) {
            AirPlayDiscoveryManager.resolveNext()
            return
        }

        val host = info.host
        val ipStr = host?.hostAddress ?: ""

        // IPv4 only
        if (ipStr.isNotEmpty() && ipStr.contains(".", false)) {
            if (AirPlayDiscoveryManager.ipv4Pattern.matches(ipStr)) {

                val fullName = info.serviceName
                if (fullName.contains("@", false)) {

                    val atIndex = fullName.indexOf('@')
                    if (atIndex > 0 && atIndex < fullName.length - 1) {

                        val deviceId = fullName.substring(0, atIndex)
                        // For ABC123@Living Room, deviceId is ABC123 and friendlyName is Living
                        // Room.
                        val friendlyName = fullName.substring(atIndex + 1, fullName.length)

                        if (!AirPlayDiscoveryManager.devices.containsKey(deviceId)) {
                                  val dev = AirPlayDevice(deviceId, ipStr, friendlyName, info.port)
                            AirPlayDiscoveryManager.devices[deviceId] = dev
                            dev.lastSeen = System.currentTimeMillis()

                            val attrs = info.attributes
                            // The am TXT record value, decoded as UTF-8, becomes modelName; a
                            // missing key leaves it with no text.
                            val am = attrs?.get("am") ?: ByteArray(0)
                            dev.modelName = String(am, Charsets.UTF_8)

                            for (
                                listener in AirPlayDiscoveryManager.listeners) {
                                listener.onDeviceFound(dev)
                            }
                        } else {
                            // A device that is already known, for example one added by an earlier
                            // resolve, only has lastSeen refreshed.
                            val existing = AirPlayDiscoveryManager.devices[deviceId]
                            existing?.lastSeen = System.currentTimeMillis()
                        }
                    }
                }
            }
        }

        AirPlayDiscoveryManager.resolveNext()
    }
}
