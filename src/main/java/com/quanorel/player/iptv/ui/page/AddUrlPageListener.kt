package com.quanorel.player.iptv.ui.page

import android.content.Context

class AddUrlPageListener(val addUrlActivity: AddUrlActivity) : AddNewUrlPage.PageCallback {
    override fun onCancel() {}

    override fun onRetry() {}

    override fun onDismiss() {}

    override fun onBack() {}

    /**
     * A null scan result is ignored. Otherwise the scanned text becomes a new URL with an
     * automatic name, recorded as a no-account scan entrance.
     */
    override fun onContextReady(context: Context) {
        SearchGuideActivity.start(
                context,
                "new_user"
        ) { scanText ->
            scanText?.let {
                addUrlActivity.createUrlWithAutoNameAndGoHome(
                        it, UrlTypeAnalytics.SCAN_TEXT, Consts.CREATED_ENTRANCE_SCAN_NO_ACCOUNT
                )
            }
        }
    }
}
