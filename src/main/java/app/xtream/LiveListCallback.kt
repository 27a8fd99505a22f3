/*
 * Handles the HTTP reply for the live stream list, one step in an Xtream parsing chain started by
 * UserInfoCallback. A transport failure or parse error either moves on to the VOD list request,
 * when parser.continueChain is set, or reports code 600. On success the body is streamed through
 * StreamParser into LiveListListener. The listener stores each batch of items in
 * XtreamStreamHomeDB under the url and username, and on finish reports progress 50 before
 * continuing to the VOD step.
 */
package app.xtream

import android.util.Log
import app.log.logDebug
import app.http.HttpGetClient
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import okhttp3.Response
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB

class LiveListCallback(
    val url: String?,
    val username: String?,
    val password: String?,
    val callback: XtreamParser.ParseCallback,
    val parser: XtreamParser
) : HttpGetClient.ResponseCallback {

    override fun onFailure(message: String) {
        Log.e("XtreamParser", "getLiveList FAIL Due to get live info failure and e message is $message, CurrentThread -> ${Thread.currentThread().name}", null)
        // This path reports progress 50 before continuing, like onFinish, whereas onParseError
        // continues without a progress report.
        if (parser.continueChain) {
            callback.onParseProgress(50)
            parser.getVodListData(url, username, password, callback)
        } else {
            callback.onParseFail(600)
        }
    }

    override fun onSuccess(response: Response) {
        StreamParser.parseResponse(response, LiveListListener(url, username, password, callback, parser))
    }


    class LiveListListener(
        val url: String?,
        val username: String?,
        val password: String?,
        val callback: XtreamParser.ParseCallback,
        val parser: XtreamParser
    ) : StreamParser.Listener {
        override fun onParseError() {
            logDebug("getLiveList parse FAIL, CurrentThread -> ", Thread.currentThread().name, "msg")
            if (parser.continueChain) {
                parser.getVodListData(url, username, password, callback)
            } else {
                callback.onParseFail(600)
            }
        }

        override fun onItems(type: Int, list: ArrayList<*>?) {
            logDebug("getLiveList addList, CurrentThread -> ", Thread.currentThread().name, "msg")
            // Items are keyed by the url and username given to the callback. If either is null,
            // the non-null assertions throw here.
            XtreamStreamHomeDB.addList(list as List<XteamStreamItem>, url!!, username!!)
        }

        override fun onFinish() {
            logDebug("getLiveList Finish, CurrentThread -> ", Thread.currentThread().name, "msg")
            callback.onParseProgress(50)
            // Without continueChain, only progress is reported and the chain ends with no
            // completion or failure callback from this class.
            if (parser.continueChain) {
                parser.getVodListData(url, username, password, callback)
            }
        }
    }
}
