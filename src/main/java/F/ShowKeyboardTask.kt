/*
 * Kind 16 treats the target as a SearchActivity and asks the input method service to show the soft
 * keyboard for its search field; other kinds do nothing.
 */
package F

import android.view.inputmethod.InputMethodManager
import com.quanorel.player.iptv.ui.page.search.SearchActivity

/** Runs one step chosen by kind. */
class ShowKeyboardTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The search page opens with the keyboard up on its search field.
            16 -> {
                val activity = target as SearchActivity
                val editText = activity.binding.searchView.editTexitView
                // The ?. skips the request when the service is null, and SHOW_IMPLICIT marks it as
                // not explicitly asked for by the user.
                activity.getSystemService(InputMethodManager::class.java)
                    ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
