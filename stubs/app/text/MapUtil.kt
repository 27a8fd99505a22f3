// Stand-in for a library-internal lookup helper that R8 merged into the app's kind lambda
// app.adbanner.AdValueCallback (branch 2); only the members that branch calls. No app code reaches it.
package app.text

import app.parse.ParseContext

object MapUtil {
    val defaultKey: Any? = null

    fun lookup(extras: Any?, key: Any?, context: ParseContext): Any? = null
}
