/*
 * The states a device connection can be in, from connecting through pairing to reconnecting.
 */
package device.discovery

enum class ConnectState {
    CONNECTING, CONNECTED, DISCONNECTED, PAIRING, RECONNECTING
}
