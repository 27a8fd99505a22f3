/*
 * A callback that stores the chosen playlist where Home reads it, then starts Home.
 */
package app.ui.callback2

import android.app.Activity
import android.content.Intent
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.HomeActivity

/** Run after the playlist-switch ad: opens Home on item. */
class NavigateHome(private val activity: Activity, private val item: UrlListItem) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, HomeActivity::class.java)
        // Set before startActivity so the new Home finds the item; the old shared callback is
        // dropped.
        HomeActivity.currentUrlItem = item
        HomeActivity.sharedUrlItemCallback = null
        activity.startActivity(intent)
    }
}
