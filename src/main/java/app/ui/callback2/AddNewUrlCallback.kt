/*
 * Sends a name and URL from the add-M3U dialog to an Xtream lookup. The URL is split into a base
 * URL and query parameters, and UrlListManager.getXtreamItem gets the base URL, the username
 * parameter and a UrlItemHandler.
 */
package app.ui.callback2

import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import app.dialog.AddM3uDialog
import app.iptv.UrlListManager
import app.iptv.UrlUtils

class AddNewUrlCallback(private val activity: AddNewUrlPage) : AddM3uDialog.OnAddListener {
    override fun onAdd(name: String, url: String) {
        if (name.length == 0 || url.length == 0) return
        val params = UrlUtils.parseQueryParams(url)
        val baseUrl = UrlUtils.getBaseUrl(url)
        // A URL that gives no base URL is dropped without feedback.
        if (baseUrl.length > 0) {
            val username = params["username"]
            UrlListManager.getXtreamItem(
                UrlItemHandler(
                    activity,
                    url,
                    name
                ), baseUrl, username
            )
        }
    }
}
