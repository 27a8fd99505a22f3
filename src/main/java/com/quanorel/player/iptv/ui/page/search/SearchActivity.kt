/*
 * Hosts a channel search screen for one playlist entry. onCreate asks M3uParser to load all
 * channels, and in its onLoaded callback builds a SearchHelper over the parsed items. A broadcast
 * receiver re-runs that helper's filter when a favorite changes and pushes the result back into
 * listAdapter, whose ListViewHolder draws each channel with its current EPG program and favorite
 * state. onResume decides on every resume whether to add or hide a small native ad, and
 * startPlayer hands the clicked channel to PlayerActivity.
 */
package com.quanorel.player.iptv.ui.page.search

import F.ShowKeyboardTask
import app.ads.NativeAdManager
import app.ads.AdConfig2
import app.adbanner.NativeAdSmallPage
import adcontrol.AdController
import androidx.core.content.ContextCompat
import app.network.SubscriptionManager
import network.NetworkUtil
import app.player.ui.ActionCallback
import app.base.AdAwareActivity
import app.search.SearchHelper
import app.search.SearchResultCallback
import app.search.SearchClickHandler
import app.search.FavoriteClickHandler
import app.search.SearchViewListener
import app.iptv.M3uParser
import app.iptv.ImageLoader
import app.iptv.EpgProgramUtils
import app.iptv.PlaybackQueue
import app.iptv.FeatureGate
import app.timezone.MainHandler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.epg.EPGProgram
import com.quanorel.player.iptv.databinding.ActivitySearchBinding
import com.quanorel.player.iptv.databinding.ItemFavoriteBinding
import com.quanorel.player.iptv.databinding.LayoutChannelFooterNoMoreDataBinding
import com.quanorel.player.iptv.db.FavoriteDB
import com.quanorel.player.iptv.ui.page.PlayerActivity
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder

class SearchActivity : AdAwareActivity<ActivitySearchBinding>() {

    companion object {
        val defaultPosition = 0
    }
    /**
     * Read from the "url_item" intent extra in onCreate; only its url being non-null matters here,
     * as that gates channel loading.
     */
    var urlListItem: UrlListItem? = null
    /**
     * Stays null until M3uParser reports its channels loaded, so favorite broadcasts that arrive
     * earlier are ignored.
     */
    var resultAdapter: SearchHelper<M3UItem>? = null
    var isNativeAdShown = false
    /**
     * Created on first access, which happens inside onCreate when loading starts; its items back
     * the SearchHelper.
     */
    val epgDataUtilsHolder: Lazy<M3uParser> = lazy { M3uParser() }
    /**
     * Passed to PlaybackQueue as a copy when a channel starts, and its emptiness is sent to the
     * player as the "play_list" flag.
     */
    val playList = arrayListOf<M3UItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        urlListItem = intent?.getParcelableExtra("url_item")
        // The url value itself is not used; without a url nothing is loaded and resultAdapter
        // remains null.
        urlListItem?.url?.let { _ ->
            epgDataUtilsHolder.value.loadAllChannels(object : M3uParser.ParseCallback {
                override fun onLoaded() {
                    resultAdapter = SearchHelper(epgDataUtilsHolder.value.items, SearchResultCallback(this@SearchActivity, 0))
                }
            })
        }
        // Inside apply, this is the IntentFilter, so the filter and not the activity is what
        // registerReceiver gets as its third argument.
        IntentFilter().apply {
            addAction("favorite_channel_update")
            // Reading favoriteReceiver.value here creates the receiver instance that onDestroy
            // later unregisters.
            ContextCompat.registerReceiver(this@SearchActivity, favoriteReceiver.value,
                this, 4)
        }
        binding.searchView.editTexitView.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            // The keyboard task is posted 300 ms later rather than run at once, after the field
            // has asked for focus.
            postDelayed(ShowKeyboardTask(this@SearchActivity, 16), 300L)
        }
        binding.searchView.setCallBack(SearchViewListener(this@SearchActivity))
        // listAdapter is a property initializer, so it already exists when onCreate runs even
        // though it is declared further down.
        binding.rvSearchResult.adapter = listAdapter
        binding.rvSearchResult.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val footView = LayoutChannelFooterNoMoreDataBinding.inflate(LayoutInflater.from(this))
        // Full width and content height, centered horizontally below the results.
        footView.root.layoutParams = FrameLayout.LayoutParams(-1, -2, Gravity.CENTER_HORIZONTAL)
        listAdapter.setFooterLayout(footView)
        // Taps on the row container and on the favorite icon go to separate handlers.
        listAdapter.addOnViewClickListener(R.id.ll, SearchClickHandler(this@SearchActivity, 0))
        listAdapter.addOnViewClickListener(R.id.iv_favorite, FavoriteClickHandler())
    }

    val listAdapter = BaseBindingRcvAdapter(ListViewHolder::class.java)

    /**
     * Binds one channel row: EPG line and progress bar, favorite icon and logo.
     */
    class ListViewHolder(binding: ItemFavoriteBinding) : BaseBindingViewHolder<M3UItem, ItemFavoriteBinding>(binding) {

        private val epgDataUtils: EpgProgramUtils by lazy { EpgProgramUtils() }

        // Demo items hide the EPG line and progress; other items show the first valid program
        // found in programInfoList, or the "no EPG" text when none is found or the list is null.
        override fun bindView(data: M3UItem) {
            if(data.isDemo()){
                binding.tvUrlName.visibility = View.GONE
                binding.favoriteProgramProgress.visibility = View.GONE
            } else {
                val currentProgram = epgDataUtils.findFirstValidProgram(data.programInfo?.programInfoList)

                if (currentProgram == null) {
                    noEpgInfo()
                } else {
                    val progress = epgDataUtils.getProgramProgress(currentProgram)
                    haveEpgInfo(currentProgram, progress)
                }
            }
            // The favorite lookup reports through a callback keyed by playlist url, channel name
            // and stream url, and the icon is set from a MainHandler post rather than inside that
            // callback.
            FavoriteDB.isFavorite(data.m3uUrl, data.channelName, data.streamURL){ isFavorite ->
                MainHandler.post {
                    if (isFavorite) {
                        binding.ivFavorite.setImageResource(R.drawable.ic_channel_favourite)
                    } else {
                        binding.ivFavorite.setImageResource(R.drawable.ic_channel_favourite_normal)
                    }
                }
            }
            binding.tvFavoriteChannelName.text = data.channelName
            ImageLoader.loadImageUri(data.logoURL, binding.ivChannelLogo)
        }

        private fun noEpgInfo() {
            binding.tvUrlName.visibility = View.VISIBLE
            binding.tvUrlName.text = itemView.resources.getString(R.string.epg_none)
            binding.favoriteProgramProgress.visibility = View.GONE
        }

        // The progress value is set before the bar is made visible, so it never shows a stale
        // value from a recycled row.
        private fun haveEpgInfo(program: EPGProgram?, progress: Int) {
            binding.tvUrlName.visibility = View.VISIBLE
            binding.tvUrlName.text = program?.programTitle
            binding.favoriteProgramProgress.progress = progress
            binding.favoriteProgramProgress.visibility = View.VISIBLE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same lazily created instance that onCreate registered.
        unregisterReceiver(favoriteReceiver.value)
    }

    val favoriteReceiver: Lazy<BroadcastReceiver> = lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == "favorite_channel_update") {
                    // The new filter result replaces the list data, so rows are rebound and their
                    // favorite icons looked up again.
                    resultAdapter?.filter {
                        listAdapter.setDatas(it)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AdController.refresh()
        val isProSubscribed = FeatureGate.isEnabled()
        val containerView: FrameLayout? = findViewById(R.id.fragmentSearchMSmallNativeAd)
        // True only with no all-pro subscription, the search ad switch on and isNoLongerLoad2
        // false; e.g. switch on and isNoLongerLoad2 true gives false, and the container is hidden.
        val shouldShowSearchNativeAd = !SubscriptionManager.allProEnabled &&
            AdConfig2.isSearchNativeAdEnabled &&
            !(AdConfig2.isSearchNativeAdEnabled && NativeAdManager.isNoLongerLoad2())
        if (isProSubscribed || !shouldShowSearchNativeAd) {
            // 已订阅 PRO 或开关关闭，隐藏广告容器
            containerView?.visibility = View.GONE
            return
        }
        
        // The ad fragment is added at most once per activity instance; later resumes only make the
        // container visible.
        if (!isNativeAdShown) {
            if (NetworkUtil.isNetworkAvailable()) {
                val fm = supportFragmentManager
                // When state is already saved no fragment is committed, isNativeAdShown stays
                // false and the container's visibility is left as it is, so a later resume tries
                // again.
                if (!fm.isStateSaved) {
                    val callback = ActionCallback(containerView, 4)
                    // 设置 placement 类型为搜索页面
                    NativeAdSmallPage.placement = "NATIVE_AD_SEARCH_PLACEMENT"
                    NativeAdSmallPage.resultCallback = { callback.invoke(it) }
                    val fragment = NativeAdSmallPage()
                    fm.commit {
                        containerView?.let {
                            add(it.id, fragment)
                        }
                    }
                    isNativeAdShown = true
                }
            }
        }
        
        if (isNativeAdShown && containerView != null) {
            containerView.visibility = View.VISIBLE
        }
    }

    /**
     * PlayerActivity.currentM3uItem is assigned before startActivity, so the chosen item is in
     * place when the player starts; the group's queue is set from a fresh copy of playList.
     */
    fun startPlayer(data: M3UItem) {
        val groupTitle = data.groupTitle ?: ""
        val orientation = currentOrientation
        val playList = playList
        Intent(this, PlayerActivity::class.java).run {
            PlayerActivity.currentM3uItem = data
            putExtra("groupTitle", groupTitle)
            putExtra("orientation", orientation)
            putExtra("play_source", 4)
            putExtra("play_list", playList.isNotEmpty())
            PlaybackQueue.setPlayingGroup(groupTitle, ArrayList<Any>(this@SearchActivity.playList))
            startActivity(this)
        }
    }
}
