/*
 * Routes a list click by type. Type 0 treats the owner as LeftMenuFragment and launches a promoted
 * item. Type 1 treats the owner as PlayerActivity and plays the clicked M3UItem. Any other type
 * hands an XteamStreamItem to PlayerXstreamChannelFragment.selectChannel. Every path returns Unit,
 * so the caller gets no result.
 */
package app.ui.callback2

import android.content.Intent
import android.net.Uri
import android.view.View
import analytics.Analytics
import functional.ThreeArgFunction
import app.timezone.ToastUtil
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.ui.page.LeftMenuFragment
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.xtream.ui.page.PlayerXstreamChannelFragment

class MenuClickHandler(
    private val owner: Any,
    private val type: Int,
) : ThreeArgFunction {


    override fun invoke(any1: Any?, any2: Any?, any3: Any?): Any? {
        val position = any1 as Int
        when (this.type) {
            0 -> {
                val view = any2 as View
                // Clicks on anything that is not a DrainageItem do nothing.
                if (any3 is LeftMenuFragment.DrainageItem) {
                    val item: LeftMenuFragment.DrainageItem = any3
                    val eventName = item.littleName
                    // The event name embeds the item's littleName, so each promotion is logged as
                    // its own event.
                    Analytics.logEvent("click_promotion_$eventName", null)
                    // If the fragment has no context, the click is dropped before any launch.
                    val context = (this.owner as LeftMenuFragment).context ?: return Unit
                    val packageName = item.packageName
                    val webUrl = item.link
                    // Open the promoted app if installed, else its web page
                    try {
                        val pm = context.packageManager
                        val installedIntent = pm.getLaunchIntentForPackage(packageName)
                        context.startActivity(installedIntent)
                    } catch (exception: Exception) {
                        // Any exception while launching the package falls back to opening the
                        // item's link with ACTION_VIEW. A second failure shows a toast instead.
                        exception.printStackTrace()
                        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
                        try {
                            context.startActivity(webIntent)
                        } catch (e: Exception) {
                            ToastUtil.show("No browser found on your device!")
                        }
                    }
                }
            }
            1 -> {
                val view = any2 as View
                val selectedChannel = any3
                val activityRef = this.owner as PlayerActivity
                val fragmentManager = activityRef.supportFragmentManager
                // A null channel is passed through unchanged, because the cast is to a nullable
                // type.
                activityRef.playItem(selectedChannel as com.quanorel.player.iptv.bean.M3UItem?)
            }
            else -> {
                val view = any2 as View
                // Any other object in the third argument fails this cast with ClassCastException.
                val selectedStream = any3 as XteamStreamItem
                (this.owner as PlayerXstreamChannelFragment).selectChannel(selectedStream)
            }
        }
        return Unit
    }
}
