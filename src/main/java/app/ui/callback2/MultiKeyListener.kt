/*
 * Key listener shared by two screens, chosen by type. Type 0 delegates to the home view holder's
 * handleTvKey for a GroupM3UItem and returns its result. Any other type handles keys on the
 * contact-us dialog: DPAD_UP moves focus to the dialog root, and center or enter opens the privacy
 * policy page in a browser.
 */
package app.ui.callback2

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import analytics.Analytics
import app.dialog.ContactUsDialog
import app.handlers.RemoteConfigTaskHandler
import app.timezone.ToastUtil
import com.quanorel.player.iptv.bean.GroupM3UItem
import com.quanorel.player.iptv.ui.page.HomeFragment

class MultiKeyListener(
    private val type: Int,
    private val holder: Any,
    private val target: Any,
) : View.OnKeyListener {


    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        when (this.type) {
            0 -> return HomeFragment.HorizontalGroupListItemViewHolder.handleTvKey(
                this.holder as HomeFragment.HorizontalGroupListItemViewHolder,
                this.target as GroupM3UItem,
                view,
                keyCode,
                event
            )
            else -> {
                // Every key reaching the dialog branch is logged before it is handled.
                RemoteConfigTaskHandler.logMessage(keyCode, "tvContactUsPolicy keycode:", "msg")
                val dialog = this.holder as ContactUsDialog
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    dialog.binding?.root?.requestFocus()
                } else if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
                    && event!!.action == KeyEvent.ACTION_UP) {
                    // The page opens only while the target TextView holds focus.
                    if ((this@MultiKeyListener.target as TextView).hasFocus()) {
                        Analytics.logClick("contact")
                        val context = dialog.context
                        val policyUrl = "https://vendor.example/privacy"
                        val policyIntent = Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl))
                        try {
                            context?.startActivity(policyIntent)
                        } catch (error: Exception) {
                            // If no activity can handle ACTION_VIEW, a toast is shown and no
                            // exception escapes.
                            ToastUtil.show("No browser found on your device!")
                        }
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so default handling such as focus movement
        // still runs after the dialog branch.
        return false
    }
}
