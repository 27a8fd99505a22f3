/*
 * An immutable event record: kind tells how to read target and argument, and device may be null.
 */
package cast.bridge

import com.google.android.gms.cast.CastDevice

/**
 * An event of CastProvider: ROUTE_UPDATE carries a route as argument and a DispatcherMode as
 * target; CONNECT_STATUS a device id and a ConnectState; ERROR a device id and a ConnectFailure.
 */
class Registration(val kind: Kind, val target: Enum<*>?, val argument: Any?, val device: CastDevice?) {
    enum class Kind { ROUTE_UPDATE, CONNECT_STATUS, ERROR }
    /**
     * Says whether a route was added, changed or removed.
     */
    enum class DispatcherMode { ADD, CHANGE, REMOVE }
}
