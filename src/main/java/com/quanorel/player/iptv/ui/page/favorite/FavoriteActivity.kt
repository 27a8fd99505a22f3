/*
 * Builds the favorites screen: a three-page ViewPager with one live-channel list and two on-demand
 * lists, a tab strip kept in step with it, and a pair of optional state views driven by
 * subscription and ad settings. The activity owns one MainThreadExecutor, which the live fragment
 * also takes to load favorites, so both share it. refreshContent runs on resume and on every
 * appEvents emission. It checks the pro and ad flags first, posts a load to the executor, and
 * applies the result on the UI thread.
 */
package com.quanorel.player.iptv.ui.page.favorite

import app.dialog.FragmentListStateAdapter
import app.ads.AdConfig2
import app.ads.NativeAdManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.base.AdAwareActivity
import app.network.SubscriptionManager
import com.quanorel.player.iptv.databinding.ActivityCommonFavoriteBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.favorite.listeners.FavoriteTabPageListener
import app.favorite.listeners.FavoriteTabSelectListener
import viewmodel.MainThreadExecutor

class FavoriteActivity : AdAwareActivity<ActivityCommonFavoriteBinding>() {

    /**
     * Lazy so the executor is created only on first use, by refreshContent or by a live fragment
     * reading it while in page mode 0.
     */
    val dataViewModel = lazy {
        MainThreadExecutor(this)
    }

    /**
     * Both views stay null unless assigned from outside; updateStateViews uses safe calls, so a
     * null view is skipped.
     */
    @JvmField var emptyStateView: FrameLayout? = null
    @JvmField var contentStateView: FrameLayout? = null
    @JvmField var pendingLoad = false
    @JvmField var pendingRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The order in this list sets the page order: live, then data_type 1, then data_type 2. It
        // must match tabTitles, where position 1 is "Movies" and position 2 is "Series".
        val fragments = ArrayList<Fragment>().apply {
            val fragment1 = FavoriteVodFragment().apply {
                arguments = Bundle().apply {
                    putInt("data_type", 1)
                    putInt("page_type", 0)
                }
            }
            val fragment2 = FavoriteVodFragment().apply {
                arguments = Bundle().apply {
                    putInt("data_type", 2)
                    putInt("page_type", 0)
                }
            }
            val fragment3 =
                FavoriteLiveFragment().apply {
                    arguments = Bundle().apply {
                        putInt("data_type", 2)
                        putInt("page_type", 0)
                    }
                }
            add(fragment3)
            add(fragment1)
            add(fragment2)
        }
        binding.viewPager.adapter = FragmentListStateAdapter(fragments, this)
        // With three fragments the limit is 2, so every page stays alive and none is rebuilt when
        // swiping between tabs.
        binding.viewPager.offscreenPageLimit = fragments.size - 1
        binding.viewPager.registerOnPageChangeCallback(FavoriteTabPageListener(this))

        val tabTitles = listOf(
            "Live TV",
            "Movies",
            "Series"
        )
        binding.tabLayout.apply {
            addTab(newTab().apply { text = tabTitles[0] })
            addTab(newTab().apply { text = tabTitles[1] })
            addTab(newTab().apply { text = tabTitles[2] })

            addOnTabSelectedListener(FavoriteTabSelectListener(this@FavoriteActivity))

            // The mediator names tabs by pager position from tabTitles, so the titles follow the
            // pager's page count and order.
            TabLayoutMediator(
                this,
                binding.viewPager
            ) { tab, position -> tab.text = tabTitles[position] }.attach()
        }

        binding.ivLeftIcon.setOnClickListener { v ->
            finish()
        }

        // Any app event repeats the same checks and reload as onResume.
        appEvents.observe(this) { refreshContent() }
    }

    override fun onResume() {
        super.onResume()
        refreshContent()
    }

    fun updateStateViews(isContent: Boolean, isEmpty: Boolean) {
        emptyStateView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        contentStateView?.visibility = if (isContent) View.VISIBLE else View.GONE
    }

    fun refreshContent() {
        val isProEnabled = SubscriptionManager.isProEnabled()

        // Content is hidden only when no favorite ad slot can show: either ads are off or the
        // banner slot is off, and the native slot is also off. Example: adsEnabled=true,
        // banner=false, native=false gives true.
        val shouldHideContent = (!AdConfig2.adsEnabled || !AdConfig2.favoriteBannerAdEnabled) &&
            !AdConfig2.isFavoriteNativeAdEnabled

        if (isProEnabled || shouldHideContent) {
            updateStateViews(isContent = false, isEmpty = false)
            return
        }

        // NativeAdManager.noLongerLoad1 is read only when the native slot is enabled; otherwise it
        // counts as false and cannot hide the views.
        val isNoLongerLoad1 = if (AdConfig2.isFavoriteNativeAdEnabled) {
            NativeAdManager.noLongerLoad1
        } else {
            false
        }

        if (isNoLongerLoad1) {
            updateStateViews(isContent = false, isEmpty = false)
            return
        }

        val onDataLoaded = createOnDataLoaded()
        val viewModel = dataViewModel.value
        // loadFavorites may call back off the main thread, so the result is passed to
        // runOnUiThread before any view is touched.
        val callback: (List<Any>?) -> Unit = { data -> runOnUiThread { onDataLoaded(data) } }
        viewModel.post { viewModel.loadFavorites(callback) }
    }

    /**
     * The pro and ad checks run again when data arrives, because the flags may change while the
     * load is in progress. If content is allowed, the empty view shows for a null or empty list.
     */
    private fun createOnDataLoaded(): (List<Any>?) -> Unit {
        return { data: List<Any>? ->
            val isProEnabled = SubscriptionManager.isProEnabled()

            val shouldHideContent = (!AdConfig2.adsEnabled || !AdConfig2.favoriteBannerAdEnabled) &&
                !AdConfig2.isFavoriteNativeAdEnabled

            if (isProEnabled || shouldHideContent) {
                updateStateViews(isContent = false, isEmpty = false)
            } else {
                updateStateViews(isContent = true, isEmpty = data.isNullOrEmpty())
            }
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
