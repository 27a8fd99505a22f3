/*
 * Gives the field the app's cursor drawable through setTextCursorDrawable, which exists from API
 * 29 on.
 */
package api29

import android.widget.EditText
import com.quanorel.player.iptv.R

/** API 29 calls of EditInputLayout, kept apart so older devices never load them. */
object Registration {
    @JvmStatic
    fun applyCursorDrawable(edit: EditText) {
        edit.setTextCursorDrawable(R.drawable.common_text_cursor_drawable)
    }
}
