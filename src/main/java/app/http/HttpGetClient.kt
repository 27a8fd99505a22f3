/*
 * Sends GET requests to a player API address through one OkHttp client shared across calls, and
 * reports each outcome through ResponseCallback. sendGet builds the full URL with buildUrl,
 * creates the client with createClient on first use, then enqueues the call so the result arrives
 * asynchronously. Only HTTP 200 reaches onSuccess. Other statuses, network errors and anything
 * thrown while building the request all go to onFailure as a string.
 */
package app.http

import app.callbacks2.UrlJoiner
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

object HttpGetClient {

    // Shared client, created on the first request
        var client: OkHttpClient? = null

        // Appends the query parameters to the player API address
        fun buildUrl(url: String, params: Map<String, String>): String =
            UrlJoiner.join(url, "/player_api.php") + if (params.isNotEmpty()) {
                // The buffer starts empty, so its emptiness marks whether the first pair has been
                // written yet.
                val sb = StringBuffer()
                for ((key, value) in params) {
                    // The first pair gets "?" and each later pair "&"; keys and values are
                    // URL-encoded as UTF-8, e.g. {a=1, b=2} yields "?a=1&b=2".
                    if (sb.toString().isEmpty()) sb.append("?") else sb.append("&")
                    sb.append(URLEncoder.encode(key, "UTF-8")).append("=").append(URLEncoder.encode(value, "UTF-8"))
                }
                sb.toString()
            } else ""

        fun sendGet(
            url: String,
            params: Map<String, String>,
            callback: ResponseCallback
        ) {
            try {
                // 1. Construct URL with query parameters
                val fullUrl = buildUrl(url, params)

                // 2. Build the request
                val request = Request.Builder().apply {
                    addHeader("application/x-www-form-urlencoded", "charset=utf-8")
                    url(fullUrl)
                    // GET takes no request body, hence the null.
                    method("GET", null)
                }.build()

                // 3. Lazily create the client
                if (client == null) {
                    client = createClient()
                }
                // enqueue returns at once; the callbacks below run later on OkHttp's worker
                // threads, not on the caller's thread.
                client?.newCall(request)?.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // A missing exception message becomes the string "null" here.
                        callback.onFailure(e.message.toString())
                    }

                    override fun onResponse(
                        call: Call,
                        response: Response
                    ) {
                        // Any other code, even another 2xx, is treated as a failure and passes on
                        // only the status message.
                        if (response.code == 200) {
                            callback.onSuccess(response)
                        } else {
                            callback.onFailure(response.message)
                        }

                    }
                })
            } catch (e: Throwable) {
                // Reached synchronously on the caller's thread, for example when the URL cannot be
                // parsed into a request.
                callback.onFailure(e.message.toString())
            }
        }

        fun createClient(): OkHttpClient {
            val loggingConfig = LogSettings().apply {
                mode = LogSettings.LogLevelMode.NONE
                logger =  Logger.getLogger("Http")
                mode = LogSettings.LogLevelMode.NONE
                level = Level.INFO
            }

            return (
                OkHttpClient.Builder().apply {
                    connectTimeout(30, TimeUnit.SECONDS)
                    readTimeout(9999, TimeUnit.SECONDS)
                    writeTimeout(9999, TimeUnit.SECONDS)
                    // The call timeout caps the whole call at 30 seconds, so a call ends before
                    // the 9999-second read and write limits are reached.
                    callTimeout(30, TimeUnit.SECONDS)
                    addInterceptor(loggingConfig)

                }
            ).build()
        }

        interface ResponseCallback {
            fun onSuccess(response: Response)
            fun onFailure(error: String)
        }

    }
