/*
 * Timer task that drops devices not seen within the last 60 s and notifies listeners of each
 * removal. It then reposts cleanupTask on the manager's handler.
 */
package airplay

import java.util.TimerTask

class DeadDeviceSweeper : TimerTask() {

    override fun run() {
        val removeList = ArrayList<AirPlayDevice>()
        val now = System.currentTimeMillis()

        for (entry in AirPlayDiscoveryManager.devices.entries) {
            // With now at 100000, a lastSeen of 39000 is below 40000 and is removed; -1 is also
            // removed.
            if (entry.value.lastSeen < 0 || entry.value.lastSeen < now - 60_000) {
                removeList.add(entry.value)
            }
        }

        for (dev in removeList) {
            if (AirPlayDiscoveryManager.devices.remove(dev.deviceId) != null) {
                for (listener in AirPlayDiscoveryManager.listeners) {
                    listener.onDeviceRemoved(dev.deviceId)
                }
            }
        }

        AirPlayDiscoveryManager.handler?.removeCallbacks(AirPlayDiscoveryManager.cleanupTask)
        AirPlayDiscoveryManager.handler?.post(AirPlayDiscoveryManager.cleanupTask)
    }
}
