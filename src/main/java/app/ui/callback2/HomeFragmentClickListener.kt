/*
 * Serves two click roles on the home fragment, chosen by kind. Kind 0 toggles the group tag panel.
 * While isAnimating is false, it first sets up the panel's recycler with spacing, a flow layout
 * and the group adapter, and sends group taps to GroupClickHandler. Any other kind opens the
 * add-playlist page when the home activity reports an empty list, and otherwise launches the ad
 * landing page on the way to the playlist page.
 */
package app.ui.callback2

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.ads.AdDestination
import app.dispatch.DialogDismissListener
import analytics.Analytics
import app.ui.decoration.SpacingItemDecoration
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.AddUrlAnalyticsListener
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.HomeFragment
import com.quanorel.player.iptv.ui.view.flowlayout.FlowLayoutManager

class HomeFragmentClickListener(val fragment: HomeFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // isAnimating guards the setup and is set true below, so later clicks skip it
                // until something clears the flag. Each run of this block adds one more decoration
                // and one more click listener.
                if (!fragment.isAnimating) {
                    val flowLayoutManager = FlowLayoutManager()
                    val binding = fragment.binding
                    if (binding != null) {
                        val rcv = binding.rcvPanelGroupTagList
                        if (rcv != null) {
                            // Worked spacing: at density 2.0, 2 × 8 + 0.5 = 16.5, which truncates
                            // to 16 px. With no context the spacing is 0.
                            val context = fragment.context
                            // 8dp spacing, converted to pixels
                            rcv.addItemDecoration(SpacingItemDecoration(if (context == null) 0 else (context.resources.displayMetrics.density * 8 + 0.5f).toInt()))
                        }
                    }
                    val binding2 = fragment.binding
                    if (binding2 != null) {
                        val rcv2 = binding2.rcvPanelGroupTagList
                        if (rcv2 != null) {
                            rcv2.layoutManager = flowLayoutManager
                        }
                    }
                    val binding3 = fragment.binding
                    val adapter = fragment.groupAdapter
                    if (binding3 != null) {
                        val rcv3 = binding3.rcvPanelGroupTagList
                        if (rcv3 != null) {
                            rcv3.adapter = adapter
                        }
                    }
                    fragment.isAnimating = true
                    adapter.addOnViewClickListener(listener = GroupClickHandler(fragment))
                }
                // The toggle runs on every click, whether or not the setup above ran.
                fragment.setGroupPanelExpanded(!fragment.isExpanded)
                return
            }
            else -> {
                if (fragment.activity is HomeActivity) {
                    // With an empty playlist list, the user goes straight to adding a source, and
                    // the event is logged with the blank home page as its position.
                    if ((fragment.activity as HomeActivity).emptyList) {
                        val bundle = bundleOf("position" to "blank_home_page")
                        bundle.putAll(Analytics.commonParams())
                        Analytics.logEvent("add_playlist_source", bundle)
                        val activity = fragment.activity
                        if (activity != null) {
                            val intent = Intent(activity, AddNewUrlPage::class.java)
                            // These statics are set before the launch, so nothing left by an
                            // earlier launch carries into this one.
                            AddNewUrlPage.sCallback = AddUrlAnalyticsListener()
                            AddNewUrlPage.pendingItem = null
                            AddNewUrlPage.sNeedsRefresh = false
                            activity.startActivity(intent)
                        }
                        return
                    }
                }
                // Reached when the host is not a HomeActivity or its list is not empty.
                val activity = fragment.activity
                if (activity != null) {
                    AdLandingPage.AdLandingLauncher.launch(activity, AdDestination.AdPlacement.FIRST_VISIT_PLAYLIST_PAGE, "HOME_TO_PLAYLIST", DialogDismissListener(activity, 7))
                }
            }
        }
    }
}
