// Stand-in for the Connect SDK's discovery error (see stubs/device/discovery/DiscoveryManager.kt).
package device.service

class DiscoveryError(message: String?) : Exception(message)
