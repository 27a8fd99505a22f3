/*
 * Wraps one device event in a ConnectEventMessage and hands it to every RemoteController listener.
 * A null network type drops the event before any listener runs.
 */
package com.quanorel.player.iptv.db.category

import app.http2.RemoteController
import device.discovery.ConnectEventMessage

/** A device event of the HTTPS remote, given to RemoteController's listeners (on its worker thread). */
class CategoryTask(
    val ip: String,
    val type: ConnectEventMessage.NetworkType?,
    val error: Enum<*>,
    val deviceInfo: Any?,
) : Runnable {
    override fun run() {
        val message = ConnectEventMessage(type ?: return, error, deviceInfo)
        // The loop runs over a copy, so a listener may unregister itself during dispatch without
        // breaking the loop.
        for (listener in ArrayList(RemoteController.listeners)) {
            listener.onEvent(ip, message)
        }
    }
}
