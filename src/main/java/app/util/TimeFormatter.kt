/*
 * Formats a time in milliseconds with media3's Util.getStringForTime.
 */
package app.util

import androidx.media3.common.util.Util
import java.util.Formatter
import java.util.Locale

/** Player times as the controls show them ("m:ss", or "h:mm:ss" from one hour up). */
object TimeFormatter {
    fun format(timeMs: Long): String {
        val builder = StringBuilder()
        // A fresh builder is made on each call, because getStringForTime writes into the one it is
        // given.
        return Util.getStringForTime(builder, Formatter(builder, Locale.getDefault()), timeMs)
    }
}
