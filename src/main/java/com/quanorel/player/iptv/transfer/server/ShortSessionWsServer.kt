/*
 * Runs a WebSocket server that accepts a single authenticated client at a time and exchanges JSON
 * MessageEnvelope frames with it. onOpen checks the Authorization header and the connection limit,
 * registers a ConnState, sends an OPEN envelope and schedules a SessionTimeoutTask. onMessage
 * checks frame size, parses the envelope, drops repeated trace ids, acks requests and hands
 * envelopes to the Listener. onClose removes the connection and reports a metrics snapshot for
 * each batch of 20 finished sessions. The connections map and StatsCollector are shared by these
 * callbacks.
 */
package com.quanorel.player.iptv.transfer.server

import android.os.SystemClock
import android.util.Log
import kotlinx.serialization.json.Json
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import protocol.ErrorCode
import app.transfer.bean.MessageEnvelope
import protocol.MessageType
import app.transfer.bean.ServerMetricsSnapshot
import session.SessionTimeoutTask
import session.StatsCollector
import java.net.InetSocketAddress
import java.util.Timer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicInteger

class ShortSessionWsServer(
    port: Int,
    val json: Json,
    val listener: Listener
) : WebSocketServer(InetSocketAddress(port)) {
    val authToken = "PRE_SHARED_TOKEN"
    val maxConnections = 1
    val handshakeTimeoutMs = 5000L
    val sessionTimeoutMs = 10000L
    val maxFrameBytes = 262144

    /**
     * Per-connection state: startTs gives the session duration in onClose, lastActivityTs is
     * refreshed on each message, and seenTrace holds the trace ids already accepted on this
     * connection.
     */
    data class ConnState(
        val startTs: Long,
        @Volatile var lastActivityTs: Long,
        val seenTrace: MutableSet<String> = HashSet()
    )

    /**
     * Only connections that passed both onOpen checks are stored here, so its size is what the
     * connection limit counts.
     */
    val connections = ConcurrentHashMap<WebSocket, ConnState>()
    /**
     * Supplies seqIds for envelopes the server starts itself (OPEN and ERROR); ACKs reuse the
     * client's seqId instead.
     */
    val ackCounter = AtomicInteger(1)
    val stats = StatsCollector()

    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    interface Listener {
        fun onStarted(port: Int)
        fun onError(e: Exception)
        fun onClientConnected(addr: String)
        fun onInboundMessage(env: MessageEnvelope)
        fun onStats(snapshot: ServerMetricsSnapshot)
    }

    /**
     * Logs and swallows send failures, so a dead socket never throws out of a server callback.
     */
    fun safeSend(c: WebSocket, payload: String) {
        runCatching {
            c.send(payload)
        }.onFailure { e ->
            Log.e("TransferLog", "ShortSessionWsServer safeSend failed: ${c.remoteSocketAddress} Error: ${e.message}", null)
        }
    }

    val sessionTimer = Timer("ws-short-session", true)

    /**
     * The duplicate flag in the payload tells the client whether this seqId was already accepted
     * (true) or newly processed (false).
     */
    fun sendAck(conn: WebSocket, seqId: Int, duplicate: Boolean) {
        val envelope = MessageEnvelope(
            msgType = MessageType.ACK,
            seqId = seqId,
            traceId = UUID.randomUUID().toString(),
            timestamp = SystemClock.elapsedRealtime(),
            payload = """{"duplicate":$duplicate}"""
        )
        safeSend(conn, json.encodeToString(MessageEnvelope.serializer(), envelope))
        stats.acksSent.incrementAndGet()
    }

    /**
     * Sends the error envelope before closing with 4500, so the client can read the code first;
     * each call counts one error.
     */
    fun sendError(conn: WebSocket, code: ErrorCode) {
        val envelope = MessageEnvelope(
            msgType = MessageType.ERROR,
            seqId = ackCounter.getAndIncrement(),
            traceId = UUID.randomUUID().toString(),
            timestamp = SystemClock.elapsedRealtime(),
            payload = """{"error":"$code"}"""
        )
        safeSend(conn, json.encodeToString(MessageEnvelope.serializer(), envelope))
        conn.close(4500, code.toString())
        stats.errors.incrementAndGet()
    }

    /**
     * Maps the traceId of each REQUEST to the socket it arrived on.
     */
    val messageRoutes = ConcurrentHashMap<String, WebSocket>()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        // The header must match exactly "Bearer " followed by authToken; any other value or a
        // missing header is rejected.
        val authOk = handshake.getFieldValue("Authorization") == "Bearer $authToken"
        if (!authOk) {
            sendError(conn, ErrorCode.AUTH_FAILED)
            conn.close(4401, "AUTH_FAILED")
            stats.rejected.incrementAndGet()
            return
        }
        // Checked after auth, so with maxConnections = 1 a second authenticated client gets
        // TOO_MANY_CONNECTIONS while the first is still registered.
        if (connections.size >= maxConnections) {
            sendError(conn, ErrorCode.TOO_MANY_CONNECTIONS)
            conn.close(4429, "TOO_MANY_CONNECTIONS")
            stats.rejected.incrementAndGet()
            return
        }
        listener.onClientConnected(conn.remoteSocketAddress.toString())
        val now = SystemClock.elapsedRealtime()
        // Registration happens only after both checks, so rejected sockets are never in the map
        // and onClose does not count them as closed.
        connections[conn] = ConnState(startTs = now, lastActivityTs = SystemClock.elapsedRealtime())
        stats.accepted.incrementAndGet()
        val event = """{"event":"connection_accepted","serverTs":${SystemClock.elapsedRealtime()}}"""
        val envelope = MessageEnvelope(
            msgType = MessageType.OPEN,
            seqId = ackCounter.getAndIncrement(),
            traceId = UUID.randomUUID().toString(),
            timestamp = SystemClock.elapsedRealtime(),
            payload = event
        )
        safeSend(conn, json.encodeToString(MessageEnvelope.serializer(), envelope))
        stats.acksSent.incrementAndGet()
        // schedule session timeout
        sessionTimer.schedule(SessionTimeoutTask(this, conn), sessionTimeoutMs)
    }

    override fun onMessage(conn: WebSocket?, message: String?) {
        // Messages from sockets that were never registered, or already removed, are ignored.
        val state = connections[conn] ?: return
        if (conn == null) return
        if (message == null) return

        state.lastActivityTs = SystemClock.elapsedRealtime()
        // The limit applies to UTF-8 bytes, not characters: 100,000 three-byte characters make
        // 300,000 bytes and exceed 262,144.
        val bytes = message.toByteArray(Charsets.UTF_8)

        val frameSize = bytes.size
        if (frameSize > maxFrameBytes) {
            Log.e("TransferLog", "Oversize frame: ${frameSize}B > ${maxFrameBytes}B from ${conn.remoteSocketAddress}", null)
            val errorEnvelope = MessageEnvelope(
                msgType = MessageType.ERROR,
                seqId = ackCounter.getAndIncrement(),
                traceId = UUID.randomUUID().toString(),
                timestamp = SystemClock.elapsedRealtime(),
                payload = """{"error":"OVERSIZE_FRAME","actualBytes":$frameSize,"limitBytes":$maxFrameBytes}"""
            )
            safeSend(conn, json.encodeToString(MessageEnvelope.serializer(), errorEnvelope))
            conn.close(4502, "FRAME_TOO_LARGE")
            stats.errors.incrementAndGet()
            return
        }

        // Any parse failure becomes null and is answered with INVALID_JSON, which also closes the
        // connection.
        val envelope = runCatching {
            json.decodeFromString(MessageEnvelope.serializer(), message)
        }.getOrNull()

        if (envelope == null) {
            sendError(conn, ErrorCode.INVALID_JSON)
            return
        }

        // A repeated traceId is acked with duplicate=true, is not counted as inbound and is not
        // passed to the listener.
        if (!state.seenTrace.add(envelope.traceId)) {
            sendAck(conn, envelope.seqId, duplicate = true)
            return
        }

        stats.inbound.incrementAndGet()

        when (envelope.msgType) {
            MessageType.REQUEST -> {
                messageRoutes[envelope.traceId] = conn
            }

            // sendError closes the connection, but execution falls through, so the listener still
            // receives the envelope.
            MessageType.ERROR -> {
                sendError(conn, ErrorCode.UNSUPPORTED_TYPE)
            }
            else -> {}
        }

        // Only REQUEST envelopes get an ACK; other types reach the listener without a reply.
        if (envelope.msgType == MessageType.REQUEST) sendAck(conn, envelope.seqId, duplicate = false)
        listener.onInboundMessage(envelope)
    }


    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        // remove returns null for sockets that were rejected in onOpen, so only accepted sessions
        // add a duration.
        val state = connections.remove(conn)
        if (state != null) {
            stats.closed.incrementAndGet()
            val duration = SystemClock.elapsedRealtime() - state.startTs
            val durations = stats.sessionDurations
            durations.add(duration)
            // Report a snapshot once every 20 finished sessions
            if (durations.size >= 20) {
                // Percentiles cover only the 20 durations in this batch, while the counters are
                // cumulative since start.
                val sorted = durations.sorted()
                val snapshot = ServerMetricsSnapshot(
                    stats.accepted.get(),
                    stats.closed.get(),
                    stats.rejected.get(),
                    stats.inbound.get(),
                    stats.acksSent.get(),
                    stats.errors.get(),
                    StatsCollector.percentile(sorted, 0.95),
                    StatsCollector.percentile(sorted, 0.99)
                )
                listener.onStats(snapshot)
                // Clearing starts the next batch of 20.
                durations.clear()
            }
        }
    }

    override fun onError(conn: WebSocket?, e: Exception) {
        Log.e("TransferLog", "ShortSessionWsServer onError: ${conn?.remoteSocketAddress} Exception: ${e.message}", null)
        listener.onError(e)
    }

    /**
     * port here is the inherited WebSocketServer accessor, because the constructor argument is not
     * a property.
     */
    override fun onStart() {
        listener.onStarted(port)
    }

    /** Ends the session timer and the scheduler once the server has stopped. */
    fun stopServer() {
        sessionTimer.cancel()
        scheduler.shutdownNow()
    }

}
