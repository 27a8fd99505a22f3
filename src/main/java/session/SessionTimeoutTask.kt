/*
 * A TimerTask that closes a still-open connection with code 1000, the WebSocket normal closure,
 * and the reason SESSION_TIMEOUT.
 */
package session

import com.quanorel.player.iptv.transfer.server.ShortSessionWsServer
import org.java_websocket.WebSocket
import java.util.TimerTask

/**
 * Ends a short session once sessionTimeoutMs have passed since it opened. A connection that has
 * already closed has left server.connections and is left alone.
 */
class SessionTimeoutTask(val server: ShortSessionWsServer, val conn: WebSocket) : TimerTask() {
    override fun run() {
        if (server.connections[conn] == null) return
        conn.close(1000, "SESSION_TIMEOUT")
    }
}
