/*
 * Passes the Xtream submit dialog's fields to UrlListManager.getXtreamItem: the server URL and
 * user name for the lookup, and a UrlItemForwarder that also keeps the playlist name and password.
 */
package app.ui.callback2

import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import ui.xtream.AddXtreamDialog
import app.iptv.UrlListManager

class AddPlaylistCallback(private val activity: AddNewUrlPage) : AddXtreamDialog.SubmitListener {
    override fun submit(playlistName: String, userName: String, password: String, serverUrl: String) {
        UrlListManager.getXtreamItem(
            UrlItemForwarder(activity,
                playlistName,
                userName,
                password,
                serverUrl
            ), serverUrl, userName
        )
    }
}
