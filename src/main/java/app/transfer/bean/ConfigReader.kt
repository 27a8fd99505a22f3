/*
 * Holds the transfer WebSocket's state. The listener turns every incoming text or failure into a
 * MessageEnvelope and posts it to whatever callback is set when the post runs.
 */
package app.transfer.bean

import android.util.Log
import app.timezone.MainHandler
import com.quanorel.player.iptv.transfer.server.WsGatewayService
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import protocol.MessageType
import java.util.UUID

/**
 * The phone's side of a playlist transfer: the OkHttp client, the open WebSocket to the TV and the
 * callback that gets each envelope from the TV, on the main thread. A failed connection reaches
 * the callback as an ERROR envelope.
 */
object ConfigReader {
    /**
     * Created on first use, then shared by every connection.
     */
    val client: Lazy<OkHttpClient> = lazy { OkHttpClient() }

    @Volatile
    var socket: WebSocket? = null

    @Volatile
    var callback: ((Any?) -> Any?)? = null

    val listener: WebSocketListener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            // Text that fails to decode becomes an ERROR envelope with the payload "INVALID_JSON"
            // instead of being dropped.
            val envelope = runCatching {
                WsGatewayService.Singletons.lazyInstance.value.decodeFromString(MessageEnvelope.serializer(), text)
            }.getOrNull() ?: createMessage(MessageType.ERROR, "INVALID_JSON")
            // callback is read when the posted block runs, so a callback cleared in the meantime
            // receives nothing.
            MainHandler.post { callback?.invoke(envelope) }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.e("ConnectManager", "onFailure: ${t.message}", null)
            // A failure without a message gets the payload "CONNECT_FAILED".
            MainHandler.post { callback?.invoke(createMessage(MessageType.ERROR, t.message ?: "CONNECT_FAILED")) }
        }
    }

    /**
     * Envelopes made here carry seqId 0, a fresh random traceId and the current time.
     */
    fun createMessage(type: MessageType, payload: String): MessageEnvelope {
        return MessageEnvelope(
            msgType = type,
            seqId = 0,
            traceId = UUID.randomUUID().toString(),
            timestamp = System.currentTimeMillis(),
            payload = payload
        )
    }
}
