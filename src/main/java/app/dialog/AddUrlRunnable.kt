/*
 * Finishes an add click after it has been posted. A duplicate URL is shown as a hint on the URL
 * field; otherwise the dialog's listener receives the name and URL.
 */
package app.dialog

import android.view.View
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.UrlListItem
import kotlin.jvm.internal.Ref
import analytics.Analytics

class AddUrlRunnable(
    val urlItem: UrlListItem?,
    val dialog: AddM3uDialog,
    val view: View,
    val nameRef: Ref.ObjectRef<String?>,
    val url: String?
) : Runnable {

    override fun run() {
        if (urlItem != null) {
            dialog.binding?.eilUrl?.setHint(view.context.resources.getString(R.string.same_url_exist))
            dialog.binding?.eilUrl?.setUnfocusedStyle()
        } else {
            // An empty name falls back to the URL. A null name, from a missing name field, skips
            // the callback.
            if (nameRef.element == "") {
                nameRef.element = url
            }
            if (nameRef.element != null && url != null) {
                // The analytics event fires only for additions that reach the listener.
                Analytics.logEvent("add_playlist_click", Analytics.commonParams())
                dialog.listener?.onAdd(nameRef.element!!, url)
            }
        }
    }
}
