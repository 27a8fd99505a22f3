/*
 * When the add-M3U dialog returns both a non-empty name and URL, opens the parser progress screen
 * from Home, stamped with the current time.
 */
package com.quanorel.player.iptv.ui.page

import app.dialog.AddM3uDialog

class HomeParserListener(val activity: HomeActivity) : AddM3uDialog.OnAddListener {
    override fun onAdd(name: String, url: String) {
        if (name.isEmpty() || url.isEmpty()) return
        ParserProgressActivity.start(
            activity,
            name,
            url,
            System.currentTimeMillis(),
            2,
            11
        )
    }
}
