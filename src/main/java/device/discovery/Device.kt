package device.discovery

import app.callbacks3.DeviceBrand

/**
 * deviceStatus is the only mutable property; everything else is fixed at construction.
 */
class Device(
    val id: String,
    val ipAddress: String,
    val friendlyName: String,
    var deviceStatus: ConnectState,
    val rawDevice: Any,
    val brand: DeviceBrand,
) {
    override fun toString(): String {
        return "device: $id  $friendlyName  $ipAddress  $deviceStatus $rawDevice"
    }
}
