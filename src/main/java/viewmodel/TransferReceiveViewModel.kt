/*
 * Holds the receive page's Compose state and import counters, and rebuilds the pairing link
 * whenever the server port is set, using the device's first usable IPv4 address.
 */
package viewmodel

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The TV's receive page. status: 0 waiting with the QR code, 1 receiving, 2 error (dialog 1
 * network, 2 every import failed, 3 no playlist), 3 success, 4 back from success, -1 finish.
 * Once the server's port is known, qrLink is the pairing link the phone scans:
 * quanorel://iptv?transfer=1&ip=<LAN address>&port=<port>; qrState 1 means no LAN address.
 */
class TransferReceiveViewModel : ViewModel() {
    val status = mutableIntStateOf(0)
    val dialog = mutableIntStateOf(0)
    val qrState = mutableIntStateOf(0)
    val qrLink = mutableStateOf("")
    val isImporting = mutableStateOf(false)
    val isImportDone = mutableStateOf(false)
    val progressStatus = mutableIntStateOf(0)
    val dataReceiveFinished = mutableStateOf(false)
    val progressAnimFinished = mutableStateOf(false)

    /** Playlists in the last REQUEST, and how many of them were imported or failed. */
    var totalCount = 0
    var receivedCount = 0
    var failedCount = 0
    var addedCount = 0
    var repeatedCount = 0

    val port: MutableLiveData<Int> = object : MutableLiveData<Int>() {
        // Only setValue is overridden, but postValue also ends in setValue on the main thread, so
        // both paths rebuild the link.
        override fun setValue(value: Int?) {
            super.setValue(value)
            val ip = lanAddress()
            // A null port or no LAN address sets qrState to 1 and keeps the previous qrLink.
            if (value == null || ip == null) {
                qrState.intValue = 1
                return
            }
            qrLink.value = "quanorel://iptv?transfer=1&ip=$ip&port=$value"
            // The link is set first and qrState 0 second, so the link is ready when the state says
            // so.
            qrState.intValue = 0
        }
    }

    fun setStatus(value: Int) {
        status.intValue = value
    }

    /** The success page's button: on to the playlist list (status 4). */
    fun onSuccessConfirm() {
        setStatus(4)
    }

    /** The first IPv4 address of an interface that is up and not loopback. */
    private fun lanAddress(): String? {
        // Interface enumeration can throw, so a failure or a null enumeration both mean no
        // address.
        val interfaces = runCatching { NetworkInterface.getNetworkInterfaces()?.toList() }.getOrNull() ?: return null
        for (nif in interfaces) {
            if (!nif.isUp || nif.isLoopback) continue
            // IPv6 and loopback addresses are skipped; an interface without a match moves on to
            // the next.
            val address = nif.inetAddresses.toList().firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            if (address != null) return address.hostAddress
        }
        return null
    }
}
