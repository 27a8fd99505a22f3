/*
 * Calls load() whether or not the update succeeded; success is not read.
 */
package app.iptv

import app.config.ConsentCallback

/** Reloads the remote-config switches when the config manager reports a result. */
class RemoteConfigListener : ConsentCallback {
    override fun onConfigUpdated(success: Boolean) {
        RemoteConfigFlags.load()
    }
}
