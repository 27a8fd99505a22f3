/*
 * The only failure an ERROR event carries is a failed connection.
 */
package device.discovery

/** Carried by ERROR events as their data. */
enum class ConnectFailure {
    CONNECT_FAILED
}
