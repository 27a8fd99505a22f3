/*
 * Runs after the add-playlist dialog's URL has been checked. With an existing item, it shows the
 * invalid_url text as the URL field's hint and restyles the field. Without one, it opens the
 * playlist by URL in mode 1, using the name held in nameRef, and dismisses the dialog.
 */
package app.ui.callback2

import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import app.dialog.AddM3uDialog
import kotlin.jvm.internal.Ref

class UrlDialogUpdateTask(
    private val item: UrlListItem?,
    private val dialog: AddM3uDialog,
    private val activity: UrlManagerActivity,
    private val url: String,
    private val nameRef: Ref.ObjectRef<*>,
) : Runnable {


    override fun run() {
        val dialog = this.dialog
        val existingItem = this.item
        val activity = this.activity
        if (existingItem != null) {
            // If resources are unavailable, the hint falls back to an empty string.
            val hintText = activity.resources?.getString(R.string.invalid_url) ?: ""
            dialog.binding?.eilUrl?.setHint(hintText)
            dialog.binding?.eilUrl?.setUnfocusedStyle()
        } else {
            val playlistUrl = this.url
            val playlistName = this.nameRef.element as String
            UrlManagerActivity.openPlaylistByUrl(activity, playlistUrl, playlistName, 1)
            dialog.dismiss()
        }
    }
}
