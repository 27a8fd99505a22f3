/*
 * Shows the camera-failure toast only when the view model's status is 6 and its scanStatus is 2;
 * otherwise show does nothing.
 */
package app.transfer.send

import android.content.Context
import com.quanorel.player.iptv.R
import app.timezone.ToastUtil
import app.transfer.viewmodel.TransferSendViewModel

internal class ScanErrorToast(
    private val viewModel: TransferSendViewModel,
    private val context: Context
) {
    fun show() {
        val model = viewModel
        if (model.status.intValue == 6 && model.scanStatus == 2) {
            ToastUtil.show(context.getString(R.string.camera_fail))
        }
    }
}
