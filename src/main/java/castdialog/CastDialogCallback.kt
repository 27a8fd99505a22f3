/*
 * Handles the dialog button. Each device in CONNECTED state is passed to
 * DeviceManager.notifyListeners, then the activity's dialog is dismissed if one exists.
 */
package castdialog

import android.view.View
import app.callback.DetailDialogCallback
import app.device.DeviceManager
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import device.discovery.ConnectState

/** The detail page's disconnect dialog: "Disconnect" detaches every connected device and closes the dialog. */
class CastDialogCallback(val activity: DetailActivity) : DetailDialogCallback {
    override fun onButtonClick(view: View) {
        DeviceManager.getDevices(ConnectState.CONNECTED).forEach { DeviceManager.notifyListeners(it) }
        activity.playMoreDialog?.dismiss()
    }
}
