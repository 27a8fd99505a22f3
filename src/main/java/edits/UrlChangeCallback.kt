/*
 * Receives the lookup result for an edited playlist URL and hands it, together with the dialog,
 * page, URL and name holder, to UrlDialogUpdateTask.
 */
package edits

import app.dialog.AddM3uDialog
import app.timezone.MainHandler
import app.ui.callback2.UrlDialogUpdateTask
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import kotlin.jvm.internal.Ref

/**
 * Gets the playlist already stored under the edited url (or null); kind 1: the rename dialog keeps
 * its hint for a taken url, else the url is parsed again (UrlDialogUpdateTask).
 */
class UrlChangeCallback(
    val dialog: AddM3uDialog,
    val activity: UrlManagerActivity,
    val url: String,
    val nameRef: Ref.ObjectRef<*>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Posting moves the dialog update onto the main thread; value must be a UrlListItem or
        // null, or the cast throws.
        MainHandler.post(UrlDialogUpdateTask(value as UrlListItem?, dialog, activity, url, nameRef))
        return Unit
    }
}
