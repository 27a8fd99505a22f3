/*
 * Answers NanoHTTPD requests by looking up a StreamRouter route for the path with its leading
 * slash removed, returning an empty 404 when none matches. Once a route is found, each holder
 * listener may supply a reply that is returned as is. Remote routes are proxied through
 * HttpURLConnection, forwarding the route's extra headers and the client's Range. File and content
 * routes are opened through openStream and served whole, or as 206 partial content when a Range
 * header is present. Every reply built here carries the same CORS headers, plus fixed DLNA headers
 * for DLNA-profile routes.
 */
package app.stream

import android.net.Uri
import android.util.Log
import app.timezone.FileLocks
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Method
import fi.iki.elonen.NanoHTTPD.Response
import java.io.FileInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class StreamWebServer(
    val holder: StreamServerHandle,
    port: Int,
) : NanoHTTPD(port) {
    companion object {
        /**
         * Called from each of the three reply paths in requestFile, and only when the route
         * profile is DLNA.
         */
        fun addDlnaHeaders(res: Response) {
            res.addHeader("RealTimeInfo.DLNA.ORG", "DLNA.ORG_TLAG=*")
            res.addHeader("TransferMode.DLNA.ORG", "Streaming")
            res.addHeader(
                "contentFeatures.dlna.org",
                "DLNA.ORG_OP=01;DLNA.ORG_CI=0;DLNA.ORG_FLAGS=01700000000000000000000000000000"
            )
        }
    }

    /**
     * The params and files maps are ignored, so routing depends only on the URI, method and
     * headers.
     */
    override fun serve(
        uri: String,
        method: Method,
        headers: Map<String, String>,
        params: Map<String, String>,
        files: Map<String, String>,
    ): Response {
        return requestFile(uri, method, headers)
    }

    private fun requestFile(
        uri: String,
        method: Method,
        headers: Map<String, String?>,
    ): Response {
        val routes = StreamRouter.routes
        // Route keys carry no leading slash, so "/movie" is looked up as "movie"; a null route
        // returns before any listener is asked.
        val route = StreamRouter.getRoute(uri.removePrefix("/"))
        var httpResult = Response.Status.NOT_FOUND
        if (route == null) {
            Log.e("StreamWebServer", "requestFile result=404!!", null)
            return newFixedLengthResponse(httpResult, "application/json:charset=UTF-8", "")
        }
        var mimeTypeForFile = route.mimeType
        val sourceType = route.sourceType
        val profile = route.profile
        val path = route.path
        val additionalHeaders = route.extraHeaders
        // Listeners are asked in list order, and the first non-null reply wins; that reply gets
        // none of the CORS or DLNA headers added below.
        for (listener in holder.listeners) {
            val listenerResponse = listener.provideResponse()
            if (listenerResponse != null) {
                return listenerResponse
            }
        }
        // The key is lowercase because NanoHTTPD stores request header names in lowercase.
        val rangeVal = if (headers.containsKey("range")) headers["range"] else null
        val isRemote = sourceType == StreamRouter.SourceType.remoteUrL
        if (isRemote) {
            // An empty MIME type stands in for a null one before it is passed to
            // newFixedLengthResponse.
            if (mimeTypeForFile == null) {
                mimeTypeForFile = ""
            }
            var conn: HttpURLConnection? = null
            try {
                val url = URL(path)
                conn = url.openConnection() as HttpURLConnection
                conn?.requestMethod = "GET"
                // The connect timeout is 10 s and the read timeout is 5 s.
                conn?.connectTimeout = 10000
                conn?.readTimeout = 5000
                conn?.setRequestProperty("Connection", "Keep-Alive")
                for ((key, value) in additionalHeaders) {
                    conn?.setRequestProperty(key, value)
                }
                if (headers.containsKey("range")) {
                    // Passing the client's Range upstream lets the remote server cut the partial
                    // body itself; its Content-Range is copied back below.
                    conn?.setRequestProperty("range", headers["range"])
                }

                conn?.connect()
            } catch (e: IOException) {
                e.printStackTrace()
                // With conn null, responseCode falls back to 0, lookup finds no status and the
                // reply keeps NOT_FOUND.
                conn = null
            }
            // The upstream status is mirrored, so an upstream 206 becomes PARTIAL_CONTENT.
            val valueOf = Response.Status.lookup(conn?.responseCode ?: 0)
            httpResult = valueOf ?: httpResult
            val res = if (method === Method.HEAD) {
                newFixedLengthResponse(httpResult, mimeTypeForFile, null, 0L)
            } else {
                // Length -1 marks an unknown size; the body is the upstream stream, read while the
                // client consumes it.
                newFixedLengthResponse(httpResult, mimeTypeForFile, conn?.inputStream, -1L)
            }

            // Only the first value of each header is copied.
            if (conn?.headerFields != null) {
                if (conn.headerFields.containsKey("Content-Length")) {
                    res.addHeader("Content-Length", conn.headerFields["Content-Length"]?.get(0))
                }
                if (conn.headerFields.containsKey("Content-Range")) {
                    res.addHeader("Content-Range", conn.headerFields["Content-Range"]?.get(0))
                }
            }
            res.addHeader("Access-Control-Allow-Origin", "*")
            res.addHeader("Access-Control-Max-Age", "3628800")
            res.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, OPTIONS")
            res.addHeader("Access-Control-Allow-Headers", "X-Requested-With,Authorization")
            if (profile == StreamRouter.Profile.DLNA) {
                addDlnaHeaders(res)
            }

            // Chunked transfer is used because the proxied length is not fixed here.
            res.setChunkedTransfer(true)
            val responseCode = conn?.responseCode
            val headerFields = conn?.headerFields
            return res
        }
        // Local ranged reply; if no Range header was sent, control falls through to the full reply
        // below.
        if (rangeVal != null) {
            val mimeType = mimeTypeForFile ?: ""
            val inputStream = openStream(path, sourceType)
            // drops the leading "bytes=" of the Range header
            var startEnd = rangeVal.trim().toString().substring(6)
            var start = 0L
            var end = -1L
            // The size comes from the file channel, and is 0 when openStream returns null.
            val contentLength = inputStream?.channel?.size() ?: 0L


            // With contentLength 1000: "500-" gives 500..999, "-300" gives 700..999, "0-499" gives
            // 0..499, and "900-2000" gives 900..2000, which is clamped to 999 below.
            if (startEnd.endsWith("-", false)) {
                start = startEnd.substringBefore("-").toLong()
                end = contentLength - 1
            } else {
                val range = startEnd.split("-").toTypedArray()
                // An empty start asks for the last N bytes, e.g. "bytes=-500".
                start = if (range[0].isEmpty()) maxOf(contentLength - range[1].toLong(), 0L) else range[0].toLong()
                end = when {
                    range[0].isEmpty() -> contentLength - 1
                    range.size > 1 && range[1].isNotEmpty() -> range[1].toLong()
                    else -> contentLength - 1
                }
            }

            if (end > contentLength - 1) {
                end = contentLength - 1
            }

            // Raising end to cover start would overrun the file; pulling start down to end keeps
            // the slice inside it.
            if (start > end) {
                start = end
            }
            val res = if (start <= end) {
                val partLength = end - start + 1
                // Skipping to start positions the stream, and partLength caps the number of bytes
                // NanoHTTPD sends.
                inputStream?.skip(start)
                val httpResult = Response.Status.PARTIAL_CONTENT
                newFixedLengthResponse(httpResult, mimeType, inputStream, partLength).also {
                    it.addHeader("Content-Length", "" + partLength)
                    // For example "bytes 0-499/1000", with the total taken from the channel size.
                    it.addHeader("Content-Range", "bytes $start-$end/$contentLength")
                    it.addHeader("Access-Control-Allow-Origin", "*")
                    it.addHeader("Access-Control-Max-Age", "3628800")
                    it.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, OPTIONS")
                    it.addHeader("Access-Control-Allow-Headers", "X-Requested-With,Authorization")
                    if (profile == StreamRouter.Profile.DLNA) {
                        addDlnaHeaders(it)
                    }
                }
            } else {
                Log.e("StreamWebServer", "requestFile getPartialResponse null!!", null)
                null
            }
            if (res != null) {
                return res
            }
        }
        // Full reply, used when there is no Range header.
        val mimeType = mimeTypeForFile ?: ""
        val inputStream = openStream(path, sourceType)
        // The header value is taken before a HEAD request closes the stream, so HEAD still reports
        // the full size.
        val contentLength = inputStream?.channel?.size().toString()
        httpResult = Response.Status.OK
        val res: Response
        if (method === Method.HEAD) {
            // A HEAD request releases the file at once and sends a zero-length body.
            inputStream?.close()
            res = newFixedLengthResponse(httpResult, mimeType, null, 0L)
        } else {
            res = newFixedLengthResponse(httpResult, mimeType, inputStream, inputStream?.channel?.size() ?: 0L)
        }
        res.addHeader("Content-Length", contentLength)
        res.addHeader("Access-Control-Allow-Origin", "*")
        res.addHeader("Access-Control-Max-Age", "3628800")
        res.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, OPTIONS")
        res.addHeader("Access-Control-Allow-Headers", "X-Requested-With,Authorization")
        if (profile == StreamRouter.Profile.DLNA) {
            addDlnaHeaders(res)
        }
        val returnStream = inputStream?.channel
        return res
    }

    /**
     * Opens the source for a local route; remote and any other source types yield null, which the
     * callers treat as an empty, zero-size body.
     */
    fun openStream(path: String, type: StreamRouter.SourceType): FileInputStream? {
        when (type) {
            StreamRouter.SourceType.FILE -> {
                // The per-path lock guards only the opening of the stream, not the reads that
                // follow.
                return synchronized(FileLocks.lockFor(path)) {
                    FileInputStream(path)
                }
            }

            StreamRouter.SourceType.contentUrl -> {
                val str = path.substring(1)
                val uri = Uri.parse(str)
                // The !! throws if the resolver returns null, and a failed open propagates out of
                // serve.
                val pfd = holder.app.contentResolver.openFileDescriptor(uri, "r")!!
                val fd = pfd.fileDescriptor
                return FileInputStream(fd)
            }

            else -> return null
        }
    }
}
