/*
 * Carries one device-layer event to its listeners; type says how data and payload are to be read.
 */
package device.discovery

/**
 * One event of the device layer: data is a ConnectState or ConnectFailure (or null), payload the
 * Device or the device list. AdAwareActivity treats ordinals 3 and 4 (WIFI, NETWORK) as network
 * events.
 */
class ConnectEventMessage(val type: NetworkType, val data: Any?, val payload: Any?) {
    /**
     * Readers compare ordinals, so reordering breaks them; add new constants after
     * DEVICE_CUSTOM_EVENT.
     */
    enum class NetworkType {
        DEVICE_LIST, DEVICE_STATUS, ERROR, WIFI, NETWORK, DEVICE_CUSTOM_EVENT
    }
}
