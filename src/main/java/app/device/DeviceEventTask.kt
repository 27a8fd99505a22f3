package app.device

import androidx.mediarouter.media.MediaRouter.RouteInfo
import cast.bridge.Registration
import device.discovery.ConnectFailure
import device.discovery.ConnectEventMessage
import device.discovery.ConnectState

class DeviceEventTask(val event: Registration) : Runnable {
    override fun run() {
        val s1 = event.target
        val s = event.argument
        val operation = event.kind
        // Kind decides how target and argument are read. For ROUTE_UPDATE, argument is a route and target
        // says added, removed or changed. For CONNECT_STATUS and ERROR, argument is a device id.
        when (operation) {
            Registration.Kind.ROUTE_UPDATE -> {
                val app = s as RouteInfo
                val id = app.id
                when (s1 as Registration.DispatcherMode) {
                    Registration.DispatcherMode.ADD -> {
                        // ADD and CHANGE share one path that inserts or replaces by exact id.
                        DeviceManager.handleDeviceUpdate(app, id)
                    }

                    Registration.DispatcherMode.REMOVE -> {
                        DeviceManager.removeDevice(id)
                    }

                    Registration.DispatcherMode.CHANGE -> {
                        DeviceManager.handleDeviceUpdate(app, id)
                    }
                }
            }

            Registration.Kind.CONNECT_STATUS -> {
                // A null id becomes empty, which updateStatus ignores, so nothing changes.
                DeviceManager.updateStatus((s ?: "") as String, s1 as ConnectState)
            }

            Registration.Kind.ERROR -> {
                val deviceId = (s ?: "") as String
                // The Cast device id is the end of the route id, as in updateStatus; the last
                // matching device receives the error.
                val device = DeviceManager.devices.lastOrNull { it.deviceId.endsWith(deviceId) }
                if (device != null) {
                    // With no device for the id, the error is dropped.
                    DeviceManager.dispatchEvent(
                        ConnectEventMessage(
                            ConnectEventMessage.NetworkType.ERROR,
                            s1 as ConnectFailure,
                            device
                        )
                    )
                }
            }
        }
    }
}
