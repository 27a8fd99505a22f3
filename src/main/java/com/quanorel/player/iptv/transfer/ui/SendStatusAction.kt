/*
 * Reacts to a send page status change. Status 8 opens home, and 9 opens the search guide with a
 * send failure reason. Each resets the status to 0 before finishing this page.
 */
package com.quanorel.player.iptv.transfer.ui

import app.log.LogUtils
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.SearchGuideActivity

class SendStatusAction(private val activity: TransferSendActivity) {

    fun run() {
        LogUtils.d("TransferSendActivity current page status: ${activity.viewModel.status.intValue}")
        // Status 7 keeps both completion flags set, so the finished state stays intact. Every
        // other status starts with both flags cleared.
        if (activity.viewModel.status.intValue != 7) {
            activity.viewModel.progressAnimFinished.value = false
            activity.viewModel.dataSendFinished.value = false
        }
        when (activity.viewModel.status.intValue) {

            8 -> {
                HomeActivity.Launcher.start(activity)
                activity.viewModel.setStatus(0)
                activity.finish()
            }
            9 -> {
                SearchGuideActivity.start(activity, "send_playlist_failed", null)
                activity.viewModel.setStatus(0)
                activity.finish()
            }
        }
    }
}
