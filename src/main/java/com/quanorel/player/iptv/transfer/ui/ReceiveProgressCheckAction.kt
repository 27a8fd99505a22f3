/*
 * Moves the receive page from status 1 to 3 only once both the progress animation and the data
 * receipt have finished. Whenever data receipt is done, the service is unbound and released,
 * whatever the status.
 */
package com.quanorel.player.iptv.transfer.ui

import app.log.LogUtils

class ReceiveProgressCheckAction(private val activity: TransferReceiveActivity) {

    fun run() {
        LogUtils.d("TransferReceiveActivity: dataReceiveFinished = ${activity.viewModel.dataReceiveFinished.value}, progressAnimFinished = ${activity.viewModel.progressAnimFinished.value}, pageCurrentStatus = ${activity.viewModel.status.intValue}")
        if (activity.viewModel.status.intValue == 1 &&
            activity.viewModel.progressAnimFinished.value == true && activity.viewModel.dataReceiveFinished.value == true) {
            activity.viewModel.setStatus(3)
        }

        if (activity.viewModel.dataReceiveFinished.value) {
            activity.unbindAndRelease()
        }
    }
}
