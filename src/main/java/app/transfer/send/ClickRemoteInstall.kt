/*
 * Logs the remote-install click, then starts the remote install with the application instance.
 */
package app.transfer.send

import analytics.Analytics
import app.util.RemoteInstallLauncher
import com.quanorel.player.iptv.IPTVApp

object ClickRemoteInstall : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("click_remote_install", null)
        RemoteInstallLauncher.launch(IPTVApp.instance)
    }
}
