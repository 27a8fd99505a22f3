/*
 * For a non-empty name and URL from the add-M3U dialog, opens the parser progress screen from the
 * search guide with the current time.
 */
package com.quanorel.player.iptv.ui.page

import app.dialog.AddM3uDialog

class SearchGuideParserListener(val activity: SearchGuideActivity) : AddM3uDialog.OnAddListener {
    override fun onAdd(name: String, url: String) {
        if (name.isEmpty() || url.isEmpty()) return
        ParserProgressActivity.start(activity, name, url,System.currentTimeMillis(), 2, 11, null)
    }
}
