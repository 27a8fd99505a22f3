/*
 * Small helpers for ad code: checking an ad format number, joining a Uri onto a string, a debug
 * hook, and appending four strings to a builder.
 */
package app.ads

import android.net.Uri

object AdUtils {
    /**
     * Values 1 to 4 are returned unchanged. Any other value, such as 0 or 5, throws
     * NullPointerException.
     */
    fun normalizeFormat(type: Int): Int {
        return when (type) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NullPointerException()
        }
    }

    /**
     * The base string comes first, followed by the Uri's string form.
     */
    fun appendUri(uri: Uri, base: String) = base + uri

    fun logDebug(prefix: String, message: String?, label: String) {
        "$prefix$message"
    }

    fun appendAll(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }
}
