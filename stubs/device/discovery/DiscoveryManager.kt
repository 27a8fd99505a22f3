// Stand-in for the Connect SDK's discovery manager (the SDK is not served on Maven Central), under the
// package name the app's app/connectsdk/ConnectSdkControl imports. Only the members it calls. No
// DLNA / Samsung / LG / Roku / Vizio / Sony device is on this network: discovery finds nothing.
package device.discovery

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

class DiscoveryManager private constructor(val context: Context?) {
    val listeners = CopyOnWriteArrayList<DiscoveryListener>()

    /** Starts discovery; nothing is ever found. */
    fun start() {}

    fun stop() {}

    /** Stops discovery once no one uses it. */
    fun mayStop() {
        stop()
    }

    companion object {
        @JvmStatic
        var instance: DiscoveryManager? = null

        /**
         * Without init, this gives a fresh manager with no context, where the Connect SDK's
         * getInstance throws an Error instead.
         */
        @JvmStatic
        val sharedInstance: DiscoveryManager
            get() = instance ?: DiscoveryManager(null) // not started: nothing to stop

        @JvmStatic
        fun init(context: Context) {
            if (instance == null) instance = DiscoveryManager(context.applicationContext)
        }
    }
}
