/*
 * Keeps the send page's state as Compose state and sends the playlists over ConfigReader's socket.
 * setStatus and showError move the page by status number, and sendPlaylists either marks the data
 * sent or switches to an error page.
 */
package app.transfer.viewmodel

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import app.iptv.UrlListManager
import app.transfer.bean.ConfigReader
import app.transfer.bean.MessageEnvelope
import app.transfer.bean.PlaylistMessageEnvelope
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.transfer.server.WsGatewayService
import protocol.MessageType
import java.io.File
import java.util.UUID

/**
 * The phone's send page. status: 0 guide, 1 TV-version guide, 3 camera, 4 pairing, 5 sending,
 * 6 error (errorType 2 camera unavailable, 3 analysis error, 4 invalid link, 5 connect failed,
 * 6 empty playlist list), 7 success, 8 to Home, 9 to the search guide, 10 camera permission.
 * scannedLink is the pairing link, from the in-app scan or an app link.
 */
class TransferSendViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Compose state, so writing intValue recomposes its readers; the plain Int and Long fields
     * trigger nothing.
     */
    val status = mutableIntStateOf(0)
    var errorType = 0
    var connectionState = 0
    var scannedLink by mutableStateOf("")
    var playlistType = ""
    var scanStatus = 0
    val transferSucceeded = mutableStateOf(false)
    val dataSendFinished = mutableStateOf(false)
    val progressAnimFinished = mutableStateOf(false)
    var connectStartTime = 0L
    var lastAttemptTime = 0L
    var lastProgressTime = 0L
    var scanStartTime = 0L

    fun setStatus(value: Int) {
        status.intValue = value
    }

    /**
     * errorType is set first, so the error page shown when status becomes 6 reads the new type.
     */
    fun showError(type: Int) {
        errorType = type
        setStatus(6)
    }

    /** The progress ring stops at 99; reaching it ends the animation. */
    fun updateProgress(percent: Int) {
        // Values below 99 change nothing, and the flag is not reset here once it is true.
        if (percent >= 99) progressAnimFinished.value = true
    }

    /** The success page's button: back to Home. */
    fun chooseMedia() {
        setStatus(8)
    }

    /**
     * Sends the stored playlists (less the demo ones) to the TV in one REQUEST envelope; a local
     * playlist also carries its text. An empty list is sent too, so the TV shows its "no playlist"
     * page, and this page shows the empty-list error.
     */
    fun sendPlaylists() {
        UrlListManager.getAllItems { list ->
            val items = (list as List<*>).map { it as UrlListItem }.filter { !it.isDemo() }
            // Any Xtream item makes the type "xtream": two M3U items and one Xtream item give
            // "xtream", and an empty list gives "m3u".
            playlistType = if (items.any { it.isXtream() }) "xtream" else "m3u"
            val envelope = MessageEnvelope(
                msgType = MessageType.REQUEST,
                seqId = 1,
                traceId = UUID.randomUUID().toString(),
                timestamp = System.currentTimeMillis(),
                payload = "",
                playlistMessageEnvelope = items.map {
                    // A remote playlist travels as name, URL and channel count with empty text; a
                    // local playlist's text is read in, or "" if it cannot be read.
                    PlaylistMessageEnvelope(it.urlName, it.url, it.channerCount, if (it.isHttpUrl()) "" else readText(it.url))
                }
            )
            val text = WsGatewayService.Singletons.lazyInstance.value.encodeToString(MessageEnvelope.serializer(), envelope)
            // The error page comes first, so the TV's ACK to an empty list finds it and is ignored.
            if (items.isEmpty()) showError(6)
            // Having no open socket counts as a failed send.
            val sent = ConfigReader.socket?.send(text) == true
            if (items.isNotEmpty()) {
                // With items, a failed send shows error 5; with no items, only error 6 shows,
                // whatever the send did.
                if (sent) dataSendFinished.value = true else showError(5)
            }
        }
    }

    /**
     * A content URI is opened through the ContentResolver; anything else is opened as a file at
     * the URI's path, or at the raw url when that path is null.
     */
    private fun readText(url: String): String = runCatching {
        val uri = Uri.parse(url)
        val input = if (uri.scheme == "content") {
            getApplication<Application>().contentResolver.openInputStream(uri)
        } else {
            File(uri.path ?: url).inputStream()
        }
        // A null stream or any exception along the way yields "", so one unreadable file does not
        // stop the send.
        input?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
    }.getOrDefault("")
}
