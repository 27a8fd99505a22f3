/*
 * Bridges the player screen to casting: it reads the connected device and the first cast session
 * from DeviceManager and CastManager, forwards play, pause and media loads to that session, and
 * turns DeviceManager events into LiveData. The listener is registered in init and removed in
 * onCleared. targetDevice marks a pending connect until a matching CONNECTED status or an error
 * clears it.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cast.CastManager
import app.device.DeviceManager
import com.quanorel.player.iptv.caster.entity.CastMediaItem
import com.google.android.gms.cast.framework.CastSession
import device.discovery.ConnectEventMessage
import device.discovery.ConnectState
import device.discovery.Device
import device.discovery.DeviceListener

/**
 * The M3U player's cast side: the url in play, the connected device, the cast session's
 * play/pause (through app.cast.CastManager), and the states the player screen observes.
 */
class CastViewModel : ViewModel() {
    var playUrl: String? = null
    @JvmField var playing = false
    val connectStateData = MutableLiveData<ConnectState>()
    val castStateData = MutableLiveData<Boolean>()
    val castErrorData = MutableLiveData<String>()
    val castProgressData = MutableLiveData<Long>()

    /**
     * The first CONNECTED device, or null when there is none.
     */
    fun connectedDevice(): Device? = DeviceManager.getDevices(ConnectState.CONNECTED).firstOrNull()

    fun currentSession(): CastSession? = CastManager.sessions.values.firstOrNull()

    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    fun play() {
        // With no session nothing is sent; play, pause and castUrl all act on the first session
        // key only.
        CastManager.sessions.keys.firstOrNull()?.let { CastManager.play(it) }
    }

    fun pause() {
        CastManager.sessions.keys.firstOrNull()?.let { CastManager.pause(it) }
    }

    /** Plays the url on the connected cast session. */
    fun castUrl(url: String) {
        val id = CastManager.sessions.keys.firstOrNull() ?: return
        // The url is passed twice, and the mime type is fixed as video/mp2t.
        CastManager.playMedia(id, CastMediaItem(0L, url, "video/mp2t", 0, "", 0L, 0, 0, null, null, null, url, false, false, null))
    }

    fun release() {
        // Only local fields are reset; no cast session is stopped here.
        playUrl = null
        playing = false
    }

    /** The device picker's side: the device being connected, and the device events it shows. */
    var targetDevice: Device? = null
    val liveDevice = MutableLiveData<Device>()
    val connectFailedDevice = MutableLiveData<Device?>()
    val deviceListChanged = MutableLiveData<Boolean>()

    private val deviceListener = DeviceListener { event ->
        when (event.type) {
            ConnectEventMessage.NetworkType.DEVICE_STATUS -> {
                val device = event.payload as Device
                // Only a CONNECTED status for the pending device ends the wait; statuses of other
                // devices are still posted.
                if (device.status == ConnectState.CONNECTED && device.deviceId == targetDevice?.deviceId) targetDevice = null
                connectStateData.postValue(device.status)
                liveDevice.postValue(device)
            }
            ConnectEventMessage.NetworkType.ERROR -> {
                val device = event.payload as Device?
                targetDevice = null
                connectFailedDevice.postValue(device)
            }
            ConnectEventMessage.NetworkType.DEVICE_LIST -> deviceListChanged.postValue(true)
            else -> {}
        }
    }

    init {
        DeviceManager.eventListeners.add(deviceListener)
    }

    /** Hands the device to each control that serves its brand. */
    fun connect(device: Device) {
        // Set before the device is handed over, so the status event can match it.
        targetDevice = device
        DeviceManager.scanners.forEach { control ->
            if (control.snapshot().contains(device.brand)) control.add(device.rawDevice)
        }
    }

    override fun onCleared() {
        DeviceManager.eventListeners.remove(deviceListener)
    }
}
