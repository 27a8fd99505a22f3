/*
 * A ClickableSpan whose updateDrawState sets the colour and the underline on the paint each time
 * the span is drawn, in place of the default link colour.
 */
package app.iptv

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** The clickable part of a highlighted text: runs action on click and draws in color. */
class SpanClickSpan(val action: () -> Unit, val color: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        action.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = true
    }
}
