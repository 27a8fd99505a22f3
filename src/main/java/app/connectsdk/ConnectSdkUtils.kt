/*
 * Reads the IP address off a Connect SDK service description.
 */
package app.connectsdk

object ConnectSdkUtils {
    fun getIpAddress(service: ConnectSdkDeviceInfo.Service): String {
        return service.ipAddress
    }
}
