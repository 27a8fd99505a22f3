/*
 * Styles a range of a Spannable, keeping at most one StyleSpan per exact range.
 */
package app.text

import android.text.Spannable
import android.text.style.StyleSpan

/** Span helpers for the players' "casting to <device>" texts. */
object TextSpans {
    /** Puts a StyleSpan of the given Typeface style over start..end, replacing one already there. */
    fun applyStyle(style: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        for (old in text.getSpans(start, end, StyleSpan::class.java)) {
            // Only spans with exactly this start and end are removed; for example, a span over
            // 0..10 stays when 2..5 is styled.
            if (text.getSpanStart(old) == start && text.getSpanEnd(old) == end) text.removeSpan(old)
        }
        text.setSpan(StyleSpan(style), start, end, flags)
    }
}
