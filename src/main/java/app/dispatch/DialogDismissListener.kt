package app.dispatch

import android.view.View
import com.quanorel.player.iptv.ui.page.AddNewUrlPage

/** Dismiss actions by kind. Kind 5: the add-source page's confirm dialog hides its overlay again. */
class DialogDismissListener(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as AddNewUrlPage).binding.addPlaylistViewHide.visibility = View.GONE
    }
}
