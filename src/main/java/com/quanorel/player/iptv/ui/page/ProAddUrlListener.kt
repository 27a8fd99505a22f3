package com.quanorel.player.iptv.ui.page

import android.content.Context

class ProAddUrlListener(val activity: ProActivity) : AddNewUrlPage.PageCallback {
    override fun onCancel() {}

    override fun onRetry() {}

    override fun onDismiss() {}

    override fun onBack() {}

    /**
     * A null scan result is ignored. Otherwise the text is added through ProActivity with
     * analytics, as a no-account scan entrance.
     */
    override fun onContextReady(context: Context) {
        SearchGuideActivity.start(
                context,
                "new_user"
        ) { scanText ->
            scanText?.let {
                activity.createUrlWithAnalyticsAndGoHome(
                        it, UrlTypeAnalytics.SCAN_TEXT, Consts.CREATED_ENTRANCE_SCAN_NO_ACCOUNT
                )
            }
        }
    }
}
