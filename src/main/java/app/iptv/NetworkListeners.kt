/*
 * Relays network changes from NetworkUtil to the DeviceListener subscribers held in listeners. A
 * Wi-Fi change first sends each CONNECTED device to DeviceManager.notifyListeners when NetworkUtil
 * reports no connection, then broadcasts a WIFI event. A mobile change broadcasts a NETWORK event.
 */
package app.iptv

import app.device.DeviceManager
import network.NetworkUtil
import device.discovery.ConnectEventMessage
import device.discovery.ConnectState
import device.discovery.DeviceListener

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

object NetworkListeners {

    val networkCallback = object : NetworkUtil.NetworkCallback {
        override fun onWifiNetwork() {
            // Kotlin's run executes this block at once on the calling thread with the handler as
            // receiver; it is not posted to the handler.
            DeviceManager.handler.run { // 未连接时逐个通知处于已连接状态的设备
                if (!NetworkUtil.isConnected()) {
                    DeviceManager.getDevices(ConnectState.CONNECTED).forEach { d ->
                        DeviceManager.notifyListeners(d)
                    }
                }
            }
            // 网络已连接，通知上层
            val message = ConnectEventMessage(
                ConnectEventMessage.NetworkType.WIFI,
                null,
                null
            )
            // Both events go through onDeviceFound. Listeners tell them apart by NetworkType,
            // which is WIFI here (a Wi-Fi state change) and NETWORK for any other network change.
            listeners.forEach { listener ->
                listener.onDeviceFound(message)
            }
        }

        override fun onMobileNetwork() {
            // 网络不可用或无连接，通知上层
            val message = ConnectEventMessage(
                ConnectEventMessage.NetworkType.NETWORK,
                null,
                null
            )
            listeners.forEach { listener ->
                listener.onDeviceFound(message)
            }
        }
    }

    /**
     * Copy-on-write, so listeners can be added or removed while an event is being delivered
     * without breaking the iteration.
     */
    val listeners = CopyOnWriteArrayList<DeviceListener>(ArrayList())

}
