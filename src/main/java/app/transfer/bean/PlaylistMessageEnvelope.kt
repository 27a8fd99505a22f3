/*
 * A serializable playlist entry with name, link and channel count; data defaults to an empty
 * string.
 */
package app.transfer.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quanorel.player.iptv.transfer.bean.PlaylistMessageEnvelope")
data class PlaylistMessageEnvelope(
    val name: String,
    val linkUrlStr: String,
    val channelCount: Int,
    val data: String = ""
)
