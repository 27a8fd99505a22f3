/*
 * Builds the highlighted string in two passes: it first collects each match of the two words as a
 * start, an end and an underline flag, then sorts the matches by start and copies the content,
 * wrapping each match that does not overlap an earlier one in a span.
 */
package app.highlight

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The content with every occurrence of [word1] and [word2] in [color]; word 1 is underlined when
 * [isWordOneFilled], and [bold] makes the highlights bold.
 */
fun buildHighlightedText(
    content: String,
    word1: String?,
    word2: String?,
    isWordOneFilled: Boolean,
    color: Color,
    bold: Boolean
): AnnotatedString {
    val ranges = ArrayList<Triple<Int, Int, Boolean>>()
    for ((word, primary) in listOf(word1 to isWordOneFilled, word2 to false)) {
        if (word.isNullOrEmpty()) continue
        var index = content.indexOf(word)
        while (index >= 0) {
            val end = index + word.length
            // A match already taken by word 1 is not added again for word 2, so two equal words
            // keep word 1's underline.
            if (ranges.none { it.first == index && it.second == end }) ranges.add(Triple(index, end, primary))
            // Search resumes at the end of the match: "aa" in "aaa" is found once, at 0.
            index = content.indexOf(word, end)
        }
    }
    if (ranges.isEmpty()) return AnnotatedString(content)
    ranges.sortBy { it.first }
    val builder = AnnotatedString.Builder()
    var last = 0
    for ((start, end, primary) in ranges) {
        // Overlaps are dropped: of matches 0..5 and 3..8, only 0..5 is styled.
        if (start < last) continue
        builder.append(content.substring(last, start))
        builder.pushStyle(
            SpanStyle(
                color = color,
                fontWeight = if (bold) FontWeight.Bold else null,
                textDecoration = if (primary) TextDecoration.Underline else TextDecoration.None
            )
        )
        builder.append(content.substring(start, end))
        builder.pop()
        last = end
    }
    builder.append(content.substring(last))
    return builder.toAnnotatedString()
}
