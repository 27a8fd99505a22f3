/*
 * Lists the ways a network request can end, from success to unknown failure.
 */
package remote.common.network

enum class ErrorType {
    SUCCESS,
    ERROR_CONNECT,
    ERROR_HTTP,
    TIMEOUT,
    ERROR_RESPONSE,
    UNKNOWN
}
