/*
 * Wraps one device-SDK event: category says where it came from, and action holds a value of any
 * enum, including the nested ones.
 */
package device.discovery

/** An event from a device SDK (ConnectSDK discovery, Fire TV status): what, which kind, and its data. */
class ConnectEvent(val category: Category, val action: Enum<*>, val data: Any?) {
    enum class Category { DISCOVERY_EVENT, DEVICE_CUSTOM_EVENT }
    enum class Action { ERROR }
    enum class CustomEventType { REQUIRE_PAIRING }
    enum class CapabilityType { VOLUME_CAPABILITY }
}
