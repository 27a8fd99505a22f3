package app.connectsdk

/**
 * Declares no state and does not override equals, so equality is identity.
 */
class ConnectSdkDeviceInfo() {
    override fun toString(): String {
        throw NullPointerException()
    }
}
