/*
 * Starts parsing a playlist for ParserProgressActivity, choosing the route from the URL scheme. An
 * empty name or URL stops it before anything runs. A URL starting with http or https (in any case)
 * goes to parseSecureUrl if the network is up. Otherwise a delayed ViewTaskRunnable is posted and
 * a parse failure is logged. Any other URL is parsed either from the static stream text or through
 * parseUrl.
 */
package app.ui.callback2

import analytics.Analytics
import network.NetworkUtil
import app.dispatch3.ViewTaskRunnable
import app.timezone.MainHandler
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.ui.page.ParserProgressActivity
import java.io.ByteArrayInputStream
import java.util.Locale

class ParseUrlTask(
    private val activity: ParserProgressActivity,
    private val name: String,
    private val url: String,
    private val timestamp: Long,
) : Runnable {


    override fun run() {
        val activityRef = this.activity
        val urlName = this.name
        if (urlName.length == 0 || this.url.length == 0) return
        val lowerUrl = this.url.lowercase(Locale.ROOT)
        val isHttp = lowerUrl.startsWith("http://", false)
        val timeStamp = this.timestamp
        if (!isHttp) {
            val lowerHttpsUrl = this.url.lowercase(Locale.ROOT)
            if (!lowerHttpsUrl.startsWith("https://", false)) {
                // Neither http nor https: parse the given stream content or the source directly
                if (ParserProgressActivity.stream.length > 0) {
                    val parser = activityRef.parserViewModel
                    val parsedStream = ParserProgressActivity.stream
                    val streamParser = parser.streamParser
                    // The parser's content, name and URL fields are set before parseStream reads
                    // the in-memory bytes.
                    streamParser.streamContent = parsedStream
                    streamParser.urlName = urlName
                    streamParser.url = this.url
                    streamParser.parseStream(
                        ByteArrayInputStream(parsedStream.toByteArray(Charsets.UTF_8))
                    )
                } else {
                    val parser = activityRef.parserViewModel
                    // The source page is copied onto the parser model before each URL-based parse.
                    parser.sourcePage = ParserProgressActivity.sourcePage
                    parser.streamParser.parseUrl(timeStamp, urlName, this.url)
                }
                return
            }
        }
        IPTVApp.instance
        if (NetworkUtil.isNetworkAvailable()) {
            val parser = activityRef.parserViewModel
            parser.sourcePage = ParserProgressActivity.sourcePage
            parser.streamParser.parseSecureUrl(timeStamp, urlName, this.url)
            return
        }
        // The runnable is posted after 300 ms, and the failure is logged immediately.
        MainHandler.handler.postDelayed(ViewTaskRunnable(activityRef, 9), 300L)
        var pageSource = ParserProgressActivity.sourcePage
        if (pageSource == null) {
            // A missing source page is logged as "operate".
            pageSource = "operate"
        }
        Analytics.logParseFailure(603, pageSource)
    }
}
