/*
 * Reacts to a receive page status change. Status 0 binds WsGatewayService with auto-create, 2
 * unbinds and releases, 4 opens the URL manager from the transfer page, and -1 closes the page.
 * Other values only clear the flags.
 */
package com.quanorel.player.iptv.transfer.ui

import android.content.Context
import android.content.Intent
import app.log.LogUtils
import com.quanorel.player.iptv.transfer.server.WsGatewayService
import com.quanorel.player.iptv.ui.page.UrlManagerActivity

class ReceiveStatusChangedAction(private val activity: TransferReceiveActivity) {

    fun run() {
        LogUtils.d("TransferReceiveActivity pageCurrentStatus changed to ${activity.viewModel.status.intValue}")

        // Both flags are cleared before acting, so a later progress check needs fresh completion
        // signals for the new status.
        activity.viewModel.dataReceiveFinished.value = false
        activity.viewModel.progressAnimFinished.value = false

        when (activity.viewModel.status.intValue) {
            0 -> {
                activity.bindService(Intent(activity, WsGatewayService::class.java), activity.connection, Context.BIND_AUTO_CREATE)
            }
            2 -> {
                activity.unbindAndRelease()
            }
            4 -> {
                UrlManagerActivity.Launcher.startWithSource(activity, "SOURCE_TRANSFER_PAGE")
            }
            -1 -> {
                activity.finish()
            }
        }
    }
}
