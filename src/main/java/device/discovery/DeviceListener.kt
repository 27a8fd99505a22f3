/*
 * A callback with a single method taking a ConnectEventMessage, so a lambda can implement it.
 */
package device.discovery

fun interface DeviceListener {
    fun onDeviceFound(event: ConnectEventMessage)
}
