/*
 * Kind 5 hands control to AirPlayDiscoveryManager.resolveNext, and every other kind does nothing.
 */
package app.ads

import airplay.AirPlayDiscoveryManager

/** Runs one action chosen by kind. */
class ActionRunnable(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // After an AirPlay sweep: goes on with the services still waiting to be resolved.
            5 -> AirPlayDiscoveryManager.resolveNext()
        }
    }
}
