package app.listener

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.quanorel.player.iptv.ui.page.UrlManagerActivity

/** When the add-playlist guide closes, its highlight (guideView) leaves the page's content. */
class DismissAction(val activity: UrlManagerActivity, val guideView: View) : PopupWindow.OnDismissListener {
    /**
     * Detaches guideView from its parent, if it has one, then clears the page's popup reference so
     * the closed popup is no longer held.
     */
    override fun onDismiss() {
        (guideView.parent as ViewGroup?)?.removeView(guideView)
        activity.guidePopup = null
    }
}
