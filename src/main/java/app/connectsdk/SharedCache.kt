/*
 * Process-wide concurrent map filled by ConnectSdkControl.setParam.
 */
package app.connectsdk

import java.util.concurrent.ConcurrentHashMap

object SharedCache {
    val cache = ConcurrentHashMap<Any, Any>()
}
