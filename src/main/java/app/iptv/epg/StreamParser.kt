/*
 * Forwards each request to ParserManager.startParse with the name, the URL and the last-use time.
 * parseStream also passes the stream, with urlName and url set beforehand and a last-use time of
 * 0.
 */
package app.iptv.epg

import app.viewmodel.ParserManager
import java.io.InputStream

/**
 * The parse page's handle on its ParserManager: a playlist given by URL (http(s), content Uri or
 * file path) or as text (streamContent, sent by another device) is parsed and stored there.
 */
class StreamParser(private val manager: ParserManager) {
    var streamContent = ""
    var urlName = ""
    var url = ""
    var readBytes = 0L
    var totalBytes = 0L
    var listener: ParseListener? = null

    interface ParseListener {
        fun onParseFail(code: Int)
    }

    fun parseUrl(lastUseTime: Long, name: String, url: String) = manager.startParse(name, url, lastUseTime)

    /**
     * Makes the same startParse call as parseUrl.
     */
    fun parseSecureUrl(lastUseTime: Long, name: String, url: String) = manager.startParse(name, url, lastUseTime)

    fun parseStream(input: InputStream) = manager.startParse(urlName, url, 0L, input)

    /** Leaving the page: the progress stops; a running download ends with the ViewModel. */
    fun cancel() = manager.dismissTimer.cancel()
}
