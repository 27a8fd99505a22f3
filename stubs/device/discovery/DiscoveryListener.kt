// Stand-in for the Connect SDK's discovery listener (see DiscoveryManager.kt beside it).
package device.discovery

import device.model.DeviceEvent
import device.service.DiscoveryError

interface DiscoveryListener {
    fun onError(throwable: DiscoveryError)
    fun onEvent(t: DeviceEvent)
}
