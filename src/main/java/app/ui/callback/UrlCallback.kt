/*
 * A callback that shows or hides a view from a Boolean result, on the main thread.
 */
package app.ui.callback

import android.view.View
import app.timezone.MainHandler

/** kind 2: the playlist manager's transfer-send entry (view) shows when value is true. */
class UrlCallback(val kind: Int, val view: View, val target: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // value must be a Boolean.
        val show = value as Boolean
        MainHandler.post { view.visibility = if (show) View.VISIBLE else View.GONE }
        return Unit
    }
}
