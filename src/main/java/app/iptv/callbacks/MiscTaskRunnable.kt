/*
 * Runs one of seven deferred calls chosen by taskType, with target, arg1 and arg2 cast to what
 * each branch expects. Most branches forward unchanged to a single call. Branch 5 leaves
 * UrlManagerActivity for HomeActivity by writing the selected item into HomeActivity's static
 * fields before starting it. The default branch caches the channel list in PlaybackQueue, then
 * launches an ad landing page for the chosen stream.
 */
package app.iptv.callbacks

import android.content.Intent
import app.ads.AdLaunchTask
import app.ads.AdPlacement
import app.iptv.PlaybackQueue
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.xtream.ui.page.detail.XStreamDetailFragment

// Runs one of several deferred calls, chosen by taskType
class MiscTaskRunnable(@JvmField val target: Any?, @JvmField val arg1: Any?, @JvmField val arg2: Any?, @JvmField val taskType: Int) : Runnable {

    override fun run() {
        // taskType 6, and any value outside 0 to 5, reaches the else branch.
        when (taskType) {
            0 -> {
                com.inmobi.media.A2_2.a(
                    target as com.inmobi.media.A2_2,
                    arg1 as android.view.ViewGroup,
                    arg2 as com.inmobi.media.Bf
                )
            }
            1 -> {
                com.inmobi.media.r2_2.a(
                    target as com.inmobi.media.l2_2,
                    arg1 as com.inmobi.media.r2_2,
                    arg2 as android.os.Handler
                )
            }
            2 -> {
                com.inmobi.media.v6_2.c(target as com.inmobi.media.v6_2, arg1 as String, arg2 as String)
            }
            3 -> {
                val queue = arg1 as O.q_2
                val orig = arg2 as Map.Entry<*, *>
                (target as O.t_2).a(queue, orig)
            }
            4 -> {
                val eventListener: com.smaato.sdk.interstitial.EventListener =
                    arg1 as com.smaato.sdk.interstitial.EventListener
                // A null throwable is passed through unchanged.
                val throwable = arg2 as Throwable?
                com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications.b(
                    eventListener,
                    target as com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications,
                    throwable
                )
            }
            5 -> {
                // UrlManagerActivity: hand the list over and open HomeActivity with the chosen item
                val activity: UrlManagerActivity = target as UrlManagerActivity
                activity.updateUrlList(arg1 as List<*>)
                activity.isDismissing = true
                val intent = Intent(activity, HomeActivity::class.java)
                // The item travels through HomeActivity's static fields rather than Intent extras,
                // so they are written before startActivity; the callback is nulled so no value
                // left by an earlier launch remains.
                val selectedItem = arg2 as UrlListItem?
                HomeActivity.currentUrlItem = selectedItem
                HomeActivity.sharedUrlItemCallback = null
                activity.startActivity(intent)
                // finish() takes UrlManagerActivity off the back stack right after HomeActivity is
                // started.
                activity.finish()
            }
            else -> {
                // In this branch target is the channel list, not a page; it is cached in
                // PlaybackQueue even when the fragment is detached and nothing is launched.
                @Suppress("UNCHECKED_CAST")
                val channelList = target as MutableList<Any>
                PlaybackQueue.setCachedList(channelList)
                val detailsFragment = arg1 as XStreamDetailFragment
                val activity = detailsFragment.activity
                // A fragment no longer attached returns null from getActivity, and the ad launch
                // is then skipped.
                if (activity != null) {
                    // The stream may be null and is passed as is into AdLaunchTask with code 5,
                    // together with the activity and the placement tag.
                    val stream = arg2 as XteamStreamItem?
                    AdLandingPage.AdLandingLauncher.launch(
                        activity,
                        AdPlacement.PLAYER_ACTIVITY,
                        "DETAIL_XTREAM_XTREAM_TO_PLAY",
                        AdLaunchTask(5, activity, stream)
                    )
                }
            }
        }
    }
}
