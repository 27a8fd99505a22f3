package device.discovery

/** An event from a device SDK (ConnectSDK discovery, Fire TV status): what, which kind, and its data. */
class ConnectEvent(val category: Category, val action: Action, val data: Any?) {
    enum class Category { DISCOVERY_EVENT }
    enum class Action { ERROR }
}
