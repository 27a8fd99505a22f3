/*
 * Keeps the receive page status in step with connectivity: when connected it moves to 0, and when
 * offline it sets progressStatus to 1 and moves to 2, calling setStatus only when the status
 * differs.
 */
package com.quanorel.player.iptv.transfer.ui

import network.NetworkUtil

class ReceiveNetworkCheckAction(private val activity: TransferReceiveActivity) {

    fun run() {
        if (NetworkUtil.isConnected()) {
            if (activity.viewModel.status.intValue != 0) {
                activity.viewModel.setStatus(0)
            }
        } else {
            activity.viewModel.progressStatus.intValue = 1
            if (activity.viewModel.status.intValue != 2) {
                activity.viewModel.setStatus(2)
            }
        }
    }
}
