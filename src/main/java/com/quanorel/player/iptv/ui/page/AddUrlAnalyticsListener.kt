/*
 * Logs one fixed analytics event for each back, dismiss, cancel and retry callback of the page,
 * and does nothing when the context becomes ready.
 */
package com.quanorel.player.iptv.ui.page

import analytics.Analytics
import android.content.Context

class AddUrlAnalyticsListener : AddNewUrlPage.PageCallback {
    override fun onBack() = Analytics.logEvent("local_file")

    override fun onDismiss() = Analytics.logEvent("dont_have")

    override fun onContextReady(context: Context) {}

    override fun onCancel() = Analytics.logEvent("add_xtream")

    override fun onRetry() = Analytics.logEvent("add_m3u_url")

}
