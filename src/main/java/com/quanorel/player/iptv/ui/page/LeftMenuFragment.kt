/*
 * Builds the side menu: it puts click and focus handlers on each menu entry, hides entries
 * according to FeatureGate and remote-config flags, and fills a vertical list of promoted apps
 * taken from RemoteAppRegistry. refreshProMenu runs on every resume and calls refreshDrainageList,
 * so the promo list is rebuilt both at view creation and each time the fragment returns to the
 * foreground. drainageAdapter and drainageClickListenerAdded survive these rebuilds, and the flag
 * keeps the adapter's click handler from being added more than once. adListener opens
 * UrlManagerActivity after an interstitial closes, the same page that launchPlaylistPage opens.
 */
package com.quanorel.player.iptv.ui.page

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.AppBaseFragment
import app.ads.vast.InterstitialError
import app.ads.vast.VastInterstitialManager
import app.iptv.FeatureGate
import app.iptv.RemoteConfigFlags
import app.main.RemoteAppRegistry
import analytics.Analytics
import app.network.SubscriptionManager
import app.ui.callback2.ClickHandler
import app.ui.callback2.FocusHandler
import app.ui.callback2.MenuClickHandler
import app.ui.callback2.LeftMenuObserver
import app.display.DisplayUtils
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.databinding.ItemDrainageBinding
import com.quanorel.player.iptv.databinding.LayoutLeftMenuBinding
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder

class LeftMenuFragment : AppBaseFragment<LayoutLeftMenuBinding>() {

    /**
     * The fragment keeps one adapter for its whole life, and every refresh reuses it. Rows are
     * built from DrainageItemViewHolder by class reference.
     */
    val drainageAdapter = BaseBindingRcvAdapter<DrainageItem, ItemDrainageBinding>(DrainageItemViewHolder::class.java)

    /**
     * Becomes true on the first refresh that shows the list. After that the adapter's click
     * handler is not added again.
     */
    private var drainageClickListenerAdded = false

    val clickListener = ClickHandler(this, 1)

    val focusListener = FocusHandler(this, 1)

    /**
     * The impression callback logs an analytics event. The close callback opens the playlist page
     * with the same source tag that launchPlaylistPage uses.
     */
    val adListener: VastInterstitialManager.InterstitialShowCallback = object : VastInterstitialManager.InterstitialShowCallback {
        override fun onAdLoaded() {
        }

        override fun onRequestFailed(adError: InterstitialError) {
            "onAdFailedToLoad adError:$adError"
        }

        override fun onAdImpressed() {
            Analytics.logEvent("tv_switch_interstitial_impression", null)
        }

        override fun onAdClosed() {
            // activity is null once the fragment is detached, and in that case nothing is
            // launched.
            activity?.let {
                UrlManagerActivity.Launcher.startWithSource(it, "source_setting_page")
            }
        }
    }

    /** The playlist manager, opened from the drawer. */
    fun launchPlaylistPage() {
        activity?.let {
            UrlManagerActivity.Launcher.startWithSource(it, "source_setting_page")
        }
    }

    override fun onResume() {
        super.onResume()
        refreshProMenu()
    }

    fun refreshProMenu() {
        // The Pro entry is visible only when debug mode is off and pro is enabled. If either
        // condition fails, the entry is hidden.
        val hideProMenu = SubscriptionManager.isDebugMode() || !SubscriptionManager.isProEnabled()
        binding?.llMenuPro?.visibility = if (hideProMenu) View.GONE else View.VISIBLE
        // Chaining the call here means the promo-list flags are checked again on every resume, not
        // only in onViewCreated.
        refreshDrainageList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer's lifecycle owner is the fragment itself, not its view lifecycle.
        lazyHolder.value.observe(this@LeftMenuFragment, LeftMenuObserver(this))
        // Score and troubleshoot get a click handler but no focus handler. Every other entry gets
        // both.
        if (context != null) {
            binding?.apply {
                viewShareClick.setOnClickListener(clickListener)
                viewSettingClick.setOnClickListener(clickListener)
                viewPlaylistClick.setOnClickListener(clickListener)
                viewContactUsClick.setOnClickListener(clickListener)
                viewRecentlyViewedClick.setOnClickListener(clickListener)
                viewFavoriteClick.setOnClickListener(clickListener)
                viewScoreClick.setOnClickListener(clickListener)
                viewTroubleshootClick.setOnClickListener(clickListener)
                llMenuPro.setOnClickListener(clickListener)
                llMenuPro.onFocusChangeListener = focusListener
                viewShareClick.onFocusChangeListener = focusListener
                viewSettingClick.onFocusChangeListener = focusListener
                viewPlaylistClick.onFocusChangeListener = focusListener
                viewContactUsClick.onFocusChangeListener = focusListener
                viewRecentlyViewedClick.onFocusChangeListener = focusListener
                viewFavoriteClick.onFocusChangeListener = focusListener
            }
        }

        IPTVApp.instance
        // When the gate is on, favorites, recently viewed, troubleshoot, share and the divider are
        // hidden.
        if (FeatureGate.isRemoteOn()) {
            binding?.apply {
                this.viewFavoriteClick.visibility = View.GONE
                this.viewRecentlyViewedClick.visibility = View.GONE
                this.viewLineDivideElse.visibility = View.GONE
                this.viewTroubleshootClick.visibility = View.GONE
                this.viewShareClick.visibility = View.GONE
            }
        }

        // This refresh runs again right after in onResume through refreshProMenu, so the list is
        // built twice on first display.
        refreshDrainageList()

        // The score entry and its divider depend on isPromotionDrawerShown. This is a separate
        // flag from isPromotionDrawerEnabled, which controls the list.
        if (RemoteConfigFlags.isPromotionDrawerShown) {
            binding?.viewScoreClick?.visibility = View.VISIBLE
            binding?.viewLineDivideRate?.visibility = View.VISIBLE
        } else {
            binding?.viewScoreClick?.visibility = View.GONE
            binding?.viewLineDivideRate?.visibility = View.GONE
        }
    }

    fun refreshDrainageList() {
        // The list shows only when all five conditions hold. An empty order list or a count of 0
        // hides it, even if the drawer flag is enabled.
        val show = !FeatureGate.isRemoteOn() &&
                RemoteConfigFlags.isPromotionDrawerEnabled &&
                !SubscriptionManager.isDebugMode() &&
                RemoteConfigFlags.promotionDrawerOrder.isNotEmpty() &&
                RemoteConfigFlags.promotionDrawerCount >= 1
        if (show) {
            binding?.rcvDrainage?.visibility = View.VISIBLE
            binding?.viewLineDivideDrainage?.visibility = View.VISIBLE
        } else {
            binding?.rcvDrainage?.visibility = View.GONE
            binding?.viewLineDivideDrainage?.visibility = View.GONE
        }
        // This checks the view's real visibility. If binding is null, the comparison is null
        // versus VISIBLE, so the method returns early.
        if (binding?.rcvDrainage?.visibility != View.VISIBLE) {
            return
        }
        binding?.apply {
            // When the promo list is visible, the menu labels are shrunk to 14sp to make room for
            // it.
            tvPlaylist.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tvFavorite.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tvRecentlyViewed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tvSetting.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tvTroubleshoot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tvShare.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tvContact.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tvScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding?.rcvDrainage?.apply {
                // The adapter and layout manager are set again on every refresh. Only the click
                // handler depends on the flag.
                adapter = drainageAdapter
                layoutManager = LinearLayoutManager(this@LeftMenuFragment.context, RecyclerView.VERTICAL, false)
                if (!drainageClickListenerAdded) {
                    drainageClickListenerAdded = true
                    drainageAdapter.addOnViewClickListener(listener = MenuClickHandler(this@LeftMenuFragment, 0))
                }
            }
            val dataList = ArrayList<DrainageItem>()
            val backupOrder = RemoteConfigFlags.promotionDrawerOrder
            val backupOrderCount = RemoteConfigFlags.promotionDrawerCount
            // count is the smaller of the list size and the configured count. An order of 5 names
            // with count 3 uses the first 3; an order of 2 names with count 4 uses both.
            val count = if (backupOrder.size > backupOrderCount) backupOrderCount else backupOrder.size
            val orderList = ArrayList<String>()
            for (i in 0 until count) {
                val littleName = backupOrder[i]
                // Names are matched in lowercase. Names missing from the registry are dropped, so
                // orderList can be shorter than count. Duplicate names are kept.
                if (RemoteAppRegistry.REMOTE_APPS.containsKey(littleName.lowercase())) {
                    orderList.add(littleName.lowercase())
                }
            }
            // All rows use the compact layout when at least 3 names survive the filter. For
            // example, 3 known names give small = true for every row.
            val smallIcon = orderList.size >= 3
            for (packageName in orderList) {
                // Each registry value is read by position: 0 is the link, 1 is a drawable resource
                // id, 2 is a string resource id and 3 is the short name. Entries with no drawable
                // are skipped.
                val findValue = RemoteAppRegistry.REMOTE_APPS[packageName] ?: continue
                val icon = resources.getDrawable(findValue[1] as Int, null) ?: continue
                val link = findValue[0].toString()
                val showName = resources.getString(findValue[2] as Int)
                val littleName = findValue[3].toString()
                dataList.add(DrainageItem(icon, link, packageName, showName, smallIcon, littleName))
            }
            // setDatas replaces the whole list, so a full notify follows.
            drainageAdapter.setDatas(dataList)
            drainageAdapter.notifyDataSetChanged()
        }
    }

    /**
     * One promoted-app row. small carries the shared compact-layout choice down to the view
     * holder.
     */
    data class DrainageItem(
        val icon: Drawable,
        val link: String,
        val packageName: String,
        val showName: String,
        val small: Boolean,
        val littleName: String
    )

    class DrainageItemViewHolder(binding: ItemDrainageBinding) :
        BaseBindingViewHolder<DrainageItem, ItemDrainageBinding>(binding) {
        override fun createView(itemView: View) {
            super.createView(itemView)
            // Sets a 5dp corner radius in pixels, rounded down after adding 0.5. At density 2.0
            // this gives 5*2+0.5 = 10.5, which becomes 10. With no context the density is 0, so
            // the radius is 0.
            binding.ivDrainage.setRectAdius(
                (5 * (itemView.context?.resources?.displayMetrics?.density ?: 0f) + 0.5f).toInt()
            )
        }

        override fun bindView(data: DrainageItem) {
            data.apply {
                binding.llIcon.apply {
                    // The cast requires llIcon's parent to be a ConstraintLayout. The params are
                    // assigned back so the new margins take effect.
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    // Compact rows use 12dp top and bottom margins with 2dp at the sides. Full
                    // rows use 15dp top and bottom with no side margin.
                    params.bottomMargin = DisplayUtils.dp2px(itemView.context, if (small) 12f else 15f)
                    params.topMargin = params.bottomMargin
                    params.marginStart = DisplayUtils.dp2px(itemView.context, if (small) 2f else 0f)
                    params.marginEnd = params.marginStart
                    layoutParams = params
                }
                binding.tvDrainage.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (small) 12f else 14f)
                binding.drainageAdIcon.apply {
                    // Compact rows get a 10sp badge sized 15x13dp. Full rows get a 12sp badge
                    // sized 20x16dp.
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, if (small) 10f else 12f)
                    val params = layoutParams
                    if (small) {
                        params.width = DisplayUtils.dp2px(itemView.context, 15f)
                        params.height = DisplayUtils.dp2px(itemView.context, 13f)
                    } else {
                        params.width = DisplayUtils.dp2px(itemView.context, 20f)
                        params.height = DisplayUtils.dp2px(itemView.context, 16f)
                    }
                    layoutParams = params
                }
                binding.ivDrainage.setImageDrawable(icon)
                binding.tvDrainage.text = showName
            }
        }
    }
}
