/*
 * Shows search results for one playlist entry in three pager tabs, Live TV, Movies and Series,
 * each a favorite-list fragment set up through data_type, page_type and url_item arguments. The
 * search view's listener drives the search, while the three result lists and their loaded flags
 * are held here. updateResults waits until all three flags are set, then either shows the empty
 * state or posts the lists to searchViewModel's LiveData. onResume adds or hides a small native ad
 * on the same rules as SearchActivity, with FeatureGate folded into the condition.
 */
package com.quanorel.player.iptv.ui.page.search

import F.TabTitleConfigurator
import app.ads.NativeAdManager
import app.ads.AdConfig2
import app.adbanner.NativeAdSmallPage
import app.favorite.UpdateFavoriteTask
import network.NetworkUtil
import app.network.SubscriptionManager
import app.ads.AdUtils
import app.base.AdAwareActivity
import app.ui.callback2.MultiActionCallback
import app.search.TabPageChangeCallback
import app.search.TabSelectedListener
import app.search.XtreamSearchListener
import app.dialog.FragmentListStateAdapter
import viewmodel.MainThreadExecutor
import app.iptv.FeatureGate
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.databinding.ActivityXtreamSearchBinding
import com.quanorel.player.iptv.ui.page.favorite.FavoriteLiveFragment
import com.quanorel.player.iptv.ui.page.favorite.FavoriteVodFragment
import com.google.android.material.tabs.TabLayoutMediator

class XtreamSearchActivity: AdAwareActivity<ActivityXtreamSearchBinding>() {

    companion object {
        val defaultTab = 0
    }

    var nativeAdShown = false
    var urlListItem: UrlListItem? = null
    /**
     * Each flag marks one category's search as finished; updateResults does nothing until all
     * three are true.
     */
    var liveLoaded = false
    var vodLoaded = false
    var seriesLoaded = false
    /**
     * Created on first use; its three LiveData fields carry the live, movie and series results to
     * the tab fragments.
     */
    val searchViewModel : Lazy<MainThreadExecutor> = lazy { MainThreadExecutor(application) }
    val liveResults = arrayListOf<Any>()
    val vodResults = arrayListOf<Any>()
    val seriesResults = arrayListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        urlListItem = intent?.getParcelableExtra("url_item")

        val fragments = ArrayList<Fragment>()

        // Tab order is live, movies, series; the movies and series tabs both use
        // FavoriteVodFragment and differ only by data_type 1 versus 2.
        val fragment0 = FavoriteLiveFragment().apply {
            arguments = Bundle().apply {
                putInt("data_type", 1)
                putInt("page_type", 1)
                putParcelable("url_item", urlListItem)
            }
        }

        val fragment1 = FavoriteVodFragment().apply {
            arguments = Bundle().apply {
                putInt("data_type", 1)
                putInt("page_type", 1)
                putParcelable("url_item", urlListItem)
            }
        }

        val fragment2 = FavoriteVodFragment().apply {
            arguments = Bundle().apply {
                putInt("data_type", 2)
                putInt("page_type", 1)
                putParcelable("url_item", urlListItem)
            }
        }

        fragments.add(fragment0)
        fragments.add(fragment1)
        fragments.add(fragment2)
        binding.viewPager.adapter = FragmentListStateAdapter(fragments, this)
        // With three pages the limit is 2, so the two pages beside the current one stay alive.
        binding.viewPager.offscreenPageLimit = fragments.size -1
        binding.viewPager.registerOnPageChangeCallback(TabPageChangeCallback(this))
        val tabTexts = listOf("Live TV", "Movies", "Series")
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTexts[0]))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTexts[1]))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTexts[2]))
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
        // Links the tab strip and pager, with TabTitleConfigurator given the same three titles.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabTitleConfigurator(tabTexts, 6)).attach()

        binding.searchView.editTexitView.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            // Runs 300 ms after focus is requested rather than at once.
            postDelayed(UpdateFavoriteTask(this@XtreamSearchActivity, 11), 300L)
        }
        binding.searchView.setCallBack(XtreamSearchListener(this@XtreamSearchActivity))
    }

    override fun onResume() {
        super.onResume()
        val containerView: FrameLayout? = findViewById(R.id.fragmentSearchXSmallNativeAd)
        // For example, no all-pro subscription, FeatureGate off, switch on and isNoLongerLoad2
        // false gives true; any one of these flipped gives false and the container is hidden.
        val shouldShowSearchNativeAd = !SubscriptionManager.allProEnabled && !FeatureGate.isEnabled() && AdConfig2.isSearchNativeAdEnabled &&
            !(AdConfig2.isSearchNativeAdEnabled && NativeAdManager.isNoLongerLoad2())
        if (!shouldShowSearchNativeAd) {
            // 已订阅 Pro 或开关关闭，隐藏广告容器
            containerView?.visibility = View.GONE
            return
        }
        
        // 加载搜索原生广告（如果开关开启）
        if (!nativeAdShown) {
            if (NetworkUtil.isNetworkAvailable()) {
                val fm = supportFragmentManager
                // Returning here leaves nativeAdShown false and the container's visibility
                // unchanged, so a later resume retries.
                if (fm.isStateSaved) {
                    return
                }
                val callback = MultiActionCallback(containerView, 1)
                NativeAdSmallPage.placement = "NATIVE_AD_SEARCH_PLACEMENT"
                // Overwrites the shared static placement and callback before the fragment is
                // created, as SearchActivity does.
                NativeAdSmallPage.resultCallback = { callback.invoke(it) }
                val fragment = NativeAdSmallPage()
                fm.commit {
                    containerView?.let {
                        add(it.id, fragment)
                    }
                }
                nativeAdShown = true
            }
        }
        
        // Unlike SearchActivity, the container is also hidden when no ad has been added, for
        // example with no network.
        if (nativeAdShown) {
            containerView?.visibility = View.VISIBLE
        } else {
            containerView?.visibility = View.GONE
        }
    }
    /**
     * Example: live 0, movies 3, series 0 results gives content shown and all three lists posted,
     * the empty live list included; 0, 0, 0 shows the "search none" empty state instead.
     */
    fun updateResults() {
        if (liveLoaded && vodLoaded && seriesLoaded) {

            AdUtils.logDebug("liveSearchResult size :", liveResults.size.toString(), "msg")
            AdUtils.logDebug("vodSearchResult size :", vodResults.size.toString(), "msg")
            AdUtils.logDebug("seriesSearchResult size :", seriesResults.size.toString(), "msg")

            if (liveResults.isEmpty() && vodResults.isEmpty() && seriesResults.isEmpty()) {
                binding.inXtreamSearchEmptyState.clUrlManagerEmptyState.visibility = View.VISIBLE
                binding.groupContent.visibility = View.GONE
                binding.inXtreamSearchEmptyState.ivAdd.text =
                    resources.getString(R.string.search_none)
            } else {
                binding.inXtreamSearchEmptyState.clUrlManagerEmptyState.visibility = View.GONE
                binding.groupContent.visibility = View.VISIBLE
                // postValue hands the same list objects to observers later on the main thread, so
                // changing these lists afterwards also changes what observers read.
                searchViewModel.value.liveData.postValue(liveResults)
                searchViewModel.value.vodList.postValue(vodResults)
                searchViewModel.value.seriesList.postValue(seriesResults)
            }
        }
    }

    /**
     * Hides the delete button, empty state and result group together, so no stale view stays
     * visible.
     */
    fun hideContent() {
        binding.searchView.deleteView.visibility = View.GONE
        binding.inXtreamSearchEmptyState.clUrlManagerEmptyState.visibility = View.GONE
        binding.groupContent.visibility = View.GONE
    }


}
