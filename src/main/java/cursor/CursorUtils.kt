/*
 * Sets an EditText's cursor to the search cursor drawable; nothing here checks the version, so
 * callers need API 29 or later.
 */
package cursor

import android.annotation.SuppressLint
import android.widget.EditText
import com.quanorel.player.iptv.R

object CursorUtils {
    /** The search field's cursor drawable (API 29 and later). */
    @SuppressLint("NewApi")
    fun applyCursor(editText: EditText) {
        editText.setTextCursorDrawable(R.drawable.shape_search_cursor)
    }
}
