/*
 * OkHttp interceptor that, unless mode is NONE, writes one line before a request is sent and one
 * after its reply arrives, both through logger at level. With no logger nothing is written, but
 * the request still goes on.
 */
package app.http

import okhttp3.Interceptor
import okhttp3.Response
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Request logging for HttpGetClient's OkHttp client: with mode NONE nothing is written, with BASIC each
 * request line and its reply code go to logger at level.
 */
class LogSettings : Interceptor {
    enum class LogLevelMode { NONE, BASIC }

    var mode = LogLevelMode.NONE
    var logger: Logger? = null
    var level: Level = Level.INFO

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (mode == LogLevelMode.NONE) {
            return chain.proceed(request)
        }
        logger?.log(level, "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        // When proceed throws, this line is never reached, so a failed request logs only its first
        // line.
        logger?.log(level, "<-- ${response.code} ${request.url}")
        return response
    }
}
