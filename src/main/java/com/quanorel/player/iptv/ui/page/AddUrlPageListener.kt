package com.quanorel.player.iptv.ui.page

import android.content.Context
import app.adbanner.DeferredAction

class AddUrlPageListener(val addUrlActivity: AddUrlActivity) : AddNewUrlPage.PageCallback {
    override fun onCancel() {}

    override fun onRetry() {}

    override fun onDismiss() {}

    override fun onBack() {}

    /**
     * Opens the search guide as a new user; its Back goes on to Home, as the "I don't have one"
     * button's new-user path does.
     */
    override fun onContextReady(context: Context) {
        SearchGuideActivity.start(
                context,
                "new_user"
        ) {
            (context as? AddNewUrlPage)?.let {
                DeferredAction<Unit>(it, 4).invoke()
            }
        }
    }
}
