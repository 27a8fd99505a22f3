/*
 * Hosts three list pages (live TV, movies, series) in a view pager driven by tabs, plus a native
 * ad slot and a floating add button whose bottom margin depends on whether the ad is shown. Each
 * resume rechecks whether the ad may show and records the resume time, and the next pause logs how
 * long the page stayed open. onViewCreated sets up the pager, the tabs, the view-model observers
 * and the click listener. It takes the view model from the hosting HomeActivity, so any other host
 * activity makes the cast throw.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.ads.AdConfig2
import app.ads.NativeAdManager
import app.adbanner.NativeAdLargeFragment2
import analytics.Analytics
import app.base.AppBaseFragment
import app.dialog.FragmentListPagerAdapter
import app.handlers.ActionClickListener2
import app.iptv.FeatureGate
import app.network.SubscriptionManager
import app.ui.callback.SwitchObserver
import network.NetworkUtil
import app.viewmodel.HomeViewModel
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.HomeXtreamContentBinding
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment
import com.quanorel.player.iptv.xtream.ui.page.SeriesListFragment
import com.quanorel.player.iptv.xtream.ui.page.VodListFragment
import com.google.android.material.tabs.TabLayoutMediator

class XtreamContentFragment : AppBaseFragment<HomeXtreamContentBinding>() {
    var viewModel: HomeViewModel? = null
    var nativeAdFragment: NativeAdLargeFragment2? = null
    /**
     * Millisecond timestamp of the latest onResume; onPause subtracts it from the current time to
     * get the stay duration.
     */
    var lastResumeTime = 0L
    var adShown: Boolean? = null

    var params: com.quanorel.player.iptv.ui.page.XtreamParams? = null

    /** Shows the menu again once it has been added. */
    fun handlePopupMenuShow() {
        view?.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        val mCurrentTime = System.currentTimeMillis()
        // For example, a resume at 1000 ms and a pause at 4500 ms log 3500 ms.
        val stayTimeMillis = mCurrentTime - lastResumeTime
        Analytics.logPageStay(stayTimeMillis)
    }

    override fun onResume() {
        super.onResume()
        // The ad check runs on every resume, so a change in pro status, network or config since
        // the last visit shows or hides the slot.
        refreshNativeAd()
        lastResumeTime = System.currentTimeMillis()
    }

    fun refreshNativeAd() {
        val isProUpdated = FeatureGate.isProUpdated()

        // All six conditions must hold. If any one fails (pro user, offline, debug mode, the
        // manager's stop flag, ads disabled globally or for this slot), the hide branch runs.
        val shouldShow = !isProUpdated
                && NetworkUtil.isNetworkAvailable()
                && !SubscriptionManager.isDebugMode()
                && !NativeAdManager.isNoLongerLoad2()
                && AdConfig2.adsEnabled
                && AdConfig2.homeXtreamNativeAd

        if (shouldShow) {
            updateAdMargins(false)

            // Only a hidden container is shown and loaded, so repeated resumes while the ad is
            // already visible do not re-add the fragment.
            if (binding?.homeXtreamNativeAd?.isVisible == false) {
                binding?.homeXtreamNativeAd?.isVisible = true

                // Reuses the fragment kept from an earlier show. The hide branch clears it, so the
                // next show builds a new one.
                if (nativeAdFragment == null) {
                    nativeAdFragment = createAdFragment()
                }
                loadNativeAd()
            }
        } else {
            binding?.homeXtreamNativeAd?.isGone = true
            nativeAdFragment = null
            updateAdMargins(true)
        }
    }

    private fun createAdFragment(): NativeAdLargeFragment2 {
        // These are static properties of the class, shared by every instance, so they must be set
        // before construction and the last caller's values win.
        NativeAdLargeFragment2.placement = "NATIVE_AD_CHANNEL_XTREAM_PLACEMENT"
        NativeAdLargeFragment2.adAvailableCallback =
            { binding?.homeXtreamNativeAd?.isVisible = true }
        return NativeAdLargeFragment2()
    }

    private fun loadNativeAd() {
        // Does nothing if refreshNativeAd has not created a fragment.
        val fragment = nativeAdFragment ?: return
        // The replace is skipped if the fragment is already attached or state is already saved;
        // allowStateLoss covers a commit racing state saving.
        if (!fragment.isAdded && !childFragmentManager.isStateSaved) {
            childFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.home_xtream_native_ad, fragment)
            }
        }
    }

    // Moves the add-playlist button; the larger bottom margin is used when no native ad is shown
    fun updateAdMargins(ads: Boolean) {
        // This is a cast to a non-null type, so it throws if the binding or the included view is
        // missing.
        val layoutParams = binding?.inChannelGoManage?.root?.layoutParams as ConstraintLayout.LayoutParams
        // Without a context the margins stay as they were, but the params are still written back
        // below.
        context?.let { ctx ->
            layoutParams.setMargins(
                0, 0,
                ctx.resources.getDimension(R.dimen.xl).toInt(),
                ctx.resources.getDimension(if (ads) R.dimen.xl_48 else R.dimen.xl_8).toInt(),
            )
        }
        // Assigning layoutParams again is what makes the view lay out with the new margins.
        binding?.inChannelGoManage?.root?.layoutParams = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = (activity as HomeActivity).viewModel
        // Resets the shared tabSwitchState flag to false each time the view is created.
        viewModel?.tabSwitchState?.value = false
        val fragmentList =
            arrayListOf<Fragment>(LiveListFragment(), VodListFragment(), SeriesListFragment())
        binding?.viewPager?.apply {
            adapter = FragmentListPagerAdapter(
                fragmentList,
                this@XtreamContentFragment
            )
            // With three pages the limit is 2, which keeps every page alive offscreen, so
            // switching tabs never rebuilds a list.
            offscreenPageLimit = fragmentList.size - 1
            registerOnPageChangeCallback(TabPageChangeListener(this@XtreamContentFragment))
            // Swiping is disabled, so pages change only through tab selection.
            isUserInputEnabled = false
        }
        val tabTitles = listOf("Live TV", "Movies", "Series")
        binding?.tabLayout?.apply {
            addTab(newTab().setText(tabTitles[0]))
            addTab(newTab().setText(tabTitles[1]))
            addTab(newTab().setText(tabTitles[2]))
            addOnTabSelectedListener(TabSelectedListener(binding!!))

            // The mediator ties tab selection to pager position and titles each tab by its page
            // index, so tabTitles must stay in the same order as fragmentList.
            TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }

        // Each emission is split into category and channel. It is observed on the view lifecycle,
        // so delivery stops once the view is destroyed.
        viewModel?.detailRefresh?.observe(viewLifecycleOwner) { (category, channel) ->
            RefreshDetailHelper.removeRecordAndRefresh(category, channel)
        }
        lazyHolder.value.observeSwitch(this, SwitchObserver(this, 2))

        binding?.inChannelGoManage?.root?.isVisible = true
        binding?.inChannelGoManage?.viewAdd?.setOnClickListener(ActionClickListener2(this, 7))
    }

}
