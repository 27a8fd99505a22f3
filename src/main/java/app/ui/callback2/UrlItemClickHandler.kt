/*
 * Handles a click on a saved playlist. It first logs change_playlist with the app open count and
 * common analytics params. Demo items go straight to HomeActivity. Unparsed items go to
 * ParserProgressActivity. Parsed items go home, first through a first-switch ad page when the
 * playlist differs from the current first item. The manager activity is finished on every path.
 */
package app.ui.callback2

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.ads.AdDestination
import analytics.Analytics
import androidx.core.os.bundleOf
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.ParserProgressActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity

class UrlItemClickHandler(
    private val activity: UrlManagerActivity,
) : Function3<Any?, Any?, Any?, Any?> {


    override fun invoke(any1: Any?, any2: Any?, any3: Any?): Any? {
        val position = any1 as Int
        val view = any2 as View
        val unused = UrlManagerActivity.dpadKeyHeld
        val item = any3 as UrlListItem
        val preferences: SharedPreferences? = IPTVApp.instance.prefs?.sharedPreferences
        // If preferences are unavailable, the count is null, and the bundle carries a null value
        // under that key.
        val appOpenCount: Int? = preferences?.getInt("app_open_count", 0)
        val firstOpenValue = Pair("distance_first_open_app", appOpenCount)
        val bundle = bundleOf(firstOpenValue)
        val defaultAnalyticsData: Bundle = Analytics.commonParams()
        // putAll overwrites matching keys, so common params win over the open-count entry on a
        // clash.
        bundle.putAll(defaultAnalyticsData)
        Analytics.logEvent("change_playlist", bundle)

        if (item.isDemo()) {
            val intent = Intent(this.activity, HomeActivity::class.java)
            // The item is handed over in a static field, and the shared callback is cleared before
            // HomeActivity starts.
            HomeActivity.currentUrlItem = item
            HomeActivity.sharedUrlItemCallback = null
            this.activity.startActivity(intent)
            // Both checks run independently. A name such as "Demo 12" logs both demo events.
            if (item.urlName.contains("1", false)) {
                Analytics.logEvent(
                    "playlist_manage_page_click_demo1",
                    Analytics.commonParams()
                )
            }
            if (item.urlName.contains("2", false)) {
                Analytics.logEvent(
                    "playlist_manage_page_click_demo2",
                    Analytics.commonParams()
                )
            }
            this.activity.finish()
            return Unit
        }

        if (!item.parsed) {
            Analytics.logEvent("tv_playlist_analyze_start", null)
            val activity = this.activity
            // The stored name, URL, last use time and stream info are passed, so parsing can
            // resume from the saved entry.
            ParserProgressActivity.Launcher.start(
                activity,
                item.urlName,
                item.url,
                item.lastUseTime,
                3,
                13,
                item.streamInfo
            )
            this.activity.finish()
            return Unit
        }

        // A null firstItem makes this true for any item that has a URL.
        val isOtherPlaylist = this.activity.firstItem?.url != item.url
        if (isOtherPlaylist && AdDestination.isFirstSwitchPlaylist) {
            // NavigateHome is the action the ad page runs afterwards to open HomeActivity with
            // this item.
            val uac = NavigateHome(this.activity, item)
            AdLandingPage.AdLandingLauncher.launch(
                this.activity,
                AdDestination.AdPlacement.FIRST_SWITCH_PLAYLIST,
                "SWITCH_PLAYLIST",
                uac
            )
        } else {
            val homeIntent = Intent(this.activity, HomeActivity::class.java)
            HomeActivity.currentUrlItem = item
            HomeActivity.sharedUrlItemCallback = null
            this.activity.startActivity(homeIntent)
        }

        this.activity.finish()
        return Unit
    }
}
