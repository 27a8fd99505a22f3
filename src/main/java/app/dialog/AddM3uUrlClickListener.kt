package app.dialog

import android.view.View
import analytics.Analytics
import app.iptv.UrlListManager
import app.utils.StringUtils
import com.quanorel.player.iptv.R
import java.util.Locale
import kotlin.jvm.internal.Ref

public class AddM3uUrlClickListener(
    val dialog: AddM3uDialog,
    val view: View
) : View.OnClickListener {

    override fun onClick(v: View) {
        val binding = dialog.binding
        val urlText = binding?.eilUrl?.text
        val nameText: String?
        val nameRef = Ref.ObjectRef<String?>()
        val binding2 = dialog.binding
        if (binding2 != null) {
            val eilName = binding2.eilName
            if (eilName != null) {
                nameText = eilName.getText()
            } else {
                nameText = null
            }
        } else {
            nameText = null
        }
        nameRef.element = nameText

        var emptyUrl = false
        if (urlText == null || urlText.length == 0) {
            emptyUrl = true
        }
        val validUrlStart: Boolean
        if (urlText != null) {
            validUrlStart = if (StringUtils.startsWith(urlText.lowercase(Locale.ROOT), "http://", false)) {
                true
            } else {
                StringUtils.startsWith(urlText.lowercase(Locale.ROOT), "https://", false)
            }
        } else {
            validUrlStart = false
        }

        if (emptyUrl || !validUrlStart) {
            val currentBinding = dialog.binding
            if (currentBinding != null) {
                val eilUrl = currentBinding.eilUrl
                if (eilUrl != null) {
                    eilUrl.setUnfocusedStyle()
                }
            }
            val currentBinding2 = dialog.binding
            if (currentBinding2 != null) {
                val eilUrl2 = currentBinding2.eilUrl
                if (eilUrl2 != null) {
                    eilUrl2.setHint(view.context.resources.getString(R.string.error_url_not_valid))
                }
            }
            Analytics.logInvalidUrl(Analytics.AnalyticsSource.M3U)
        } else if (dialog.autoFocus) {
            if (urlText != null) {
                val callback = UrlFetchCallback(dialog, view, nameRef, urlText)
                UrlListManager.getItemByUrl(callback, urlText)
            }
        } else {
            val currentName = nameRef.element
            // Only an empty name is replaced by the URL. A null name means the name field or the
            // binding was missing; it stays null, and the add below is then skipped.
            if (currentName != null && currentName.length == 0) {
                nameRef.element = urlText
            }

            if (nameRef.element != null && urlText != null) {
                val params = Analytics.commonParams()
                Analytics.logEvent("add_playlist_click", params)
                dialog.listener?.onAdd(nameRef.element!!, urlText)
            }
        }
    }
}
