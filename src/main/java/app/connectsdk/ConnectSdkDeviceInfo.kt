package app.connectsdk

/**
 * Declares no state and does not override equals, so equality is identity.
 */
class ConnectSdkDeviceInfo(val service: Service) {
    /** The ConnectSDK device as DeviceManager reads it. */
    class Service(val id: String?, val name: String?, val ipAddress: String)

    override fun toString(): String {
        throw NullPointerException()
    }
}
