/*
 * Runs a deferred UI step by kind: kind 11 raises the soft keyboard on the search page's field,
 * and kind 13 invokes the stored action once more.
 */
package app.favorite

import android.view.inputmethod.InputMethodManager
import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity

/** Runs one step chosen by kind. */
class UpdateFavoriteTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The Xtream search page opens with the keyboard up on its search field.
            11 -> {
                val activity = target as XtreamSearchActivity
                val editText = activity.binding.searchView.editTexitView
                // SHOW_IMPLICIT is a request the system may decline; if the service is missing, no
                // keyboard shows and no error is raised.
                activity.getSystemService(InputMethodManager::class.java)
                    ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
            // The HTTPS remote's retry: the connect runs again.
            13 -> (target as () -> Any?).invoke()
        }
    }
}
