/*
 * Holds the state of an Xtream series or movie detail page and exposes it as LiveData. On creation
 * it registers a cast listener and a device listener in global lists, and it removes them in
 * onCleared. loadSeriesInfo and loadVodInfo request info with the account's credentials and parse
 * the JSON body. They post 0 when starting, 1 on success and 2 on any failure. The setters store a
 * value in a plain field and then post it, so Java callers can read the field while observers
 * follow the LiveData.
 */
package app.viewmodel

import android.content.Context
import android.util.JsonReader
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bootstrap.InfoParser
import app.cast.CastManager
import app.castcontrol.CastState
import app.device.DeviceManager
import app.handlers.ContentHolder
import app.http.HttpGetClient
import okhttp3.Response
import app.player.PlayEvent
import app.player.PlayStateListener
import com.quanorel.player.iptv.bean.xtream.SeriesInfo
import com.quanorel.player.iptv.bean.xtream.VodInfo
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB
import device.discovery.ConnectEventMessage
import device.discovery.ConnectState
import device.discovery.Device
import device.discovery.DeviceListener
import java.io.InputStream
import java.io.InputStreamReader
import org.json.JSONException

class XtreamDetailViewModel : ViewModel() {
    var server: ContentHolder? = null
    var series: SeriesInfo? = null
    var vod: VodInfo? = null
    val serviceStatus = MutableLiveData<Int>()
    val vodStatus = MutableLiveData<Int>()
    // A device list state from discovery, or true while the connect dialog is asked for.
    val deviceStatus = MutableLiveData<Any>()
    val castEvent = MutableLiveData<PlayEvent<CastState>>()
    // The detail page's names for serverLoaded and server: set true (after playContent) to start
    // playing playContent.
    val connectionEvents: MutableLiveData<Boolean> get() = serverLoaded
    /**
     * Alias of server with no field of its own, so setting either one changes both.
     */
    var playContent: ContentHolder?
        get() = server
        set(value) { server = value }
    val cancelRequested = MutableLiveData<Boolean>()
    val loadFailed = MutableLiveData<Boolean>()
    val serverLoaded = MutableLiveData<Boolean>()
    var selectedIndex = 0
    val refreshing = MutableLiveData<Boolean>()
    val contentState = MutableLiveData<Boolean>()
    val selectedChanged = MutableLiveData<Boolean>()
    var page = 1
    /**
     * Maps a page number to its rows. page selects which entry currentPage reads.
     */
    var cache = LinkedHashMap<Int, List<Any>>()
    val timestamp = MutableLiveData<Long>()
    /**
     * JvmField exposes position as a plain Java field. Writing the field directly skips
     * setPosition, so nothing is posted to positionLive.
     */
    @JvmField
    var position: Long = 0
    val positionLive = MutableLiveData<Long>()
    val resumeLive = MutableLiveData<Boolean>()
    @JvmField
    var busy = false
    val busyLive = MutableLiveData<Boolean>()

    private val playStateListener: PlayStateListener.Listener<CastState>
    private val deviceListener: DeviceListener

    init {
        playStateListener = object : PlayStateListener.Listener<CastState> {
            override fun onEvent(event: PlayEvent<CastState>) {
                castEvent.postValue(event)
            }
        }
        deviceListener = object : DeviceListener {
            override fun onDeviceFound(msg: ConnectEventMessage) {
                when (msg.type) {
                    // Only DEVICE_STATUS messages are forwarded, and their data must be a
                    // ConnectState or the cast throws.
                    ConnectEventMessage.NetworkType.DEVICE_STATUS -> deviceStatus.postValue(msg.data as ConnectState)
                    else -> {}
                }
            }
        }
        // Both lists are global, so without the removals in onCleared they would keep this view
        // model reachable and keep posting to it.
        DeviceManager.eventListeners.add(deviceListener)
        PlayStateListener.listeners.add(playStateListener)
    }

    override fun onCleared() {
        DeviceManager.eventListeners.remove(deviceListener)
        PlayStateListener.listeners.remove(playStateListener)
        super.onCleared()
    }

    fun currentPage(): List<Any> {
        // A page missing from cache yields a fresh empty list, which is not stored back into
        // cache.
        return cache[page] ?: ArrayList<Any>()
    }

    fun loadSeriesInfo(url: String, username: String, password: String, id: String) {
        // Posting 0 first lets the page show a loading state before the network result posts 1 or
        // 2.
        serviceStatus.postValue(0)
        val params: MutableMap<String, String> = mutableMapOf(
            Pair("username", username), Pair("password", password), Pair(
                "action",
                "get_series_info"
            ), Pair("series_id", id)
        )
        HttpGetClient.sendGet(
            url,
            params,
            object : HttpGetClient.ResponseCallback {
                override fun onSuccess(response: Response) {
                    var series: SeriesInfo? = null
                    try {
                        val body = response.body
                        val stream: InputStream? = body?.byteStream()
                        if (stream != null) {
                            // Parses straight from the body stream as UTF-8 JSON, without first
                            // reading the whole body into a string.
                            val reader = JsonReader(InputStreamReader(stream, "UTF-8"))
                            series = InfoParser.parseSeriesInfo(reader)
                        }
                    } catch (e: JSONException) {
                    }
                    if (series != null) {
                        // The field is set before 1 is posted, so an observer reacting to 1 finds
                        // the new series.
                        this@XtreamDetailViewModel.series = series
                        serviceStatus.postValue(1)
                    } else {
                        serviceStatus.postValue(2)
                    }
                }

                override fun onFailure(error: String) {
                    serviceStatus.postValue(2)
                }
            })
    }

    fun loadVodInfo(url: String, username: String, password: String, id: String) {
        vodStatus.postValue(0)
        val params: MutableMap<String, String> = mutableMapOf(
            Pair("username", username), Pair("password", password), Pair(
                "action",
                "get_vod_info"
            ), Pair("vod_id", id)
        )
        HttpGetClient.sendGet(
            url,
            params,
            object : HttpGetClient.ResponseCallback {
                override fun onSuccess(response: Response) {
                    var vod: VodInfo? = null
                    try {
                        val body = response.body
                        val stream: InputStream? = body?.byteStream()
                        if (stream != null) {
                            val reader = JsonReader(InputStreamReader(stream, "UTF-8"))
                            vod = InfoParser.parseVodInfo(reader)
                        }
                    } catch (e: JSONException) {
                    }
                    if (vod != null) {
                        // Same order as for series: vod is stored before 1 is posted.
                        this@XtreamDetailViewModel.vod = vod
                        vodStatus.postValue(1)
                    } else {
                        vodStatus.postValue(2)
                    }
                }

                override fun onFailure(error: String) {
                    vodStatus.postValue(2)
                }
            })
    }

    /** Stores or removes the movie as a favourite, as the like button now shows it. */
    fun markFavorite(context: Context, item: XteamStreamItem, isFavorite: Boolean) {
        // True adds the whole item. False deletes by server url, user name and stream id, so the
        // row is matched by those three values and not by object identity.
        if (isFavorite) FavoriteStreamDB.add(item)
        else FavoriteStreamDB.deleteByUrlAndNameAndId(item.severUrl, item.userName, item.streamId)
    }

    fun getConnectedDevice(): Device? {
        val connected: List<Device?> =
            DeviceManager.getDevices(ConnectState.CONNECTED)
        // Returns the first connected device in list order, or null when none is connected.
        return if (connected.isEmpty()) {
            null
        } else connected[0]
    }

    fun setBusy(busy: Boolean) {
        this.busy = busy
        busyLive.postValue(busy)
    }

    fun setSelected(index: Int) {
        // Negative indexes such as -1 are ignored, leaving selectedIndex and selectedChanged
        // untouched.
        if (index > -1) {
            this.selectedIndex = index
            selectedChanged.postValue(true)
        }
    }

    fun setPosition(position: Long) {
        this.position = position
        positionLive.postValue(position)
    }

    companion object {
        @JvmStatic
        fun bindServer(viewModel: XtreamDetailViewModel, server: ContentHolder?) {
            viewModel.server = server
            viewModel.serverLoaded.postValue(true)
        }
    }
}
