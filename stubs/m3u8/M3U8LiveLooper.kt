// Stand-in for the url-extractor library's live HLS looper (com.dalvevan, not served on Maven Central),
// whose refresh runnable R8 merged into app/callbacks2/TaskRunner2 (kind 10): only the members that
// branch touches. Nothing in the app makes one, so the branch never runs.
package m3u8

import android.os.Handler
import android.os.Looper
import java.io.InputStream
import java.net.HttpURLConnection

class M3U8LiveLooper(val sourceUrl: String, val castUrl: String) {
    var closed = false
    var running = false
    val handler = Handler(Looper.getMainLooper())
    var listener: Listener? = null

    interface Listener {
        fun onPlaylistReady(url: String)
    }

    fun openConnection2(url: String): HttpURLConnection? = null

    fun rewritePlaylist(input: InputStream, url: String) {
    }
}
