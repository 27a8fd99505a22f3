package device.discovery

import app.callbacks3.DeviceBrand

/**
 * status is the only mutable property; everything else is fixed at construction.
 */
class Device(
    val deviceId: String,
    val ipAddress: String,
    val friendlyName: String,
    var status: ConnectState,
    val rawDevice: Any,
    val brand: DeviceBrand,
) {
    override fun toString(): String {
        return "device: $deviceId  $friendlyName  $ipAddress  $status $rawDevice"
    }
}
