/*
 * Wraps an SDK event as an ERROR message, keeping its action and data, and hands the message to
 * DeviceManager's dispatch.
 */
package app.device

import device.discovery.ConnectEvent
import device.discovery.ConnectEventMessage

/** Runs on DeviceManager's thread: an SDK error event goes out to the device listeners as ERROR. */
class ConnectErrorTask(val event: ConnectEvent) : Runnable {
    override fun run() {
        DeviceManager.dispatchEvent(ConnectEventMessage(ConnectEventMessage.NetworkType.ERROR, event.action, event.data))
    }
}
