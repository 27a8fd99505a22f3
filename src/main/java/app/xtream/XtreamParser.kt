/*
 * Downloads an Xtream-style account's content through a chain of GET requests, each picked by an
 * action query parameter sent with the username and password: VOD streams, then series, live
 * categories, VOD categories and series categories. While continueChain is true, each step's
 * success or failure starts the next one, with progress reported at 70, 85, 90 and 95. When it is
 * false, a step ends after its own result. Streams and series are written to the home DB helpers
 * batch by batch, and categories are kept in three lists and stored. The last step sums the stored
 * live, movie and series counts onto urlListItem, which must be set beforehand.
 */
package app.xtream

import android.os.Handler
import android.os.HandlerThread
import android.util.JsonReader
import android.util.Log
import app.http.HttpGetClient
import app.log.logDebug
import app.main.ThreadNameFactory
import network.NetworkUtil
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.CategoryItem
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.bean.xtream.XtreamServerInfo
import com.quanorel.player.iptv.db.category.XtreamCategoryItemDB
import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB
import java.io.InputStreamReader
import okhttp3.Response
import org.json.JSONException

class XtreamParser {

    /**
     * Bound to the looper of a HandlerThread started during construction, so that thread keeps
     * running until its looper is quit.
     */
    val handler: Handler
    /**
     * Read only by loadLiveStreamCount; if it is null there, the count step does nothing and
     * onUrlListItem is never called.
     */
    var urlListItem: UrlListItem? = null
    /**
     * When true, each fetch step starts the next one after success or failure. When false, a
     * successful step stops after its progress report and a failed one reports 600. The
     * series-category step ignores it and always goes on to the count step.
     */
    var continueChain = false
    /**
     * Each category list is cleared and refilled by its own fetch step, or only cleared when that
     * request fails; loadLiveStreamCount checks whether any of the three is non-empty.
     */
    val liveCategories = ArrayList<CategoryItem>()
    val vodCategories = ArrayList<CategoryItem>()
    val seriesCategories = ArrayList<CategoryItem>()

    init {
        // The thread name combines a prefix with the current time in milliseconds, via
        // ThreadNameFactory.
        val handlerThread = HandlerThread(
            ThreadNameFactory.createName(
                System.currentTimeMillis(),
                "XtreamParser_Thread_"
            )
        )
        handlerThread.start()
        handler = Handler(handlerThread.looper)
    }

    /**
     * First step of the chain: requests the VOD stream list and lets StreamParser read it, writing
     * each batch it delivers to XtreamStreamHomeDB. The result codes follow the pattern shared by
     * every fetch step: 600 for a missing credential or for a failed step outside the chain, 603
     * for no network, and onError if sendGet itself throws.
     */
    fun getVodListData(
        serverUrl: String?,
        username: String?,
        pwd: String?,
        callback: ParseCallback
    ) {
        logDebug("getVodListData start, CurrentThread -> ", Thread.currentThread().name, "msg")
        // All three values must be non-null and non-empty; e.g. an empty password goes straight to
        // onParseFail(600) and no request is sent.
        if (!serverUrl.isNullOrEmpty() && !username.isNullOrEmpty() && !pwd.isNullOrEmpty()) {
            if (NetworkUtil.isNetworkAvailable()) {
                // Sent as query parameters; only the action value differs between the fetch steps.
                val codes = mapOf(
                    "username" to username,
                    "password" to pwd,
                    "action" to "get_vod_streams"
                )
                try {
                    HttpGetClient.sendGet(serverUrl, codes, object : HttpGetClient.ResponseCallback {
                        override fun onSuccess(resp: Response) {
                            // StreamParser reads the response and may call onAddList several times
                            // before it calls onFinish or onFail.
                            StreamParser.parseStreamList(resp, object : StreamParser.ParseListener {
                                override fun onFinish() {
                                    logDebug(
                                        "getVodList FINISH, CurrentThread -> ",
                                        Thread.currentThread().name, "msg"
                                    )
                                    // 70 marks the end of the VOD streams; the later steps report
                                    // 85, 90 and 95, and ChannelCountUpdater reports 100.
                                    callback.onParseProgress(70)
                                    if (continueChain) {
                                        getSeriesListData(serverUrl, username, pwd, callback)
                                    }
                                }

                                override fun onFail() {
                                    logDebug(
                                        "getVodList parse FAIL, CurrentThread -> ",
                                        Thread.currentThread().name, "msg"
                                    )
                                    // A parse failure does not stop the chain; the series step
                                    // still runs, but without the progress report of 70.
                                    if (continueChain) {
                                        getSeriesListData(serverUrl, username, pwd, callback)
                                    } else {
                                        callback.onParseFail(600)
                                    }
                                }

                                override fun onAddList(count: Int, list: ArrayList<*>) {
                                    logDebug(
                                        "getVodList addList, CurrentThread -> ",
                                        Thread.currentThread().name, "msg"
                                    )
                                    // Unchecked cast: the list is taken to hold XteamStreamItem,
                                    // and rows are stored under the server URL and username.
                                    XtreamStreamHomeDB.addList(list as List<XteamStreamItem>, serverUrl, username)
                                }
                            })
                        }

                        override fun onFailure(message: String) {
                            Log.e(TAG, "getVodList FAIL Due to get vod info failure and e message is " + message + ", CurrentThread -> " + Thread.currentThread().name, null)
                            // A failed request also moves the chain on, and unlike a parse failure
                            // it reports 70 first.
                            if (continueChain) {
                                callback.onParseProgress(70)
                                getSeriesListData(serverUrl, username, pwd, callback)
                            } else {
                                callback.onParseFail(600)
                            }
                        }
                    })
                } catch (e: Throwable) {
                    // Only reached if sendGet throws on the calling thread; failures delivered
                    // through onFailure never come here.
                    callback.onError()
                }
            } else {
                // 603 tells the offline case apart from the general code 600.
                callback.onParseFail(603)
            }
        } else {
            callback.onParseFail(600)
        }
    }

    /**
     * Second step: requests the series list, reads the body itself with an
     * android.util.JsonReader, and writes the batches to XtreamSeriesHomeDB before handing off to
     * getLiveCategories.
     */
    fun getSeriesListData(
        serverUrl: String?,
        username: String?,
        pwd: String?,
        callback: ParseCallback
    ) {
        logDebug("getSeriesListData, CurrentThread -> ", Thread.currentThread().name, "msg")
        if (!serverUrl.isNullOrEmpty() && !username.isNullOrEmpty() && !pwd.isNullOrEmpty()) {
            if (NetworkUtil.isNetworkAvailable()) {
                val codes = mapOf(
                    "username" to username,
                    "password" to pwd,
                    "action" to "get_series"
                )
                try {
                    HttpGetClient.sendGet(serverUrl, codes, object : HttpGetClient.ResponseCallback {
                        override fun onSuccess(resp: Response) {
                            // Unlike the VOD step, this listener is built first and then driven by
                            // the code below rather than by parseStreamList.
                            val listener = object : StreamParser.ParseListener {
                                override fun onFinish() {
                                    logDebug(
                                        "getSeriesList FINISH, CurrentThread -> ",
                                        Thread.currentThread().name, "msg"
                                    )
                                    // 85 marks the end of the series list.
                                    callback.onParseProgress(85)
                                    if (continueChain) {
                                        getLiveCategories(serverUrl, username, pwd, callback)
                                    }
                                }

                                override fun onFail() {
                                    logDebug(
                                        "getSeriesList parse FAIL, CurrentThread -> ",
                                        Thread.currentThread().name, "msg"
                                    )
                                    // As in the VOD step, a parse failure moves the chain on
                                    // without reporting 85.
                                    if (continueChain) {
                                        getLiveCategories(serverUrl, username, pwd, callback)
                                    } else {
                                        callback.onParseFail(600)
                                    }
                                }

                                // Delegates to a named member that logs and stores each batch; the
                                // list is cast to SeriesStreamItem without a check.
                                override fun onAddList(count: Int, list: ArrayList<*>) = onAddSeriesList(count, list)

                                fun onAddSeriesList(count: Int, list: ArrayList<*>) {
                                    logDebug(
                                        "getSeriesList addList, CurrentThread -> ",
                                        Thread.currentThread().name, "msg"
                                    )
                                    XtreamSeriesHomeDB.addList(list as List<SeriesStreamItem>, serverUrl, username)
                                }
                            }
                            logDebug("parseJsonToSeriesList start threadName:", Thread.currentThread().name, "msg")
                            // parseCount is static state in StreamParser, shared across parses,
                            // and it is set to zero before the series parse.
                            StreamParser.parseCount = 0
                            // The series list is read straight from the response body stream
                            try {
                                // If the body is null, neither onFinish nor onFail runs, so
                                // nothing more follows for this run.
                                val stream = resp.body?.byteStream()
                                if (stream != null) {
                                    // The stream is decoded as UTF-8 and read token by token,
                                    // instead of being loaded as one string first.
                                    val reader = JsonReader(InputStreamReader(stream, "UTF-8"))
                                    StreamParser.parseSeriesList(reader, listener)
                                    // Closing the JsonReader also closes the InputStreamReader and
                                    // the body stream beneath it.
                                    reader.close()
                                    // onFinish runs inside this try, so an exception thrown while
                                    // it starts the next step is also reported through onFail.
                                    listener.onFinish()
                                }
                            } catch (e: Exception) {
                                Log.e("HomeListJsonParse", "parseJsonToStreamList e:" + e.message, null)
                                e.printStackTrace()
                                listener.onFail()
                            }
                            logDebug("parseJsonToSeriesList end threadName:", Thread.currentThread().name, "msg")
                        }

                        override fun onFailure(message: String) {
                            Log.e(TAG, "getSeriesList FAIL Due to get series info failure and e message is " + message + ", CurrentThread -> " + Thread.currentThread().name, null)
                            // A failed request moves the chain on after reporting 85, the same as
                            // in the VOD step.
                            if (continueChain) {
                                callback.onParseProgress(85)
                                getLiveCategories(serverUrl, username, pwd, callback)
                            } else {
                                callback.onParseFail(600)
                            }
                        }
                    })
                } catch (e: Throwable) {
                    callback.onError()
                }
            } else {
                callback.onParseFail(603)
            }
        } else {
            callback.onParseFail(600)
        }
    }

    /**
     * Third step: fetches the live categories, tags each one with stream type live plus the server
     * URL and username, replaces liveCategories, stores the list through XtreamCategoryItemDB,
     * then reports 90.
     */
    fun getLiveCategories(
        serverUrl: String?,
        username: String?,
        pwd: String?,
        callback: ParseCallback
    ) {
        logDebug("getLiveCategories, CurrentThread -> ", Thread.currentThread().name, "msg")
        if (!serverUrl.isNullOrEmpty() && !username.isNullOrEmpty() && !pwd.isNullOrEmpty()) {
            if (NetworkUtil.isNetworkAvailable()) {
                val codes = mapOf(
                    "username" to username,
                    "password" to pwd,
                    "action" to "get_live_categories"
                )
                try {
                    HttpGetClient.sendGet(serverUrl, codes, object : HttpGetClient.ResponseCallback {
                        override fun onSuccess(resp: Response) {
                            val catList = StreamParser.parseCategories(resp)
                            // The list is cleared only after parsing, so the new result replaces
                            // the earlier run's categories instead of adding to them.
                            liveCategories.clear()
                            for (c in catList) {
                                c.streamType = "live"
                                c.serverUrl = serverUrl
                                c.userName = username
                            }
                            liveCategories.addAll(catList)
                            logDebug(
                                "getLiveCategories addList, CurrentThread -> ",
                                Thread.currentThread().name,
                                "msg"
                            )
                            XtreamCategoryItemDB.addList(liveCategories)
                            logDebug(
                                "getLiveCategories FINISH, CurrentThread -> ",
                                Thread.currentThread().name, "msg"
                            )
                            callback.onParseProgress(90)
                            // When the chain is off, a successful step ends here with no further
                            // callback after the progress report.
                            if (continueChain) {
                                getVodCategories(serverUrl, username, pwd, callback)
                            }
                        }

                        override fun onFailure(message: String) {
                            Log.e(TAG, "getLiveCategories FAIL Due to get live category failure and e message is " + message + ", CurrentThread -> " + Thread.currentThread().name, null)
                            // Clearing on failure stops categories from an earlier run from
                            // counting as present in loadLiveStreamCount.
                            liveCategories.clear()
                            if (continueChain) {
                                callback.onParseProgress(90)
                                getVodCategories(serverUrl, username, pwd, callback)
                            } else {
                                callback.onParseFail(600)
                            }
                        }


                    })
                } catch (e: Throwable) {
                    callback.onError()
                }
            } else {
                callback.onParseFail(603)
            }
        } else {
            callback.onParseFail(600)
        }
    }

    /**
     * Fourth step: the same flow as getLiveCategories, for VOD categories tagged movie, which is
     * also the type used when counting VOD streams; it reports 95.
     */
    fun getVodCategories(
        serverUrl: String?,
        username: String?,
        pwd: String?,
        callback: ParseCallback
    ) {
        logDebug("getVodCategories, CurrentThread -> ", Thread.currentThread().name, "msg")
        if (!serverUrl.isNullOrEmpty() && !username.isNullOrEmpty() && !pwd.isNullOrEmpty()) {

            if (NetworkUtil.isNetworkAvailable()) {
                val codes = mapOf(
                    "username" to username,
                    "password" to pwd,
                    "action" to "get_vod_categories"
                )
                try {
                    HttpGetClient.sendGet(serverUrl, codes, object : HttpGetClient.ResponseCallback {
                        override fun onSuccess(resp: Response) {
                            val catList = StreamParser.parseCategories(resp)
                            vodCategories.clear()
                            for (c in catList) {
                                c.streamType = "movie"
                                c.serverUrl = serverUrl
                                c.userName = username
                            }
                            vodCategories.addAll(catList)
                            logDebug(
                                "getVodCategories addList, CurrentThread -> ",
                                Thread.currentThread().name,
                                "msg"
                            )
                            XtreamCategoryItemDB.addList(vodCategories)
                            logDebug(
                                "getVodCategories FINISH, CurrentThread -> ",
                                Thread.currentThread().name, "msg"
                            )
                            callback.onParseProgress(95)
                            if (continueChain) {
                                getSeriesCategories(serverUrl, username, pwd, callback)
                            }
                        }

                        override fun onFailure(message: String) {
                            Log.e(TAG, "getVodCategories FAIL Due to get vod category failure and e message is " + message + ", CurrentThread -> " + Thread.currentThread().name, null)
                            // Cleared for the same reason as the live list: a failed fetch leaves
                            // no stale categories behind.
                            vodCategories.clear()
                            if (continueChain) {
                                callback.onParseProgress(95)
                                getSeriesCategories(serverUrl, username, pwd, callback)
                            } else {
                                callback.onParseFail(600)
                            }
                        }
                    })
                } catch (e: Throwable) {
                    callback.onError()
                }
            } else {
                callback.onParseFail(603)
            }
        } else {
            callback.onParseFail(600)
        }
    }

    /**
     * Last fetch step: the same flow for series categories, but both success and failure go on to
     * loadLiveStreamCount whatever continueChain holds, and no progress is reported here.
     */
    fun getSeriesCategories(
        serverUrl: String?,
        username: String?,
        pwd: String?,
        callback: ParseCallback
    ) {
        logDebug("getSeriesCategories, CurrentThread -> ", Thread.currentThread().name, "msg")
        if (!serverUrl.isNullOrEmpty() && !username.isNullOrEmpty() && !pwd.isNullOrEmpty()) {
            if (NetworkUtil.isNetworkAvailable()) {
                val codes = mapOf(
                    "username" to username,
                    "password" to pwd,
                    "action" to "get_series_categories"
                )
                try {
                    HttpGetClient.sendGet(serverUrl, codes, object : HttpGetClient.ResponseCallback {
                        override fun onSuccess(resp: Response) {
                            val catList = StreamParser.parseCategories(resp)
                            seriesCategories.clear()
                            for (c in catList) {
                                c.streamType = "series"
                                c.serverUrl = serverUrl
                                c.userName = username
                            }
                            seriesCategories.addAll(catList)
                            logDebug(
                                "getSeriesCategories addList, CurrentThread -> ",
                                Thread.currentThread().name,
                                "msg"
                            )
                            XtreamCategoryItemDB.addList(seriesCategories)
                            logDebug(
                                "getSeriesCategories FINISH, CurrentThread -> ",
                                Thread.currentThread().name, "msg"
                            )
                            loadLiveStreamCount(callback)
                        }

                        override fun onFailure(message: String) {
                            Log.e(TAG, "getSeriesCategories FAIL Due to get vod category failure and e message is " + message + ", CurrentThread -> " + Thread.currentThread().name, null)
                            seriesCategories.clear()
                            // A failure here does not fail the run by itself; the count step
                            // decides from all three lists.
                            loadLiveStreamCount(callback)
                        }
                    })
                } catch (e: Throwable) {
                    callback.onError()
                }
            } else {
                callback.onParseFail(603)
            }
        } else {
            callback.onParseFail(600)
        }
    }

    /**
     * Final step: it fails with 600 when all three category lists are empty. Otherwise it queries
     * the stored counts of live streams, movie streams and series for urlListItem, nested so that
     * each query starts only after the previous result arrives. ChannelCountUpdater receives the
     * series count last and adds the other two; e.g. 1200 live and 800 movie with 150 series gives
     * 2150.
     */
    private fun loadLiveStreamCount(callback: ParseCallback) {
        var hasCat = false
        // On these non-null lists, isNullOrEmpty only checks for emptiness; e.g. empty live and
        // VOD lists with one series category still go ahead.
        if (!liveCategories.isNullOrEmpty() || !vodCategories.isNullOrEmpty() || !seriesCategories.isNullOrEmpty()) {
            hasCat = true
        }
        if (hasCat) {
            // Counts are looked up by item.url and item.userName, which must match the server URL
            // and username the fetch steps stored rows under for those rows to be counted.
            urlListItem?.let { item ->
                XtreamStreamHomeDB.getCount(item.url, item.userName, "live") { liveCount ->
                    XtreamStreamHomeDB.getCount(item.url, item.userName, "movie") { vodCount ->
                        XtreamSeriesHomeDB.getCount(
                            item.url,
                            item.userName,
                            ChannelCountUpdater(liveCount, vodCount, item, callback, hasCat, this)
                        )
                    }
                }
            }
        } else {
            // Having no category at all counts as a failed run, even when stream and series rows
            // were stored.
            callback.onParseFail(600)
        }
    }

    /**
     * Implemented by the caller; this class sends progress values 70, 85, 90 and 95,
     * ChannelCountUpdater sends 100, and the fail codes used are 600 and 603.
     */
    interface ParseCallback {
        fun onServerInfo(info: XtreamServerInfo)

        /**
         * Called by ChannelCountUpdater with the updated item once all three counts have arrived.
         */
        fun onUrlListItem(isNew: Boolean, item: UrlListItem?)

        /**
         * Sent when sendGet throws, instead of a failure reported through its own callback.
         */
        fun onError()

        fun onComplete()

        /**
         * 603 means no network; 600 covers missing credentials, failed steps outside the chain and
         * a run with no categories.
         */
        fun onParseFail(code: Int)

        fun onParseProgress(progress: Int)
    }

    companion object {
        private const val TAG = "XtreamParser"
    }

}
