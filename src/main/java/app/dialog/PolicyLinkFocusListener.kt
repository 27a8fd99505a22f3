/*
 * Keeps the link highlight in sync with focus. Each focus change strips every BackgroundColorSpan
 * from the shared spannable, adds the dialog's highlightSpan over the link when focus is gained,
 * and sets the text again so the view redraws.
 */
package app.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.TextView

/** Highlights the policy link in [textView] while it has focus. */
class PolicyLinkFocusListener(
    val text: String,
    val spannable: SpannableString,
    val dialog: ContactUsDialog,
    val textView: TextView
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val url = "https://app.example/privacy"
        // indexOf returns -1 when the link is absent, and the start >= 0 check then skips
        // highlighting. For example, a link found at 12 is highlighted from 12 up to 12 plus its
        // length.
        val start = text.indexOf(url)
        val end = start + url.length
        for (span in spannable.getSpans(0, spannable.length, BackgroundColorSpan::class.java)) {
            spannable.removeSpan(span)
        }
        if (hasFocus && start >= 0) {
            spannable.setSpan(dialog.highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }
}
