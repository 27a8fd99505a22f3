/*
 * Handles the server info reply that starts an Xtream parsing chain. onSuccess reads the JSON into
 * an XtreamServerInfo, accepting a bare object or one wrapped in an array. If the reply lacks a
 * username or password, the chain ends with onComplete. Otherwise it stores a UrlListItem on the
 * parser, reports the server info and progress 30, and, when continueChain is set, requests
 * get_live_streams with LiveListCallback as the next step.
 */
package app.xtream

import android.util.JsonReader
import android.util.JsonToken
import android.util.Log
import app.log.logDebug
import app.http.HttpGetClient
import okhttp3.Response
import network.NetworkUtil
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.XtreamServerInfo
import java.io.InputStreamReader
import org.json.JSONException

 class UserInfoCallback(
    val userName: String?,
    val password: String?,
    val urlName: String?,
    val url: String?,
    val callback: XtreamParser.ParseCallback,
    val parser: XtreamParser
) : HttpGetClient.ResponseCallback {

    /**
     * userInfo is created before parsing, so the credential check below still runs when the body
     * is null or is not JSON.
     */
    override fun onSuccess(response: Response) {
        val userInfo = XtreamServerInfo()
        try {
            val body = response.body
            if (body != null) {
                val inputStream = body.byteStream()
                inputStream?.let {
                    val reader = JsonReader(InputStreamReader(inputStream, "UTF-8"))
                    // Only the first array element is read; any later elements are left unread
                    // before the reader is closed.
                    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                        reader.beginArray()
                    }
                    StreamParser.readServerInfo(reader, userInfo)
                    if (reader.peek() == JsonToken.END_ARRAY) {
                        reader.endArray()
                    }
                    reader.close()
                }
            }
        } catch (e: Exception) {
            // Exceptions are logged and swallowed, so any fields already filled stay in userInfo
            // and the credential check below still decides the outcome.
            Log.e("HomeListJsonParse", "parseJsonToInfo e:${e.message}", null)
            e.printStackTrace()
        }
        // The check uses the credentials returned by the server, not the constructor arguments. A
        // rejected login ends with onComplete rather than onParseFail.
        if (userInfo.user_info.username.isNullOrEmpty() || userInfo.user_info.password.isNullOrEmpty()) {
            callback.onComplete()
        } else {
            logDebug("parseUrl success and get userInfo success, CurrentThread -> ", Thread.currentThread().name, "msg")
            // The stored item uses the caller's credentials, with nulls turned into empty strings,
            // and is stamped with the current wall-clock time in milliseconds.
            val item = UrlListItem().apply {
                urlName = this@UserInfoCallback.urlName.orEmpty()
                userName = this@UserInfoCallback.userName.orEmpty()
                url = this@UserInfoCallback.url.orEmpty()
                passWord = this@UserInfoCallback.password.orEmpty()
                addUrlTime = System.currentTimeMillis()
                xtreamServerInfo = userInfo
            }
            // Set on the parser before onServerInfo runs.
            parser.urlListItem = item
            callback.onServerInfo(userInfo)
            callback.onParseProgress(30)
            if (parser.continueChain) {
                logDebug("getLiveList start, CurrentThread -> ", Thread.currentThread().name, "msg")
                // A valid server reply can still end with code 600 here if the callback was built
                // with a null or empty url, userName or password.
                if (!url.isNullOrEmpty() && !userName.isNullOrEmpty() && !password.isNullOrEmpty()) {
                    // No network is reported as 603, separate from the 600 used for other
                    // failures.
                    if (!NetworkUtil.isNetworkAvailable()) {
                        callback.onParseFail(603)
                    } else {
                        val params = mapOf(Pair("username", userName), Pair("password", password), Pair("action", "get_live_streams"))
                        try {
                            HttpGetClient.sendGet(url, params, LiveListCallback(url, userName, password, callback, parser))
                        } catch (t: Throwable) {
                            callback.onError()
                        }
                    }
                } else {
                    callback.onParseFail(600)
                }
            }
        }
    }

    override fun onFailure(message: String) {
        Log.e("XtreamParser", "parseUrl FAIL Due to get info failure and e message is $message, CurrentThread -> ${Thread.currentThread().name}", null)
        // A transport failure stops the chain with 600 whatever continueChain says, and reports no
        // progress.
        callback.onParseFail(600)
    }
}
