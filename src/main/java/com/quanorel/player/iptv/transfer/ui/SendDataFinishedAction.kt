/*
 * Moves the send page from status 5 to 7 once both the progress animation and the data send have
 * finished. It runs whenever either flag changes, so whichever finishes last triggers the move.
 */
package com.quanorel.player.iptv.transfer.ui

import app.log.LogUtils

class SendDataFinishedAction(private val activity: TransferSendActivity) {

    fun run() {
        LogUtils.d("dataSendFinished changed: ${activity.viewModel.dataSendFinished.value}, progressAnimFinished: ${activity.viewModel.progressAnimFinished.value}, pageCurrentStatus: ${activity.viewModel.status.intValue}")
        if (activity.viewModel.status.intValue == 5
            && activity.viewModel.progressAnimFinished.value == true
            && activity.viewModel.dataSendFinished.value == true) {
            activity.viewModel.setStatus(7)
        }
    }
}
