/*
 * Holds DEFAULT_ID, zero, as a static field for Java callers.
 */
package app.connectsdk

object ConnectSdkConstants {
    @JvmField
    val DEFAULT_ID = 0
}
