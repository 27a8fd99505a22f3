/*
 * Handles a click on a device row in ConnectDeviceDialog. It first notifies DeviceManager
 * listeners about each device the dialog lists. If the item is a DeviceItem, that item becomes the
 * view model's target device. A disconnected device triggers further listener notifications and is
 * handed to matching scanners while the network is up. Any other status only deselects the clicked
 * view, and items that are not DeviceItem stop after the first notifications.
 */
package app.dialog

import android.view.View
import com.quanorel.player.iptv.ui.view.ConnectDeviceDialog
import device.discovery.ConnectState
import device.discovery.Device
import app.device.DeviceManager
import network.NetworkUtil

class ConnectDeviceClickHandler(
    val dialog: ConnectDeviceDialog
) : (Int, View, Any?) -> Unit {

    override fun invoke(position: Int, view: View, item: Any?) {
        dialog.devices.forEach { device ->
            DeviceManager.notifyListeners(device)
        }
        if (item is ConnectDeviceDialog.DeviceItem) {
            dialog.viewModel.targetDevice = item.universalDeviceInfo
            // Only a DISCONNECTED item leads to a connect call; any other status just deselects the
            // clicked view.
            when (item.universalDeviceInfo.status) {
                ConnectState.DISCONNECTED -> {
                    // Notifies listeners about every device in the four listed states, each lookup
                    // returned by DeviceManager.
                    DeviceManager.getDevices(
                        ConnectState.CONNECTED, ConnectState.CONNECTING,
                        ConnectState.PAIRING, ConnectState.DISCONNECTED
                    ).forEach {
                        DeviceManager.notifyListeners(it)
                    }
                    if (NetworkUtil.isConnected()) {
                        val connectedDevices = mutableListOf<Device>()
                        // filterTo returns the list it fills, so forEach walks only the devices
                        // whose status is not DISCONNECTED.
                        DeviceManager.devices.asSequence().filterTo(connectedDevices) {
                            it.status != ConnectState.DISCONNECTED
                        }.forEach {
                            DeviceManager.notifyListeners(it)
                        }
                        // hand the device to every source that supports its brand
                        DeviceManager.scanners.forEach { source ->
                            if (source.snapshot().contains(item.universalDeviceInfo.brand)) {
                                source.add(item.universalDeviceInfo.rawDevice)
                            }
                        }
                    }
                }
                else -> view.isSelected = false
            }
        }
    }
}
