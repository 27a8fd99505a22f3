/*
 * Runs a one-off setup step by kind; kind 2 starts device discovery with the Connect SDK control's
 * listener.
 */
package tasks

import android.content.Context
import app.connectsdk.ConnectSdkControl
import device.discovery.DiscoveryManager

/** Runs one set-up step chosen by kind, on the thread it is posted to. */
class SetupTask(val context: Any, val first: Any, val second: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Connect SDK discovery: made once, with the control's listener, and started.
            2 -> {
                // init must come before sharedInstance is read, and the listener is added before
                // start().
                DiscoveryManager.init(context as Context)
                val manager = DiscoveryManager.sharedInstance
                manager.listeners.add(ConnectSdkControl.deviceListener)
                manager.start()
            }
        }
    }
}
