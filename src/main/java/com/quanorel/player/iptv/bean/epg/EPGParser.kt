/*
 * Downloads XMLTV guide feeds and streams them through a pull parser, handing each channel and
 * programme to a callback as soon as it is read. parseEpgUrlTest posts the whole job to a private
 * HandlerThread, so jobs run off the caller's thread and one after another. For each URL, connect2
 * fetches the response, getInputStream checks the status and unzips if needed, and parse hands the
 * stream to readEPG, which dispatches to readChannel or readProgramme. clear sets isQuit, which
 * stops the walk at the next start tag and suppresses the finish callback.
 */
package com.quanorel.player.iptv.bean.epg

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import app.iptv.epg.PlatformTrustManager
import app.iptv.epg.SafeHostnameVerifier

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Xml

import com.quanorel.player.iptv.bean.UrlListItem

import java.io.BufferedInputStream
import java.io.InputStream
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import org.xmlpull.v1.XmlPullParser

class EPGParser {
    private var isQuit = false
    private var ns: String? = null
    /**
     * A single worker thread, started in init; the timestamp only makes thread names differ
     * between instances.
     */
    private val workThread =
        HandlerThread("EPGParser_Thread_" + System.currentTimeMillis())
    private var workHandler: Handler
    /**
     * Accumulated progress: each channel adds 0.05 and each programme adds 0.001, and callbacks
     * receive the integer part. Nothing in the class resets it, so it keeps growing across feeds
     * and calls.
     */
    private var pregress = 0f
    private var parserCallback: EPGParserCallback? = null


    init {
        workThread.start()
        workHandler = Handler(workThread.looper)
    }

    /**
     * Builds a new OkHttpClient for every request, with a 15 s connect timeout, 30 s read and
     * write timeouts, an SSLContext socket factory using PlatformTrustManager, and
     * SafeHostnameVerifier, then runs the GET synchronously. Any failure, including the
     * RuntimeException raised when SSLContext setup fails, is caught below and returned as null.
     */
    private fun connect2(url: String): Response? {
        try {
            val clientBuilder = OkHttpClient.Builder()
            clientBuilder.connectTimeout(15, TimeUnit.SECONDS)
            clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
            clientBuilder.readTimeout(30, TimeUnit.SECONDS)
            val trustManager = arrayOf<TrustManager>(PlatformTrustManager())
            if (trustManager != null) {
                var sslSocketFactory: SSLSocketFactory? = null
                try {
                    val sc = SSLContext.getInstance("SSL")
                    sc.init(null, arrayOf<TrustManager>(PlatformTrustManager()), SecureRandom())
                    sslSocketFactory = sc.socketFactory
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
                if (sslSocketFactory != null) {
                    clientBuilder.sslSocketFactory(sslSocketFactory, trustManager[0] as X509TrustManager)
                }
            }
            clientBuilder.hostnameVerifier(SafeHostnameVerifier())
            val httpClient = clientBuilder.build()
            val builder = Request.Builder()
            builder.url(url)
            val request = builder.build()
            return httpClient.newCall(request).execute()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "connect fail " + e.message, null)
            return null
        }
    }

    /**
     * URLs are fetched and parsed strictly in order, and a URL that yields no stream is skipped.
     * An exception aborts all remaining feeds but still delivers onParseFinish. A normal finish
     * delivers it only if clear was not called.
     */
    private fun getAllEpgUrlStream(urlList: List<String>, uiListItem: UrlListItem, callback: EPGParserCallback?) {
        workHandler.post {
            try {
                for (element in urlList) {
                    val urlStream = getInputStream(element) ?: continue
                    urlStream.use { parse(it, uiListItem, callback) }
                }
                if (!isQuit && callback != null) {
                    callback.onParseFinish(uiListItem)
                }
            } catch (e: Exception) {
                callback?.onParseFinish(uiListItem)
                Log.e(TAG, "e:" + e.message, null)
            }
        }
    }

    /**
     * Only an HTTP 200 with a body gives a stream; anything else returns null. Compression is
     * judged by the URL suffix alone: "guide.xml.gz" is wrapped in a GZIPInputStream with an
     * 8192-byte buffer, while "guide.xml" is returned raw.
     */
    private fun getInputStream(str: String): InputStream? {
        val response = connect2(str)
        if (response == null) {
            return null
        }
        if (response.code != 200) {
            Log.e(TAG, "get inputStream END and fail due to connect fail --- connection " + "response code != 200 ", null)
            return null
        }

        val httpResponseBody = response.body
        if (httpResponseBody != null) {
            var byteStream = httpResponseBody.byteStream()
            if (str.endsWith(".gz")) {
                byteStream = GZIPInputStream(byteStream)
                byteStream = BufferedInputStream(byteStream, 8192)
            }
            return byteStream
        }

        return null
    }

    /**
     * Starts on a channel start tag and ends on its matching end tag. A missing id attribute
     * becomes the text "null", and a later display-name overwrites an earlier one. Other children
     * are skipped whole, so the end tag that stops the loop is the channel's own.
     */
    private fun readChannel(parser: XmlPullParser, url: String): EPGChannel {
        parser.require(2, ns, "channel")
        val count = parser.attributeCount
        var channelId: String? = null
        var displayName: String? = null
        if (count > 0) {
            for (i in 0 until count) {
                val value = parser.getAttributeValue(i)
                val name = parser.getAttributeName(i)
                if (name == "id") channelId = value
            }
        }

        while (true) {
            // The event codes are XmlPullParser constants: 2 is START_TAG, 3 is END_TAG and 4 is
            // TEXT.
            if (parser.next() == 3) break
            if (parser.eventType == 2) {
                if (parser.name == "display-name") {
                    displayName = readDisplayName(parser)
                } else {
                    skip(parser)
                }
            } else continue
        }

        val epgChannel = EPGChannel()
        epgChannel.channelId = channelId.toString()
        epgChannel.displayName = displayName
        epgChannel.m3uUrl = url
        return epgChannel
    }

    private fun readDisplayName(parser: XmlPullParser): String {
        parser.require(2, ns, "display-name")
        val displayName = readText(parser)
        parser.require(3, ns, "display-name")
        return displayName
    }

    /**
     * Walks the children of the root tv element until its end tag. Progress is reported every 10th
     * channel and every 20th programme, and only when a callback exists. For example, 400 channels
     * and no programmes give 40 reports, climbing to about 20.
     */
    private fun readEPG(parser: XmlPullParser, url: String, callback: EPGParserCallback?) {
        parser.require(2, ns, "tv")

        var y = 0
        var i = 0

        while (true) {
            if (parser.next() == 3) break
            if (parser.eventType != 2) {
                continue
            }
            if (isQuit) break
            if (parser.name == "channel") {
                if (callback != null) {
                    val item = readChannel(parser, url)
                    callback.onReadChannel(item)
                }
                pregress += 0.05f
                val pre = (pregress).toInt()
                if (callback != null && ++y % 10 == 0) {
                    callback.onParseProgress(pre)
                }
            } else {
                val name = parser.name
                if (name == "programme") {
                    if (callback != null) {
                        val item2 = readProgramme(parser, url)
                        callback.onReadProgram(item2)
                    }
                    pregress += 0.001f
                    val pre2 = (pregress).toInt()
                    if (callback != null && ++i % 20 == 0) {
                        callback.onParseProgress(pre2)
                    }
                } else {
                    skip(parser)
                }
            }
        }
    }

    /**
     * Reads channel, start and stop from the element's attributes, and title, desc, category,
     * country and date from its child elements; anything else is skipped. Missing values stay
     * null, except channelId, which becomes "null".
     */
    private fun readProgramme(parser: XmlPullParser, url: String): EPGProgram {
        parser.require(2, ns, "programme")
        var channelId: String? = null
        var programTitle: String? = null
        var programDesc: String? = null
        var programCategory: String? = null
        var programCountry: String? = null
        var programDate: String? = null
        var startTime: String? = null
        var stopTime: String? = null
        val count = parser.attributeCount
        if (count > 0) {
            for (i in 0 until count) {
                val value = parser.getAttributeValue(i)
                when (parser.getAttributeName(i)) {
                    "channel" -> channelId = value
                    "start" -> startTime = value
                    "stop" -> stopTime = value
                }
            }
        }

        while (true) {
            if (parser.next() == 3) break
            if (parser.eventType == 2) {
                when (parser.name) {
                    "title" -> programTitle = readProgrammeTitle(parser)
                    "desc" -> programDesc = readProgrammeDesc(parser)
                    "category" -> programCategory = readProgrammeCategory(parser)
                    "country" -> programCountry = readProgrammeCountry(parser)
                    "date" -> programDate = readProgrammeDate(parser)
                    else -> skip(parser)
                }
            }
        }
        val epgProgram = EPGProgram()
        epgProgram.channelId = channelId.toString()
        epgProgram.programTitle = programTitle
        epgProgram.programDesc = programDesc
        epgProgram.programCategory = programCategory
        epgProgram.programCountry = programCountry
        epgProgram.programDate = programDate
        epgProgram.startTime = startTime
        epgProgram.stopTime = stopTime
        epgProgram.m3uUrl = url
        return epgProgram
    }

    private fun readProgrammeCategory(parser: XmlPullParser): String {
        parser.require(2, ns, "category")
        val category = readText(parser)
        parser.require(3, ns, "category")
        return category
    }

    private fun readProgrammeCountry(parser: XmlPullParser): String {
        parser.require(2, ns, "country")
        val country = readText(parser)
        parser.require(3, ns, "country")
        return country
    }

    private fun readProgrammeDate(parser: XmlPullParser): String {
        parser.require(2, ns, "date")
        val date = readText(parser)
        parser.require(3, ns, "date")
        return date
    }

    private fun readProgrammeDesc(parser: XmlPullParser): String {
        parser.require(2, ns, "desc")
        val desc = readText(parser)
        parser.require(3, ns, "desc")
        return desc
    }

    private fun readProgrammeTitle(parser: XmlPullParser): String {
        parser.require(2, ns, "title")
        val title = readText(parser)
        parser.require(3, ns, "title")
        return title
    }

    /**
     * When the next event is text, takes it and moves on to the following tag, normally the
     * element's end tag. An empty element such as <title/> goes straight to its end tag and yields
     * "". A nested tag also yields "", and then the caller's require throws.
     */
    private fun readText(parser: XmlPullParser): String {
        var result = ""
        if (parser.next() == 4) {
            result = parser.text
            parser.nextTag()
        }
        return result
    }

    // Skips the current start tag together with all of its nested elements.
    private fun skip(parser: XmlPullParser) {
        // Depth counts the elements still open. For <a><b/></a> it rises to 2 at b and returns to
        // 0 at </a>, leaving the parser on that end tag.
        if (parser.eventType != 2) {
            throw IllegalStateException()
        }
        var depth = 1
        while (depth != 0) {
            val next = parser.next()
            if (next == 2) {
                depth++
            } else if (next == 3) {
                depth--
            }
        }
    }

    /**
     * Drops queued jobs and ends the worker looper. A running parse stops at its next start tag
     * and, unless an exception follows, skips onParseFinish.
     */
    fun clear() {
        isQuit = true
        workHandler.removeCallbacksAndMessages(null)
        workThread.quit()
    }

    /**
     * Runs synchronously on the calling thread. Namespaces are off, so tags match by plain name,
     * and the null encoding lets the parser detect it. nextTag moves past the prolog to the root
     * element, which readEPG requires to be tv.
     */
    fun parse(inputStream: InputStream, urlListItem: UrlListItem, callback: EPGParserCallback?) {
        inputStream.use { inputStream ->
            val parser = Xml.newPullParser()
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false)
            parser.setInput(inputStream, null)
            parser.nextTag()
            readEPG(parser, urlListItem.url, callback)
            inputStream.close()
        }
    }

    /**
     * Clears isQuit so a new job can report finishing, then queues every URL on the worker thread.
     */
    fun parseEpgUrlTest(urlList: List<String>, urlListItem: UrlListItem, parserCallback: EPGParserCallback?) {
        isQuit = false
        this.parserCallback = parserCallback
        getAllEpgUrlStream(urlList, urlListItem, parserCallback)
    }

    /**
     * Every method has an empty default, so implementers override only the events they need.
     */
    interface EPGParserCallback {
        fun onParseFail(state: Int) {
        }

        fun onParseFinish(urlItem: UrlListItem) {
        }

        fun onParseProgress(progress: Int) {
        }

        fun onParseQuit() {}

        fun onReadChannel(item: EPGChannel) {
        }

        fun onReadProgram(item: EPGProgram) {
        }
    }


    companion object {
        const val TAG = "EPGParser"
    }
}
