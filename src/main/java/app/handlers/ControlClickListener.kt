/*
 * A click listener shared by player controls, settings, the URL manager and several dialogs. The
 * action number chosen at construction selects the branch, and target is cast to that branch's
 * type. View selection state and static fields of other screens carry information across clicks;
 * the listener itself holds only target and action. The rating branch routes the user to feedback
 * or the store by star count, then logs an event named by FeatureGate and the dialog's source. The
 * last branch opens a popup in the player control view, picked by the item's adapter position.
 */
package app.handlers

import adcontrol.AdController
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import com.quanorel.player.iptv.ui.page.SearchGuideActivity
import com.quanorel.player.iptv.ui.page.SettingActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.ui.view.StyledPlayerControlView
import androidx.media3.ui.c_2
import app.dialog.CastFailedDialog
import app.dialog.DeleteDialog
import app.dialog.RateUsDialog
import app.iptv.FeatureGate
import core.RateUsManager
import app.links.LinkProvider
import app.util.RemoteInstallLauncher
import app.timezone.ToastUtil

@Suppress("UNCHECKED_CAST")
class ControlClickListener(private val target: Any, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val playerFragment = this.target as PlayerFragment
                // Clicks are ignored while the auto-play countdown runs. The view's selected flag
                // holds the state: the first click selects and starts playback, and the next
                // clears it and calls toggleCasting.
                if (!playerFragment.isAutoPlayCounting) {
                    if (!view.isSelected) {
                        view.isSelected = true
                        playerFragment.startPlayback(true)
                    } else {
                        view.isSelected = false
                        playerFragment.toggleCasting()
                    }
                }
            }

            1 -> {
                val settingActivity = this.target as SettingActivity
                settingActivity.finish()
            }

            2 -> {
                val urlManagerActivity = this.target as UrlManagerActivity
                // SearchGuideActivity reads these static fields, so they are set before
                // startActivity. Clearing backCallback keeps a callback left by an earlier caller
                // from running.
                SearchGuideActivity.source = "free_watch_playlist"
                SearchGuideActivity.backCallback = null
                val context: Context = urlManagerActivity
                context.startActivity(Intent(context, SearchGuideActivity::class.java))
            }

            3 -> {
                val castFailedDialog = this.target as CastFailedDialog
                // The ad controller is told first, then the dialog closes, and the retry listener
                // runs last, if it is set.
                AdController.notifyDismissed()
                castFailedDialog.dismiss()
                castFailedDialog.listener?.onRetry()
            }

            4 -> {
                val deleteDialog = this.target as DeleteDialog
                deleteDialog.dismiss()
            }

            5 -> {
                val rateUsDialog = this.target as RateUsDialog
                val rating = rateUsDialog.rating
                // A rating of 0 does nothing: the dialog stays open and nothing is logged or
                // stored. For example, 3 stars opens the LinkProvider page in a browser and 4
                // stars goes to RemoteInstallLauncher.
                if (rating > 0) {
                    // Low ratings open the feedback page, higher ones the store page
                    if (rating <= 3) {
                        val context2 = rateUsDialog.context
                        val link = LinkProvider.link()
                        val uri = Uri.parse(link)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        if (context2 != null) {
                            // ACTION_VIEW with no app to handle it throws
                            // ActivityNotFoundException, which is caught here and shown as a
                            // toast. A null context skips the launch without a message.
                            try {
                                context2.startActivity(intent)
                            } catch (e: Exception) {
                                ToastUtil.show("No browser found on your device!")
                            }
                        }
                    } else {
                        rateUsDialog.context?.let { RemoteInstallLauncher.launch(it) }
                    }
                    val source = rateUsDialog.source
                    // star_count is sent as a string, for example "5".
                    val bundleBuild = bundleOf(Pair("star_count", rateUsDialog.rating.toString()))
                    // The gate picks the event family. When on, the names are
                    // tv_rate_star_trigger_1, _2 or _3. When off, they are rate_star,
                    // custom_rate_2_star or custom_rate_3_star. Any source other than trigger_2 or
                    // trigger_3 is logged as the first kind.
                    if (FeatureGate.isEnabled()) {
                        if (source == "trigger_2") {
                            Analytics.logEvent("tv_rate_star_trigger_2", bundleBuild)
                        } else if (source == "trigger_3") {
                            Analytics.logEvent("tv_rate_star_trigger_3", bundleBuild)
                        } else {
                            Analytics.logEvent("tv_rate_star_trigger_1", bundleBuild)
                        }
                    } else if (source == "trigger_2") {
                        Analytics.logEvent("custom_rate_2_star", bundleBuild)
                    } else if (source == "trigger_3") {
                        Analytics.logEvent("custom_rate_3_star", bundleBuild)
                    } else {
                        Analytics.logEvent("rate_star", bundleBuild)
                    }
                    // The already-rated flag is stored for any rating above 0, whichever page was
                    // opened. The dialog closes only after that.
                    RateUsManager.prefs?.putBoolean("CUSTOM_RATE_RATE_ALREADY", true)
                    rateUsDialog.dismiss()
                }
            }

            else -> {
                val itemHolder = this.target as c_2.ItemHolder
                val adapterPosition = itemHolder.adapterPosition
                val styledPlayerControlView = itemHolder.control
                val anchorView = styledPlayerControlView.anchorView
                // Positions 0 and 1 open the first and second option lists anchored at anchorView.
                // Any other position calls dismiss on the view's k instead.
                if (adapterPosition == 0) {
                    styledPlayerControlView.showPopup(styledPlayerControlView.firstOptions, anchorView)
                } else if (adapterPosition == 1) {
                    styledPlayerControlView.showPopup(styledPlayerControlView.secondOptions, anchorView)
                } else {
                    styledPlayerControlView.k.dismiss()
                }
            }
        }
    }
}
