/*
 * Receives the URL lookup result for the add-M3U click, casts it to a nullable UrlListItem and
 * posts AddUrlRunnable to the main thread with the dialog, view, shared name Ref and URL.
 */
package app.dialog

import android.view.View
import app.callbacks.BooleanCallback
import app.timezone.MainHandler
import com.quanorel.player.iptv.bean.UrlListItem
import kotlin.jvm.internal.Ref

public class UrlFetchCallback(
    val dialog: AddM3uDialog,
    val view: View,
    val nameRef: Ref.ObjectRef<String?>,
    val url: String
) : BooleanCallback {

    override fun invoke(obj: Any?): Any? {
        val result = obj as UrlListItem?
        // Continue on the main thread
        MainHandler.post(AddUrlRunnable(result, dialog, view, nameRef, url))
        return Unit
    }
}
