/*
 * Both helpers rely on android.net.Uri, so the results follow its parsing rules.
 */
package app.iptv

import android.net.Uri

/** Splits an Xtream-style playlist URL such as http://host:port/get.php?username=u&password=p. */
object UrlUtils {

    /** The query parameters by name; empty when the URL has no query or cannot be read. */
    @JvmStatic
    fun parseQueryParams(url: String): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        try {
            val uri = Uri.parse(url)
            for (name in uri.queryParameterNames) {
                // Values come back decoded, and a name that appears more than once keeps its first
                // value.
                params[name] = uri.getQueryParameter(name) ?: ""
            }
        } catch (e: Exception) {
            // not a hierarchical URL: no parameters
        }
        return params
    }

    /** "scheme://host[:port]", or "" when the URL has no scheme or host. */
    @JvmStatic
    fun getBaseUrl(url: String): String {
        val uri = Uri.parse(url)
        val scheme = uri.scheme ?: return ""
        val authority = uri.encodedAuthority ?: return ""
        // Path, query and fragment are dropped, while any user info in the authority is kept along
        // with the host and port.
        return "$scheme://$authority"
    }
}
