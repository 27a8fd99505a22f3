/*
 * A serializable message carrying a typed payload, sequence and trace ids, a timestamp and
 * optional playlist entries.
 */
package app.transfer.bean

import android.os.Build
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import protocol.MessageType

/**
 * The fixed serial name keeps the encoded type name apart from the package; deviceName defaults to
 * the device model.
 */
@Serializable
@SerialName("com.quanorel.player.iptv.transfer.bean.MessageEnvelope")
data class MessageEnvelope(
    val version: String = "1.7.3",
    val msgType: MessageType,
    val seqId: Int,
    val traceId: String,
    val timestamp: Long,
    val payload: String,
    val playlistMessageEnvelope: List<PlaylistMessageEnvelope>? = null,
    val deviceName: String = Build.MODEL ?: "Unknown Device"
)
