/*
 * One invokable class serves two callbacks, chosen by which constructor ran. The FocusRequester
 * form hands its pair and the Composer to DialogButtonsRestart.restart. The String form handles an
 * HTTP connect result for a page id and a user id, resets or raises
 * HttpsRemoteController.retryCount, and then queues a retry, a command or a token task.
 */
package app.player.ui

import androidx.compose.ui.focus.FocusRequester as y_2
import okhttp3.Response as K_2
import android.util.Log
import com.quanorel.player.iptv.db.xtream_home.HomeActionTask as TokenPostTask
import com.common.impl.amazon.https.TokenCache
import java.io.IOException
import app.http2.RemoteController as HttpsRemoteController

class HttpsConnectCallback : (Any?, Any?) -> Any? {
    val _methodId: Int
    val first: Any
    val second: Any

    constructor(first: y_2, second: y_2, changed: Int) {
        _methodId = 0
        this.first = first
        this.second = second
    }

    constructor(first: String, second: String) {
        _methodId = 1
        this.first = first
        this.second = second
    }

    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        when (this._methodId) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                DialogButtonsRestart.restart(first as y_2, second as y_2, composer, 55)
                return Unit
            }
            else -> {
                val call = p1 as K_2?
                val response = p2 as IOException?
                val thisPageUniqueId = first as String
                val userUniqueId = second as String

                // p1 is the response and p2 the IOException. A null response counts as a failed
                // connect, so a retry is scheduled whose block raises retryCount and re-enqueues
                // the same user and page.
                if (call == null) {
                    // Failure
                    Log.e("HttpsRemoteController", "connect failed!", response)
                    HttpsRemoteController.retryConnect(thisPageUniqueId) { HttpsRemoteController.retryCount++; HttpsRemoteController.enqueueTask(userUniqueId, thisPageUniqueId) }
                } else {
                    val isSuccessful = call.isSuccessful
                    if (isSuccessful) {
                        // Success
                        HttpsRemoteController.retryCount = 0
                        // With a cached token for the user, a TokenPostTask goes to workHandler.
                        // TaskRecord takes the user id first, while TokenPostTask takes the page
                        // id first.
                        if (TokenCache.getToken(userUniqueId).isEmpty()) {
                            HttpsRemoteController.enqueueCommand(thisPageUniqueId)
                        } else {
                            val runnable = compose.runtime.TaskRecord(userUniqueId, thisPageUniqueId)
                            val workHandler = HttpsRemoteController.workHandler
                            workHandler.post(TokenPostTask(thisPageUniqueId, userUniqueId, runnable))
                        }
                    } else {
                        // Other error
                        HttpsRemoteController.retryConnect(thisPageUniqueId) { HttpsRemoteController.retryCount++; HttpsRemoteController.enqueueTask(userUniqueId, thisPageUniqueId) }
                    }
                    // The response is closed after both the success branch and the error branch,
                    // so a non-null response is closed on every path.
                    call.close()
                }
                return Unit
            }
        }
    }
}
