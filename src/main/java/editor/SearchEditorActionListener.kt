/*
 * Handles the keyboard's action key on the search field and closes the soft keyboard when Search
 * is pressed.
 */
package editor

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/** The keyboard's search key: the words are already searched as typed, so it only closes the keyboard. */
class SearchEditorActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: android.view.KeyEvent?): Boolean {
        // Returning false for other actions leaves them to the system's default handling; true
        // marks Search as consumed.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        v.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(v.windowToken, 0)
        return true
    }
}
