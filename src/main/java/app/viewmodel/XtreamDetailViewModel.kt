package app.viewmodel

import android.util.JsonReader
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bootstrap.InfoParser
import app.cast.CastManager
import app.cast.CastState
import app.device.DeviceManager
import app.handlers.ContentHolder
import app.http.HttpGetClient
import app.http.client.HttpResponse
import app.player.PlayEvent
import app.player.PlayStateListener
import app.util.MapUtil
import app.util.Pair2
import com.quanorel.player.iptv.bean.xtream.SeriesInfo
import com.quanorel.player.iptv.bean.xtream.VodInfo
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
    val deviceStatus = MutableLiveData<ConnectState>()
    val connectionEvents = MutableLiveData<PlayEvent<CastState>>()
    val serverLoaded = MutableLiveData<Boolean>()
    var selectedIndex = 0
    val refreshing = MutableLiveData<Boolean>()
    val selectedChanged = MutableLiveData<Boolean>()
    var page = 1
    var cache = LinkedHashMap<Int, Any>()
    val timestamp = MutableLiveData<Long>()
    @JvmField
    var position: Long = 0
    val positionLive = MutableLiveData<Long>()
    val resumeLive = MutableLiveData<Boolean>()
    @JvmField
    var busy = false
    val busyLive = MutableLiveData<Boolean>()

    init {
        val playStateListener = object : PlayStateListener.Listener<CastState> {
            override fun onEvent(event: PlayEvent<CastState>) {
                connectionEvents.l(event)
            }
        }
        val deviceListener = object : DeviceListener {
            override fun onDeviceFound(msg: ConnectEventMessage) {
                when (msg.type) {
                    ConnectEventMessage.NetworkType.DEVICE_LIST -> deviceStatus.l(msg.payload as ConnectState)
                    else -> {}
                }
            }
        }
        DeviceManager.listeners.add(deviceListener)
        CastManager.instance.addListener(playStateListener)
    }

    val currentPage: List<Any>
        get() {
            return (cache[page] ?: ArrayList<Any>()) as List<Any>
        }

    fun loadSeriesInfo(url: String, username: String, password: String, id: String) {
        serviceStatus.l(0)
        val params: MutableMap<String, String> = MapUtil.paramsOf(
            Pair2("username", username), Pair2("password", password), Pair2(
                "action",
                "get_series_info"
            ), Pair2("series_id", id)
        )
        HttpGetClient.sendGet(
            url,
            params,
            object : HttpGetClient.ResponseCallback {
                override fun onSuccess(response: HttpResponse) {
                    var series: SeriesInfo? = null
                    try {
                        val body = response.body
                        val stream: InputStream? = body?.byteStream()
                        if (stream != null) {
                            val reader = JsonReader(InputStreamReader(stream, "UTF-8"))
                            series = InfoParser.parseSeriesInfo(reader)
                        }
                    } catch (e: JSONException) {
                    }
                    if (series != null) {
                        this@XtreamDetailViewModel.series = series
                        serviceStatus.l(1)
                    } else {
                        serviceStatus.l(2)
                    }
                }

                override fun onFailure(message: String) {
                    serviceStatus.l(2)
                }
            })
    }

    fun loadVodInfo(url: String, username: String, password: String, id: String) {
        vodStatus.l(0)
        val params: MutableMap<String, String> = MapUtil.paramsOf(
            Pair2("username", username), Pair2("password", password), Pair2(
                "action",
                "get_vod_info"
            ), Pair2("vod_id", id)
        )
        HttpGetClient.sendGet(
            url,
            params,
            object : HttpGetClient.ResponseCallback {
                override fun onSuccess(response: HttpResponse) {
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
                        this@XtreamDetailViewModel.vod = vod
                        vodStatus.l(1)
                    } else {
                        vodStatus.l(2)
                    }
                }

                override fun onFailure(message: String) {
                    vodStatus.l(2)
                }
            })
    }

    fun getConnectedDevice(): Device? {
        val connected: List<Device?> =
            DeviceManager.getDevices(ConnectState.CONNECTED)
        return if (connected.isEmpty()) {
            null
        } else connected[0]
    }

    fun setBusy(busy: Boolean) {
        this.busy = busy
        busyLive.l(busy)
    }

    fun setSelected(index: Int) {
        if (index > -1) {
            this.selectedIndex = index
            selectedChanged.l(true)
        }
    }

    fun setPosition(position: Long) {
        this.position = position
        positionLive.l(position)
    }

    companion object {
        @JvmStatic
        fun bindServer(viewModel: XtreamDetailViewModel, server: ContentHolder?) {
            viewModel.server = server
            viewModel.serverLoaded.l(true)
        }
    }
}
