// Stand-in for the Connect SDK's device event (see stubs/device/discovery/DiscoveryManager.kt).
package device.model

class DeviceEvent
