/*
 * Receives the name and URL from the add-playlist dialog and opens them in mode 0, only when both
 * are non-empty.
 */
package app.ui.callback2

import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import app.dialog.AddM3uDialog

class UrlInputListener(
    private val activity: UrlManagerActivity,
) : AddM3uDialog.OnAddListener {


    override fun onAdd(
        name: String,
        url: String
    ) {
        if (name.length == 0 || url.length == 0) {
            return
        }
        UrlManagerActivity.openPlaylistByUrl(this@UrlInputListener.activity, url, name, 0)
    }
}
