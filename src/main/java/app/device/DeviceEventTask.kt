package app.device

import androidx.mediarouter.media.MediaRouter.RouteInfo
import cast.bridge.Registration
import device.discovery.ConnectError
import device.discovery.ConnectEventMessage
import device.discovery.ConnectState

class DeviceEventTask(val event: Registration) : Runnable {
    override fun run() {
        val s1 = event.target
        val s = event.argument
        val operation = event.kind
        // Kind decides how target and argument are read. For IDL, argument is a route and target
        // says added, removed or changed. For START and STOP, argument is a device id.
        when (operation) {
            Registration.Kind.IDL -> {
                val app = s as RouteInfo
                val id = app.id
                when (s1 as Registration.Target) {
                    Registration.Target.ADDED -> {
                        // ADDED and CHANGED share one path that inserts or replaces by exact id.
                        DeviceManager.handleDeviceUpdate(app, id)
                    }

                    Registration.Target.REMOVED -> {
                        DeviceManager.removeDevice(id)
                    }

                    Registration.Target.CHANGED -> {
                        DeviceManager.handleDeviceUpdate(app, id)
                    }
                }
            }

            Registration.Kind.START -> {
                // A null id becomes empty, which updateStatus ignores, so nothing changes.
                DeviceManager.updateStatus((s ?: "") as String, s1 as ConnectState)
            }

            Registration.Kind.STOP -> {
                val deviceId = (s ?: "") as String
                // the last matching device receives the error
                val device = DeviceManager.devices.lastOrNull { it.deviceId == deviceId }
                if (device != null) {
                    // With no device for the id, the error is dropped.
                    DeviceManager.dispatchEvent(
                        ConnectEventMessage(
                            ConnectEventMessage.NetworkType.ERROR,
                            s1 as ConnectError,
                            device
                        )
                    )
                }
            }
        }
    }
}
