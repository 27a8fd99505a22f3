/*
 * Shows the recently-viewed history. The view model's history LiveData either fills a RecyclerView
 * adapter or switches to the empty-state panel. Rows can be M3U channels, Xtream streams, series
 * or title strings, and each kind has its own holder. A broadcast receiver redraws the rows when
 * favorites change elsewhere. Tapping an M3U row starts PlayerActivity, and tapping a heart
 * toggles that row's favorite. loadAds runs after every history update and every onResume, and
 * flags keep it from adding the native or banner fragment more than once each.
 */
package com.quanorel.player.iptv.ui.page

import adcontrol.AdController
import app.adbanner.BannerAdFragment
import app.adbanner.NativeAdLargeFragment
import app.ads.AdConfig2
import app.ads.NativeAdManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.AdAwareActivity
import app.dispatch3.ActionClickListener
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.PlayHistoryItem
import com.quanorel.player.iptv.bean.epg.EPGProgram
import com.quanorel.player.iptv.bean.xtream.PlayHistorySeriesItem
import com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem
import com.quanorel.player.iptv.databinding.ActivityRecentlyViewedBinding
import com.quanorel.player.iptv.databinding.ItemRecentlyViewedBinding
import com.quanorel.player.iptv.databinding.ItemRecentlyViewedTitleBinding
import com.quanorel.player.iptv.databinding.LayoutChannelFooterNoMoreDataBinding
import com.quanorel.player.iptv.db.FavoriteDB
import com.quanorel.player.iptv.ui.view.FavoriteImageView
import app.handlers.PlayerStateObserver
import app.iptv.EpgProgramUtils
import app.iptv.ImageLoader
import network.NetworkUtil
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder
import app.network.SubscriptionManager
import app.timezone.MainHandler
import viewmodel.M3uViewModel

class PlayerHistoryActivity : AdAwareActivity<ActivityRecentlyViewedBinding>() {
    /**
     * Set once the banner fragment is committed, so later loadAds calls do not add a second
     * banner.
     */
    private var bannerAdShown = false
    /**
     * The more button's tap shows this popup below the button. Nothing here assigns it, and while
     * it is null the tap shows nothing.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Both containers are looked up inside loadAds. Until then they are null, and setAdVisibility
     * leaves them unchanged.
     */
    private var nativeAdContainer: FrameLayout? = null
    private var bannerAdContainer: FrameLayout? = null
    private var nativeAdAdded = false
    /**
     * Holds a copy of the latest history. loadAds reads only whether it is empty.
     */
    val historyItems = ArrayList<Any>()
    /**
     * Created lazily at registration in onCreate. On any favorite broadcast it rebinds every row,
     * so each heart queries its favorite state again.
     */
    private val favoriteReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                adapter.notifyDataSetChanged()
            }
        }
    }
    private val viewModel by lazy { ViewModelProvider(this)[M3uViewModel::class.java] }
    /**
     * Holder classes are given as M3U, stream, series, then title. Each holder's data type matches
     * one kind of entry in the history list.
     */
    val adapter =
        BaseBindingRcvAdapter(M3uListViewHolder::class.java, StreamListViewHolder::class.java, SeriesListViewHolder::class.java, TitleListViewHolder::class.java)
    private val clickListener = View.OnClickListener { view ->
        when (view) {
            binding.ivMore.moireView -> {
                showItemsMenu(view)
            }

            binding.ivLeftIcon -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not exported, so only this app's broadcasts of the three favorite actions reach the
        // receiver. onDestroy unregisters it.
        ContextCompat.registerReceiver(
            this,
            favoriteReceiver,
            IntentFilter().apply { addAction("favorite_channel_update"); addAction("favorite_xtream_stream_update"); addAction("favorite_xtream_series_update") },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        binding.tvTitle.paint.isFakeBoldText = true
        binding.rcvRecentlyViewed.adapter = adapter
        binding.rcvRecentlyViewed.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val footer = LayoutChannelFooterNoMoreDataBinding.inflate(LayoutInflater.from(this))
        // The arguments are MATCH_PARENT width, WRAP_CONTENT height and gravity 1, which is
        // CENTER_HORIZONTAL.
        footer.root.layoutParams = FrameLayout.LayoutParams(-1, -2, 1)
        adapter.setFooterLayout(footer)
        // Only PlayHistoryItem rows start playback. Tapping a stream or series row does nothing
        // here.
        adapter.addOnViewClickListener(R.id.recentlyViewedItem) { _, _, data ->
            if (data is PlayHistoryItem) {
                playM3uItem(data)
            }
        }
        // The row's data goes to the heart view. The as? cast skips the call if the view is not a
        // FavoriteImageView.
        adapter.addOnViewClickListener(R.id.ivFavorite) { _, view, data ->
            (view as? FavoriteImageView)?.toggleFavorite(data)
        }
        binding.ivMore.moireView.setOnClickListener(ActionClickListener(this, 5))
        binding.ivLeftIcon.setOnClickListener(ActionClickListener(this, 5))
        // Each emission rebuilds historyItems before loadAds runs, so the ad check sees the
        // current list. A null or empty list shows the empty state.
        viewModel.historyList.observe(this) { historyList ->
            historyItems.clear()
            if (!historyList.isNullOrEmpty()) {
                historyItems.addAll(historyList)
                binding.rcvRecentlyViewed.visibility = View.VISIBLE
                binding.inHistoryEmptyState.clUrlManagerEmptyState.visibility = View.GONE
                binding.ivMore.root.visibility = View.VISIBLE
                adapter.setDatas(historyList)
            } else {
                showEmptyState()
            }
            // Called in both branches. With an empty history it hides both ad containers.
            loadAds()
        }
        appEvents.observe(this, PlayerStateObserver(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(favoriteReceiver)
    }

    override fun onResume() {
        super.onResume()
        AdController.refresh()
        // If the history has not arrived yet, historyItems is empty and both containers stay
        // hidden. The observer calls loadAds again later.
        loadAds()
    }

    private fun playM3uItem(m3u: M3UItem) {
        startActivity(Intent(this, PlayerActivity::class.java).apply {
            // The item is handed over as the extra PlayerActivity reads.
            putExtra("play_item", m3u)
            // orEmpty guarantees the extra is never null.
            putExtra("groupTitle", m3u.groupTitle.orEmpty())
            putExtra("orientation", currentOrientation)
            putExtra("play_source", 3)
        })
    }

    private fun showItemsMenu(anchor: View) {
        popupWindow?.showAsDropDown(anchor)
    }

    fun setAdVisibility(showBanner: Boolean, showNative: Boolean) {
        bannerAdContainer?.visibility = if (showBanner) View.VISIBLE else View.GONE
        nativeAdContainer?.visibility = if (showNative) View.VISIBLE else View.GONE
    }

    /**
     * Hides the list and the more button and shows the empty panel, whose button asks the user to
     * add favorites.
     */
    fun showEmptyState() {
        binding.inHistoryEmptyState.clUrlManagerEmptyState.visibility = View.VISIBLE
        binding.rcvRecentlyViewed.visibility = View.GONE
        binding.inHistoryEmptyState.ivAdd.text = resources.getString(R.string.in_recently_viewed_add_favorites)
        binding.ivMore.root.visibility = View.GONE
    }

    // Adds the native or banner ad once the history has items and ads are allowed, then updates the containers.
    fun loadAds() {
        // Example: adsEnabled true, recentBannerAdEnabled false and native enabled passes this
        // check and takes the native path. If native is also disabled, everything is hidden. Debug
        // mode or an empty history always hides both containers.
        if (SubscriptionManager.isDebugMode() || ((!AdConfig2.adsEnabled || !AdConfig2.recentBannerAdEnabled) && !AdConfig2.isRecentNativeAdEnabled) || historyItems.isEmpty()) {
            setAdVisibility(false, false)
            return
        }
        // When native is enabled but the manager reports it should no longer load, both containers
        // are hidden and no banner is tried instead.
        if (AdConfig2.isRecentNativeAdEnabled && NativeAdManager.isNoLongerLoad1()) {
            setAdVisibility(false, false)
            return
        }
        nativeAdContainer = findViewById(R.id.fragmentHistoryLargeNativeAd)
        bannerAdContainer = findViewById(R.id.fragmentHistoryBannerAd)
        if (SubscriptionManager.isDebugMode() || ((!AdConfig2.adsEnabled || !AdConfig2.recentBannerAdEnabled) && !AdConfig2.isRecentNativeAdEnabled) || historyItems.isEmpty()) {
            setAdVisibility(false, false)
            return
        }
        if (AdConfig2.isRecentNativeAdEnabled) {
            // The id is an Int, so a non-null result here only means the container view was found.
            // The native fragment is added only while online and only once per activity.
            if (!nativeAdAdded && NetworkUtil.isConnected() && !NativeAdManager.isNoLongerLoad1() && nativeAdContainer?.id != null) {
                val fragmentManager = supportFragmentManager
                // Committing after the state is saved would throw. The flag stays false, so a
                // later call retries.
                if (!fragmentManager.isStateSaved) {
                    val transaction = fragmentManager.beginTransaction()
                    // Placement and callback are assigned on the class before the fragment is
                    // created, so they apply to whichever NativeAdLargeFragment reads them.
                    NativeAdLargeFragment.placement = "NATIVE_AD_HISTORY_PLACEMENT"
                    NativeAdLargeFragment.onResult = { loaded ->
                        if (loaded) setAdVisibility(false, true)
                    }
                    transaction.replace(R.id.fragmentHistoryLargeNativeAd, NativeAdLargeFragment())
                    transaction.commit()
                    // Set on commit, not on load. The final visibility step below can therefore
                    // show the native container before the ad loads.
                    nativeAdAdded = true
                }
            }
        } else if (!bannerAdShown && NetworkUtil.isConnected() && bannerAdContainer?.id != null) {
            val fragmentManager = supportFragmentManager
            if (!fragmentManager.isStateSaved) {
                val transaction = fragmentManager.beginTransaction()
                BannerAdFragment.placement = "BANNER_AD_HISTORY_PLACEMENT"
                transaction.replace(R.id.fragmentHistoryBannerAd, BannerAdFragment())
                transaction.commit()
                bannerAdShown = true
            }
        }

        val showNative = AdConfig2.isRecentNativeAdEnabled
        // Example: ads and recent banner enabled, native disabled, banner committed gives (true,
        // false). If the device was offline on the first call, bannerAdShown is false and both
        // stay hidden until a later call.
        val showBanner = AdConfig2.adsEnabled && AdConfig2.recentBannerAdEnabled && !showNative && bannerAdShown
        val finalShowNative = showNative && nativeAdAdded
        setAdVisibility(showBanner, finalShowNative)
    }

    /**
     * Holders are reused, so bindView sets the visibility of each optional view explicitly every
     * time.
     */
    class M3uListViewHolder(binding: ItemRecentlyViewedBinding) : BaseBindingViewHolder<PlayHistoryItem, ItemRecentlyViewedBinding>(binding) {
        private val epgDataUtils by lazy { EpgProgramUtils() }

        override fun bindView(data: PlayHistoryItem) {
            binding.groupEpisoseAndSeason.visibility = View.GONE
            binding.epgInfoName.visibility = View.VISIBLE
            binding.tvRecentlyChannelName.text = data.channelName
            // Demo items hide both the EPG title and the progress bar.
            if (data.isDemo()) {
                binding.historyProgramProgress.visibility = View.GONE
                binding.epgInfoName.visibility = View.GONE
            } else {
                // Picks the first valid program from the program list. A missing list is passed on
                // as null.
                val currentProgram = epgDataUtils.findFirstValidProgram(data.programInfo?.programInfoList)
                if (currentProgram == null) {
                    noEpgInfo()
                } else {
                    // The program's progress becomes the bar's value, and its title fills the EPG
                    // line.
                    val progress: Int = epgDataUtils.getProgramProgress(currentProgram)
                    haveEpgInfo(currentProgram, progress)
                }
            }
            val ivFavorite = binding.ivFavorite
            ivFavorite.normalIconRes = R.drawable.baseline_favorite_false
            ivFavorite.favoriteIconRes = R.drawable.baseline_favorite_true
            // Favorite state is looked up by playlist URL, channel name and stream URL. The result
            // is posted to the main thread before it touches the view.
            FavoriteDB.isFavorite(data.m3uUrl, data.channelName, data.streamURL) { isFavorite ->
                MainHandler.post {
                    binding.ivFavorite.setState(isFavorite)
                }
            }
            ImageLoader.loadImageUri(data.logoURL, binding.ivChannelLogo)
        }

        /**
         * Shows the "not playing" text in place of a program and hides the progress bar.
         */
        private fun noEpgInfo() {
            binding.historyProgramProgress.visibility = View.GONE
            binding.epgInfoName.visibility = View.VISIBLE
            binding.epgInfoName.text = itemView.resources.getString(R.string.in_recently_viewed_no_playing)
        }

        private fun haveEpgInfo(currentProgram: EPGProgram, progress: Int) {
            binding.historyProgramProgress.visibility = View.VISIBLE
            binding.historyProgramProgress.progress = progress
            binding.epgInfoName.visibility = View.VISIBLE
            binding.epgInfoName.text = currentProgram.programTitle
        }
    }

    class StreamListViewHolder(binding: ItemRecentlyViewedBinding) : BaseBindingViewHolder<PlayHistoryStreamItem, ItemRecentlyViewedBinding>(binding) {
        /**
         * Streams have no EPG or season data, so those views are hidden.
         */
        override fun bindView(data: PlayHistoryStreamItem) {
            binding.groupEpisoseAndSeason.visibility = View.GONE
            binding.epgInfoName.visibility = View.GONE
            binding.historyProgramProgress.visibility = View.GONE
            binding.tvRecentlyChannelName.text = data.name
            val ivFavorite = binding.ivFavorite
            ivFavorite.normalIconRes = R.drawable.baseline_favorite_false
            ivFavorite.favoriteIconRes = R.drawable.baseline_favorite_true
            // Favorite state comes from the stream item itself. The result is posted to the main
            // thread before the heart is updated.
            FavoriteImageView.checkFavorite({ isFavorite ->
                MainHandler.post {
                    binding.ivFavorite.setState(isFavorite)
                }
            }, data)

            // The icon is loaded only when it is non-null.
            data.streamIcon?.let {
                ImageLoader.loadImageUri(it, binding.ivChannelLogo)
            }
        }
    }

    class SeriesListViewHolder(binding: ItemRecentlyViewedBinding) : BaseBindingViewHolder<PlayHistorySeriesItem, ItemRecentlyViewedBinding>(binding) {
        override fun bindView(data: PlayHistorySeriesItem) {
            binding.groupEpisoseAndSeason.visibility = View.VISIBLE
            binding.epgInfoName.visibility = View.GONE
            binding.historyProgramProgress.visibility = View.GONE
            // Example: an episodeCount of 0 shows episode 1. The season count is shown as stored.
            binding.tvEpisode.text = itemView.context.resources.getString(R.string.season_list_item_episode, data.episodeCount + 1)
            binding.tvSeason.text = itemView.context.resources.getString(R.string.in_recently_season, data.seasonCount)
            binding.tvRecentlyChannelName.text = data.name
            val ivFavorite = binding.ivFavorite
            ivFavorite.normalIconRes = R.drawable.baseline_favorite_false
            ivFavorite.favoriteIconRes = R.drawable.baseline_favorite_true
            FavoriteImageView.checkFavorite({ isFavorite ->
                MainHandler.post {
                    binding.ivFavorite.setState(isFavorite)
                }
            }, data)

            // The cover is loaded only when it is non-null.
            data.cover?.let {
                ImageLoader.loadImageUri(it, binding.ivChannelLogo)
            }
        }
    }

    class TitleListViewHolder(binding: ItemRecentlyViewedTitleBinding) : BaseBindingViewHolder<String, ItemRecentlyViewedTitleBinding>(binding) {
        /**
         * Title rows only show their string in the time text view.
         */
        override fun bindView(data: String) {
            binding.tvTime.text = data
        }
    }
}
