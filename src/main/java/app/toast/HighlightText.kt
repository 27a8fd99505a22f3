/*
 * Shows a label beside content text that can mark up to two terms in a highlight color and send
 * taps on them to separate callbacks. If a highlight text size and a non-empty first term are both
 * given, each hit found by findAllIndices becomes a HighlightRange. The ranges are then sorted and
 * written into an AnnotatedString, with a style span and a string annotation for each range kept.
 * Otherwise buildHighlightedText produces the text. ClickableText reads the annotations back at
 * the tapped offset to choose the callback.
 */
package app.toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.highlight.buildHighlightedText
import com.quanorel.player.iptv.R

// ═════════════════════════════════════════════════════════════════════
// Highlight Text Function
// ═════════════════════════════════════════════════════════════════════
@Composable
fun HighlightText(
    label: String,
    content: String,
    highlightWord1: String? = null,
    highlightWord2: String? = null,
    isWordOneFilled: Boolean = false,
    highlightColor: Color = Color(0xFFF0B51B),
    trailingContent: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    labelWidth: Int = R.dimen.label_width,
    contentTextSize: Int = R.dimen.text_size_xsmall,
    contentColor: Color = Color.White,
    labelHorizontalPadding: Dp = dimensionResource(R.dimen.account_row_padding),
    labelColor: Color = Color(0x29FFFFFF),
    labelVerticalPadding: Dp = dimensionResource(R.dimen.space_tiny),
    onContentLongClick: (() -> Unit)? = remember { { } },
    onContentClick: (() -> Unit)? = remember { { } },
    highlightTextSize: Int? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // ── Label ──
        SizedLabel(label, labelWidth, labelColor, labelVerticalPadding)

        // ── Gap between label and content ──
        Spacer(modifier = Modifier.width(labelHorizontalPadding))

        // Weight 1f gives the column all the width left after the label and gap, so long content
        // wraps instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // ── Highlighted Content ──
            val highlightedContent = if (highlightTextSize == null || highlightWord1.isNullOrEmpty()) {
                // Without a highlight text size or a first word, use the shared highlight builder
                buildHighlightedText(content, highlightWord1, highlightWord2, isWordOneFilled, highlightColor, false)
            } else run {
                // 1. Resolve the font size ONCE, not on every match
                val context = LocalContext.current
                val textSizePx = context.resources.getDimension(highlightTextSize)
                val density = LocalDensity.current
                // getDimension returns pixels, and dividing by density times fontScale gives an sp
                // value that renders back at the same pixel size, for example 42 px at density 3
                // and fontScale 1 becomes 14.sp.
                val fontSizeSp = (textSizePx / (density.fontScale * density.density)).sp

                val matches = mutableListOf<HighlightRange>()

                // 2. Map out Word 1 positions
                findAllIndices(content, highlightWord1).forEach { start ->
                    matches.add(
                        HighlightRange(start, start + highlightWord1.length, "HL_TAG_ONE", isWordOneFilled)
                    )
                }

                // 3. Map out Word 2 positions (Only if Word 2 exists)
                if (!highlightWord2.isNullOrEmpty()) {
                    // findAllIndices resumes after each hit, so hits of one term never overlap (in
                    // "aaa" the term "aa" is found only at 0), but word-two ranges can still
                    // partly overlap word-one ranges.
                    findAllIndices(content, highlightWord2).forEach { start ->
                        val end = start + highlightWord2.length

                        // Skip Word 2 matches that cover exactly the same range as an existing match
                        val overlapsWithWordOne = matches.any { it.start == start && it.end == end }

                        if (!overlapsWithWordOne) {
                            // Word 2 is never "Filled", so isPrimary = false
                            matches.add(HighlightRange(start, end, "HL_TAG_TWO", false))
                        }
                    }
                }

                // If no matches, return raw string
                if (matches.isEmpty()) return@run AnnotatedString(content)

                // Order matches by position in the content
                if (matches.size > 1) {
                    // sortWith is stable, so ranges with the same start keep word one, added
                    // first, ahead of word two. For word one "ab" and word two "abc" both at 0,
                    // "ab" is styled, lastIndex becomes 2, and "abc" is skipped below.
                    matches.sortWith(compareBy { it.start })
                }

                // 4. Build the String
                val builder = AnnotatedString.Builder()
                // lastIndex marks the end of text already written, and every character up to it is
                // appended once and in order. So the builder's length always equals lastIndex,
                // which lets content offsets be reused as annotation offsets.
                var lastIndex = 0

                // A range starting inside text already written is dropped whole, and its
                // characters past lastIndex are later written unstyled. With ranges 0..3 and 2..5,
                // only 0..3 is highlighted and 3..5 comes out plain.
                matches.forEach { range ->
                    if (range.start < lastIndex) return@forEach
                    // Append un-highlighted text before the match
                    if (lastIndex < range.start) {
                        builder.append(content.substring(lastIndex, range.start))
                    }

                    // Apply the highlight style
                    builder.pushStyle(
                        SpanStyle(
                            color = highlightColor,
                            fontSize = fontSizeSp,
                            textDecoration = if (range.isPrimary) TextDecoration.Underline else TextDecoration.None
                        )
                    )
                    builder.append(content.substring(range.start, range.end))
                    // pop closes the span opened by pushStyle, so only the matched characters get
                    // the highlight color, size and, for a primary range, the underline.
                    builder.pop()

                    // Attach the click tracking tag
                    builder.addStringAnnotation(
                        tag = range.tag,
                        annotation = "click",
                        start = range.start,
                        end = range.end
                    )

                    lastIndex = range.end
                }

                // Append un-highlighted text after the final match
                if (lastIndex < content.length) {
                    builder.append(content.substring(lastIndex))
                }

                builder.toAnnotatedString()
            }

            // The base content size uses the same pixel-to-sp conversion, and highlight spans
            // override it only inside matched ranges.
            val contentTextSizePx = LocalContext.current.resources.getDimension(contentTextSize)
            val contentDensity = LocalDensity.current

            // getStringAnnotations(offset, offset) returns the annotations covering the tapped
            // character, so a tap outside every kept match calls nothing. A tap on a word-one
            // range calls onContentLongClick, and word one is checked first; a tap on a word-two
            // range calls onContentClick.
            ClickableText(
                text = highlightedContent,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = contentColor,
                    fontSize = (contentTextSizePx / (contentDensity.fontScale * contentDensity.density)).sp,
                    fontWeight = FontWeight.Normal
                ),
                onClick = { offset ->
                    val annotations = highlightedContent.getStringAnnotations(offset, offset)

                    if (annotations.any { it.tag == "HL_TAG_ONE" }) {
                        onContentLongClick?.invoke()
                    } else if (annotations.any { it.tag == "HL_TAG_TWO" }) {
                        onContentClick?.invoke()
                    }
                }
            )

            // ── Trailing Content ──
            trailingContent?.let {
                // The spacer and padded box exist only when trailingContent is given, so rows
                // without it get no extra gap below the text.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.account_row_padding)))
                Box(
                    modifier = Modifier
                        .padding(end = dimensionResource(2131165496)),
                    contentAlignment = Alignment.TopStart
                ) {
                    it()
                }
            }
        }
    }
}
