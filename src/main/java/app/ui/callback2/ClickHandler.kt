package app.ui.callback2

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.media3.common.C
import app.ads.AdDestination
import app.ads.InterstitialAdManager
import analytics.Analytics
import app.dialog.AgainPermissionDialog
import app.dialog.ContactUsDialog
import app.dialog.RateUsDialog
import app.iptv.FeatureGate
import app.links.LinkProvider
import app.timezone.ToastUtil
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.LeftMenuFragment
import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity
import com.quanorel.player.iptv.ui.page.ProActivity
import com.quanorel.player.iptv.ui.page.SettingActivity
import com.quanorel.player.iptv.ui.page.TroubleshootActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.ui.page.favorite.FavoriteActivity
import com.quanorel.player.iptv.ui.page.search.SearchActivity
import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity
import com.quanorel.player.iptv.ui.view.StyledPlayerControlView
import com.quanorel.player.iptv.xtream.ui.page.BaseListFragment
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity

class ClickHandler(
    private val host: Any,
    private val n: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(this.n) {
            0 -> {
                // Nothing happens while no playlist is current. Xtream playlists open the Xtream
                // search, all others the M3U search.
                HomeActivity.currentUrlItem?.let { urlItem ->
                    val activity = host as HomeActivity
                    if(urlItem.isXtream()){
                        activity.startActivity(Intent(activity, XtreamSearchActivity::class.java).apply {
                            this.putExtra("url_item", urlItem)
                        })
                        Analytics.setSource(Analytics.AnalyticsSource.XTREAM)
                    }else{
                        activity.startActivity(Intent(activity, SearchActivity::class.java).apply {
                            this.putExtra("url_item", urlItem)
                        })
                        Analytics.setSource(Analytics.AnalyticsSource.M3U)
                    }
                }
                return
            }
            1 -> {
                val fragment = host as LeftMenuFragment
                fragment.binding?.also {
                    if (view == it.viewShareClick) {
                        Analytics.logEvent("click_share_app", Analytics.commonParams())
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            val str = fragment.context?.resources?.getString(
                                R.string.str_share_content,
                                fragment.resources.getString(R.string.app_name)
                            )
                            // The store link goes after a tab so it follows the localized share
                            // text.
                            putExtra(Intent.EXTRA_TEXT, str + "\t" + "https://play.google.com/store/apps/details?id=com.quanorel.player.iptv")
                            putExtra(Intent.EXTRA_TITLE, str)
                            type = "text/plain"
                        }
                        // A null title lets the system chooser use its default heading.
                        fragment.startActivity(Intent.createChooser(shareIntent, null))
                    } else if (view == it.viewSettingClick) {
                        Analytics.logEvent("click_setting", Analytics.commonParams())
                        fragment.context?.let { context ->
                            context.startActivity(Intent(context, SettingActivity::class.java))
                        }
                    } else if (view == it.viewPlaylistClick) {
                        if (FeatureGate.isTv()) {
                            fragment.activity?.also { activity ->
                                if (!InterstitialAdManager.showInterstitial(activity, fragment.adListener)) {
                                    UrlManagerActivity.Launcher.startWithSource(activity, "source_setting_page")
                                }
                            }
                        } else {
                            AdLandingPage.AdLandingLauncher.launch(
                                fragment.activity,
                                AdDestination.AdPlacement.FIRST_VISIT_PLAYLIST_PAGE,
                                "DRAWER_TO_PLAYLIST"
                            ) {
                                fragment.launchPlaylistPage()
                            }
                        }

                    } else if (view == it.viewContactUsClick) {
                        Analytics.logEvent("click_contact_us", Analytics.commonParams())
                        if (FeatureGate.isTv()) {
                            // One shared dialog instance is created on first use and reused on
                            // later clicks.
                            if (ContactUsDialog.instance == null) {
                                ContactUsDialog.instance = ContactUsDialog()
                            }
                            ContactUsDialog.instance?.show(
                                fragment.childFragmentManager,
                                "ContactUsDialog"
                            )
                        } else {
                            val context = fragment.context
                            val link = LinkProvider.link()
                            val data = Uri.parse(link)
                            val intent = Intent(Intent.ACTION_VIEW, data)
                            // startActivity throws when no app handles ACTION_VIEW for the link.
                            // That is caught and shown as a toast instead of crashing.
                            try {
                                context?.startActivity(intent)
                            } catch (e: Exception) {
                                ToastUtil.show("No browser found on your device!")
                            }
                        }
                    } else if (view == it.viewRecentlyViewedClick) {
                        // With showHistoryAd, the history page opens from the landing callback;
                        // otherwise it opens at once.
                        if (AdDestination.showHistoryAd) {
                            AdLandingPage.AdLandingLauncher.launch(
                                fragment.activity,
                                AdDestination.AdPlacement.FIRST_VISIT_PLAY_HISTORY,
                                "DRAWER_TO_HISTORY"
                            ) {
                                fragment.activity?.let { activity ->
                                    activity.startActivity(Intent(activity, PlayerHistoryActivity::class.java))
                                }
                            }
                        } else {
                            fragment.activity?.let { activity ->
                                activity.startActivity(Intent(activity, PlayerHistoryActivity::class.java))
                            }
                        }
                        // The count is null when prefs is null, and 0 when the key was never
                        // stored.
                        val eventName = "click_recent"
                        val bundle = bundleOf(
                            Pair(
                                "distance_first_open_app",
                                IPTVApp.instance.prefs?.let { prefs -> prefs.sharedPreferences.getInt("app_open_count", 0) }
                            )
                        )
                        Analytics.logEvent(eventName, bundle)
                    } else if (view == it.viewFavoriteClick) {
                        // Same pattern as history: the favorite ad gate decides whether the page
                        // opens via the landing callback or at once.
                        if (AdDestination.showFavoriteAd) {
                            AdLandingPage.AdLandingLauncher.launch(fragment.activity,
                                AdDestination.AdPlacement.FIRST_VISIT_FAVORITE_PAGE,
                                "DRAWER_TO_FAVORITE"
                            ) {
                                fragment.activity?.let { activity ->
                                    activity.startActivity(Intent(activity, FavoriteActivity::class.java))
                                }
                            }
                        } else {
                            fragment.activity?.let { activity ->
                                activity.startActivity(Intent(activity, FavoriteActivity::class.java))
                            }
                        }
                        val bundle = bundleOf(
                            Pair(
                                "distance_first_open_app",
                                IPTVApp.instance.prefs?.let { prefs -> prefs.sharedPreferences.getInt("app_open_count", 0) }
                            )
                        )
                        val eventName = "click_favorite"
                        Analytics.logEvent(eventName, bundle)
                    } else if (view == it.viewScoreClick) {
                        RateUsDialog().also { dialog ->
                            dialog.source = "user_clcik"
                            dialog.show(fragment.childFragmentManager, dialog.TAG)
                        }
                        Analytics.logRateEvent("user_clcik")
                    } else if (view == it.viewTroubleshootClick) {
                        // Source is "drawer_menu_tv" or "drawer_menu_mobile".
                        TroubleshootActivity.start(
                            fragment.context,
                            "drawer_menu_" + if (FeatureGate.isTv()) "tv" else "mobile"
                        )
                        Analytics.logEvent("click_FAQ", Analytics.commonParams())
                    } else if (view == it.llMenuPro) {
                        // Opens the Pro page
                        ProActivity.Launcher.start(fragment.context, "drawer_menu_icon")
                    }
                }
                // Runs after every click in this branch, matched or not. It throws
                // ClassCastException if the fragment sits in an activity other than HomeActivity.
                fragment.activity?.also { activity ->
                    (activity as HomeActivity).closeLeftMenu()
                }
            }

            2 -> {
                // The dialog is dismissed first, then the grant is reported and the callback gets
                // true.
                val dialog = host as AgainPermissionDialog
                dialog.dismiss()
                AgainPermissionDialog.reportBackupPermission(true)
                dialog.resultCallback?.invoke(true)
            }
            3 -> {
                val optionClickLi = host as androidx.media3.ui.c_2.i_2
                // With no player attached the click does nothing, and the dialog stays open.
                val player = optionClickLi.`this$0$`.j0
                player?.also {
                    val paramsBuilder = it.trackSelectionParameters
                    val builder = paramsBuilder.buildUpon()
                    builder.clearOverridesOfType(C.TRACK_TYPE_TEXT)
                    builder.setIgnoredTextSelectionFlags(C.SELECTION_FLAG_FORCED.inv())
                    val unchecked = builder.build()
                    it.trackSelectionParameters = unchecked
                    val str = optionClickLi.`this$0$`.resources.getString(R.string.subtitle_off)
                    // Label slot 1 is set to the subtitle-off text before the dialog closes.
                    optionClickLi.`this$0$`.adapter.labels[1] = str
                    optionClickLi.`this$0$`.k.dismiss()
                }
                return
            }
            4 -> {
                (host as BaseListFragment<*>).also { fragment ->
                    fragment.setPanelExpanded(!fragment.isExpanded)
                }
            }
            else -> {
                (host as DetailActivity).toggleSidebar()
            }
        }
    }
}
