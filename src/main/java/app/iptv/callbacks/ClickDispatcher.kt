/*
 * Serves as the click listener for several screens, and type picks what a click does. Type 0
 * forwards to A2_2.a, type 1 runs a disclaimer check before adding a URL, and type 2 opens the
 * page's search URL with an ACTION_VIEW intent after logging analytics. Any other type sets a
 * dialog rating of 4.
 */
package app.iptv.callbacks

import analytics.Analytics

import android.content.Intent
import android.net.Uri
import android.view.View

import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.SearchGuideActivity
import com.inmobi.media.A2_2

import player.compose.CategoryListCallback

import app.dialog.RateUsDialog

import app.timezone.ToastUtil

class ClickDispatcher(val owner: Any?,val  type: Int) : View.OnClickListener{

    override fun onClick(v: View?) {
        when(type) {
            0-> {
                A2_2.a(owner as A2_2, v)
            }
            1->{
                AddNewUrlPage.pendingItem
                val activity = owner as AddNewUrlPage
                activity.checkDisclaimer(
                    CategoryListCallback(activity, 1),
                    "add_m3u_url"
                )
            }
            2 ->{
                SearchGuideActivity.source
                val activity = owner as SearchGuideActivity
                // New users are logged as true only on the click that moves pendingState from -1
                // to 1, while other users are logged as false on every click; either way
                // pendingState ends at 1.
                if (SearchGuideActivity.isNewUser()) {
                    if (activity.pendingState == -1) {
                        Analytics.logSearchGuide(true)
                        activity.pendingState = 1
                    }
                } else {
                    Analytics.logSearchGuide(false)
                    if (activity.pendingState != 1) {
                        activity.pendingState = 1
                    }
                }
                val url = activity.searchUrl
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    activity.startActivity(intent)
                } catch (e: java.lang.Exception) {
                    ToastUtil.show("No browser found on your device!")
                }
            }
            else -> {
                (owner as RateUsDialog).setRating(4)

            }
        }
    }

}
