/*
 * Runs a queued device step by kind; kind 16 passes a found player's entry to DeviceManager under
 * that player's own id.
 */
package app.camera.control

import app.cast.whisper.DeviceEntry
import app.device.DeviceManager

/** Runs one action chosen by kind on target. */
class GetAllHistoryTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // A Fire TV player found (or found again): DeviceManager lists it under its id.
            16 -> {
                val entry = target as DeviceEntry
                // The entry must already carry a device, because the !! throws when it is null.
                DeviceManager.handleDeviceUpdate(entry, entry.device!!._whisperDevice.mId)
            }
        }
    }
}
