// Stand-in for the url-extractor library's HLS playlist cache on a Handler (com.dalvevan, not served on
// Maven Central), made by com.dalvevan.urlextractor.M3U8LooperHelper. Only the members called: it
// keeps no playlist, so there is nothing to release.
package media.m3u8

import android.content.Context
import app.m3u8.M3u8CacheBase

class M3u8HandlerCache(
    val context: Context,
    val originUrl: String,
    val generateUrlAction: (String, String, Boolean) -> String,
) : M3u8CacheBase {
    override fun release() {
    }
}
