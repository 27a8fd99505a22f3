/*
 * Lists the refusal reasons; renaming a constant changes what peers receive.
 */
package protocol

/** Why the transfer server refuses a connection or a frame; its name goes into the ERROR payload and the close reason. */
enum class ErrorCode {
    AUTH_FAILED,
    TOO_MANY_CONNECTIONS,
    INVALID_JSON,
    UNSUPPORTED_TYPE
}
