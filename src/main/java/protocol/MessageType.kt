/*
 * Four envelope kinds; since the name is sent, renaming one changes its wire form.
 */
package protocol

import kotlinx.serialization.Serializable

/** The kind of a transfer envelope; it goes over the wire by its name. */
@Serializable
enum class MessageType {
    REQUEST,
    ACK,
    ERROR,
    OPEN
}
