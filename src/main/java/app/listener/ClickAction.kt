package app.listener

import android.view.View
import com.quanorel.player.iptv.ui.page.UrlManagerActivity

/** kind 1: the playlist manager's add-playlist guide, its OK closes the guide. */
class ClickAction(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * Every click casts target to UrlManagerActivity and dismisses its guide popup when one is
     * set; a null popup is skipped.
     */
    override fun onClick(v: View?) {
        (target as UrlManagerActivity).guidePopup?.dismiss()
    }
}
