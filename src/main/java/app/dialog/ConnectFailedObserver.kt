/*
 * Logs a "connect_tv_failed" analytics event for each observed message, ignoring its contents.
 */
package app.dialog

import androidx.lifecycle.Observer
import device.discovery.ConnectEventMessage
import analytics.Analytics

class ConnectFailedObserver : Observer<ConnectEventMessage> {
    override fun onChanged(it: ConnectEventMessage) {
        Analytics.logEvent("connect_tv_failed")
    }
}
