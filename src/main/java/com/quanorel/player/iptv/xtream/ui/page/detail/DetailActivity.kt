/*
 * Shows the detail and playback page for one Xtream live stream, movie or series item, passed in
 * the "play_item" intent extra. handleIntent clears the previous item's state, copies the queued
 * items into one page of the view model cache and selects the current entry. It then commits a
 * PlayerFragment plus a type-specific info fragment, whose static fields must be set before the
 * transaction. Playback starts by storing a ContentHolder in the view model's playContent and then
 * pushing a value into connectionEvents, which PageObserver observes. The lifecycle methods show a
 * native ad on resume, save the play position to history on pause and clear the shared
 * PlaybackQueue on destroy.
 */
package com.quanorel.player.iptv.xtream.ui.page.detail

import app.callbacks.PermissionRequestCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.dispatch.UiEventHandler
import app.dispatch3.ClickDispatcher
import stream.CompleterAttacher
import app.adbanner.NativeAdSmallPage
import app.adbanner.PageObserver
import app.handlers.PlayerFragment
import app.handlers.UiUpdateObserver
import app.handlers.ContentHolder
import app.detail.DetailHolder
import info.VodTextFormatter
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.ActorInfo
import com.quanorel.player.iptv.bean.xtream.AnthologyItem
import com.quanorel.player.iptv.bean.xtream.PlayHistorySeriesItem
import com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem
import com.quanorel.player.iptv.bean.xtream.SeriesInfo
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.bean.xtream.VodInfo
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.databinding.ActivityXtreamDetailCopyBinding
import com.quanorel.player.iptv.databinding.ItemActorInfoBinding
import com.quanorel.player.iptv.db.history.PlayHistorySeriesDB
import com.quanorel.player.iptv.db.history.PlayHistoryStreamDB
import com.quanorel.player.iptv.ui.view.ConnectDeviceDialog
import com.quanorel.player.iptv.xtream.ui.page.PlayerAnthologyFragment
import com.quanorel.player.iptv.xtream.ui.page.PlayerXstreamChannelFragment
import java.text.DecimalFormat
import java.util.LinkedHashMap
import app.base.AdAwareActivity
import app.dialog.CastFailedDialog
import app.dialog.DisconnectDeviceDialog
import app.iptv.PlaybackQueue
import queue.SidebarAnimationListener
import queue.SidebarState
import app.iptv.UrlListManager
import app.network.SubscriptionManager
import app.store.ComponentRegistry
import app.timezone.ToastUtil
import app.ui.callback2.ClickHandler
import app.ui.callback2.ActionClickListener
import app.ads.AdConfig2
import adconfig.NativeAdCallback
import app.ads.NativeAdManager
import adcontrol.AdController
import app.dispatch2.CallbackDispatcher
import app.viewmodel.XtreamDetailViewModel
import network.NetworkUtil
import app.iptv.ViewVisibilityToggle
import refresh.DetailRefreshAction
import detailflow.DetailAction
import detail.callbacks.DetailController
import androidx.lifecycle.Observer
import androidx.core.graphics.Insets
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder

/**
 * The view model is shared state: the activity writes selectedIndex, page, cache, position and
 * playContent, and both fragments and the callbacks built with this activity read them.
 */
class DetailActivity : AdAwareActivity<ActivityXtreamDetailCopyBinding>() {

    /**
     * These two fragment fields are never assigned in this class.
     */
    var channelFragment: PlayerXstreamChannelFragment? = null
    var anthologyFragment: PlayerAnthologyFragment? = null

    /**
     * Holds -1 after every playback request from playCurrentItem or playStream. showConnectOrToast
     * reads it: 0 does nothing, -1 shows the "no device" toast, and any other value opens
     * ConnectDeviceDialog.
     */
    var currentIndex = -1

    // True when the screen was in landscape before the last orientation toggle
    var isLandscape: Boolean = false
    var playMoreDialog: DisconnectDeviceDialog? = null
    var connectDeviceDialog: ConnectDeviceDialog? = null

    var settingsDialog: CastFailedDialog? = null
    var playlistObserver: UiUpdateObserver? = null

    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { PermissionRequestCallback(this).onResult(it) }

    var historyObserver: Observer<Any?>? = null
    var stateObserver: PageObserver? = null

    val viewModel: XtreamDetailViewModel by lazy {
        ViewModelProvider(this)[XtreamDetailViewModel::class.java]
    }

    var analyticsParams: Analytics.AnalyticsParams? = null
    /**
     * Ensures the native ad fragment is added once per item; handleIntent resets it so a new item
     * can load its own ad.
     */
    var nativeAdShown = false
    /**
     * While false, onKeyDown turns down every key event.
     */
    var backEnabled = true

    val itemList = arrayListOf<Any>()
    /**
     * Maps a page number to its items. It is replaced from the view model cache in
     * showPlayerIfReady, so it can lag behind the cache until that method runs.
     */
    @JvmField var itemsByPage: LinkedHashMap<Int, List<Any>> = linkedMapOf()

    var playSource: Any? = null
    var urlListItem: UrlListItem? = null

    /**
     * The item from the latest intent. If the intent carries no extra, it falls back to
     * previousItem.
     */
    var lastIntentItem: Parcelable? = null

    /**
     * The item handleIntent last set up. Comparing it with lastIntentItem makes a repeated intent
     * for the same item a no-op.
     */
    var previousItem: Parcelable? = null

    fun getPlayerViewModel(): XtreamDetailViewModel {
        return viewModel
    }

    /**
     * Resolves the server entry for the current item and passes it to onItem. A cached urlListItem
     * is tried first. Because the elvis sits on the result of let, the lookup also runs when
     * onItem returns null for a cached entry. Only XteamStreamItem and SeriesStreamItem are looked
     * up, by their server URL and user name. Any other parcelable, or no item at all, never calls
     * onItem.
     */
    fun withPlayItem(onItem: (UrlListItem) -> Any?) {
        urlListItem?.let(onItem)
            ?: (lastIntentItem ?: intent.getParcelableExtra<Parcelable>("play_item"))?.let {
                when (it) {
                    is XteamStreamItem -> {
                        // Invokes onItem only when the lookup hands back a non-null UrlListItem.
                        UrlListManager.getXtreamItem(
                            { (it as UrlListItem?)?.let(onItem) },
                            it.severUrl,
                            it.userName
                        )
                    }

                    is SeriesStreamItem -> {
                        UrlListManager.getXtreamItem(
                            { (it as UrlListItem?)?.let(onItem) }, it.severUrl, it.userName
                        )
                    }

                    else -> Unit
                }
            }
    }

    val actorAdapter = BaseBindingRcvAdapter(ActorDetailViewHolder::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Back handling, by priority: close an open sidebar, then return from landscape to
        // portrait, then hide the "play more" panel, and only then finish the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.boostCslSidebar.visibility != View.GONE) {
                    toggleSidebar()
                } else if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                    toggleOrientation(this@DetailActivity)
                } else if (binding.boostPlayMorePanel.visibility == View.VISIBLE) {
                    binding.boostPlayMorePanel.visibility = View.GONE
                } else {
                    finish()
                }
            }
        })
        updateTopBarHeight()
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE

        updateTopBarHeight()
        handleIntent(intent)

        // Tracks the page only when handleIntent resolved a current item and set analyticsParams.
        val params = analyticsParams ?: return
        Analytics.track(params)
    }

    /**
     * Sizes the top bar to the status bar height, unless forceHeight is given. The system dimen
     * "status_bar_height" is used when the platform resource exists. Otherwise it falls back to
     * 24dp, which is about 63 px at 2.625 density after toInt truncation. onConfigurationChanged
     * passes 1 to collapse the bar in landscape.
     */
    fun updateTopBarHeight(forceHeight: Int? = null) {
        val layoutParams = binding.topBarDetail.layoutParams as ConstraintLayout.LayoutParams
        val defaultHeight = if (forceHeight != null) {
            forceHeight
        } else {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            }
        }
        layoutParams.height = defaultHeight
        binding.topBarDetail.layoutParams = layoutParams
    }

    /**
     * Resets the page for a new item and rebuilds everything from it. The order matters: old
     * observers and view model fields are cleared before the queue is reloaded, and the selection
     * happens before the new PageObserver and fragments are attached. On a first launch without a
     * "play_item" extra, null equals the null previousItem, so the method returns before any
     * setup.
     */
    fun handleIntent(intent: Intent?) {
        lastIntentItem = intent?.getParcelableExtra<Parcelable>("play_item") ?: previousItem
        if (lastIntentItem == previousItem) {
            return
        }
        // Detaches the previous item's observers so that a reused activity does not react twice to
        // the same view model events.
        stateObserver?.let {
            getPlayerViewModel().connectionEvents.removeObserver(it)
        }
        playlistObserver?.let {
            getPlayerViewModel().serviceStatus.removeObserver(it)
        }
        historyObserver?.let {
            getPlayerViewModel().vodStatus.removeObserver(it)
        }
        itemList.clear()
        itemsByPage.clear()
        playSource = null
        urlListItem = null
        currentIndex = -1
        nativeAdShown = false
        backEnabled = true
        getPlayerViewModel().series = null
        getPlayerViewModel().vod = null
        getPlayerViewModel().playContent = null
        getPlayerViewModel().selectedIndex = 0
        getPlayerViewModel().page = 1
        getPlayerViewModel().cache = linkedMapOf()
        getPlayerViewModel().position = 0L
        getPlayerViewModel().busy = false
        AdController.release()
        // Recorded before the queue is loaded, so a second intent for the same item returns at the
        // equality check above.
        previousItem = (lastIntentItem)
        itemList.clear()
        itemList.addAll(synchronized(PlaybackQueue.cachedList) { PlaybackQueue.cachedList })
        // Each queued XteamStreamItem gets its own server lookup through withPlayItem. A
        // DetailAction carries the item and a DetailRefreshAction.
        for (queueItem in itemList) {
            if (queueItem is XteamStreamItem) {
                val refreshAction = DetailRefreshAction(queueItem, 5)
                withPlayItem(DetailAction(queueItem, this, refreshAction, 0))
            }
        }
        // The whole queue becomes page 1. setItemsByPage also bumps the view model timestamp so
        // that its observers refresh.
        setItemsByPage(linkedMapOf(1 to itemList))
        // For a stream, the last queued item with the same streamId is preferred over the intent
        // copy, so that indexOf finds it in itemList below. If none matches, the intent item is
        // used and indexOf returns -1.
        val currentItem = (lastIntentItem)?.let { g ->
            when (g) {
                is XteamStreamItem -> {
                    itemList.lastOrNull { queueItem ->
                        queueItem is XteamStreamItem && queueItem.streamId == g.streamId
                    } ?: g
                }

                else -> {
                    g
                }
            }
        }
        if (currentItem != null) {
            // A live stream maps to XTREAM_LIVE and a non-live stream to MOVIES. Every other type,
            // including the history item classes, maps to SERIES.
            analyticsParams = when (currentItem) {
                is XteamStreamItem -> if (currentItem.isLiveStream) Analytics.AnalyticsParams.XTREAM_LIVE else Analytics.AnalyticsParams.MOVIES
                else -> Analytics.AnalyticsParams.SERIES
            }
        }
        playSource = currentItem
        when (currentItem) {
            is PlayHistorySeriesItem -> {
                // Episode and season values of -1 mean none was stored. Such an item resumes at
                // episode 0 and keeps the page reset to 1 above. For example, episodeCount 3 with
                // seasonCount 2 selects index 3 on page 2.
                if (currentItem.episodeCount > -1) {
                    selectEpisode(currentItem.episodeCount, justSelect = true)
                } else {
                    selectEpisode(0, justSelect = true)
                }
                if (currentItem.seasonCount > -1) {
                    getPlayerViewModel().page = currentItem.seasonCount
                }

                // Restores the saved playback position so that playback resumes where the history
                // entry left off.
                seekTo(currentItem.playStartTime)
            }

            is PlayHistoryStreamItem -> {
                // indexOf uses equals on the history item. An item that is not in the queue
                // selects -1.
                selectEpisode(itemList.indexOf(currentItem), justSelect = true)

                getPlayerViewModel().page = 1
            }

            is SeriesStreamItem -> PlayHistorySeriesDB.getItem(
                currentItem.severUrl,
                currentItem.userName,
                currentItem.seriesId,
                UiEventHandler(this, 6)::invoke
            )

            is XteamStreamItem -> {
                // Looks up stored stream history by server, user and streamId. The result goes to
                // a CompleterAttacher bound to this activity.
                PlayHistoryStreamDB.getItem(
                    currentItem.severUrl,
                    currentItem.userName,
                    currentItem.streamId,
                    CompleterAttacher(this, 8)
                )
                selectEpisode(itemList.indexOf(currentItem), justSelect = true)

                getPlayerViewModel().page = 1
            }

            else -> {
                selectEpisode(0, justSelect = true)

                getPlayerViewModel().page = 1
            }
        }
        // Observes connectionEvents, which playCurrentItem and playStream set to start or resume
        // playback.
        stateObserver = PageObserver(
            this,
            2
        ).also { observer ->
            getPlayerViewModel().connectionEvents.observe(this, observer)
        }
        updateSidebarLayout()
        binding.inXtreamDetailMore.dialogRvInfoActor.layoutManager =
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
        binding.inXtreamDetailMore.dialogRvInfoActor.adapter = actorAdapter
        binding.inXtreamDetailMore.btnDismiss.setOnClickListener(
            ClickDispatcher(
                this,
                9
            )
        )
        val itemFragment = supportFragmentManager
        itemFragment.run {
            val bundle = Bundle().apply {
                // Passes the analytics enum name to both fragments, or an empty string when no
                // item was resolved.
                putString("PLAY_SOURCE_BURIES", analyticsParams?.name ?: "")
            }
            val source = playSource
            val controller = DetailController(this@DetailActivity)
            val playFragmentPlayer = PlayerFragment()
            // These static fields are how PlayerFragment gets its controller and item, so they are
            // set before the transaction commits.
            PlayerFragment.playbackCallback = controller
            PlayerFragment.castAnalyticsParams = analyticsParams
            PlayerFragment.streamItem = source
            playFragmentPlayer.arguments = bundle
            // A series gets SeriesDetailFragment and a stream gets XStreamDetailFragment, each
            // with its item and listener set in static fields. Other types get no info fragment,
            // and R.id.fragmentDetail keeps whatever it already held.
            val infoFragment: Fragment? =
                when (source) {
                    is SeriesStreamItem -> {
                        val listener = ComponentRegistry(this@DetailActivity)
                        SeriesDetailFragment().also {
                            SeriesDetailFragment.selectedSeries = source
                            SeriesDetailFragment.pendingSource = listener
                        }
                    }

                    is XteamStreamItem -> {
                        val listener = DetailHolder(this@DetailActivity)
                        XStreamDetailFragment().also {
                            XStreamDetailFragment.selectedStream = source
                            XStreamDetailFragment.sharedDetailState = listener
                        }
                    }

                    else -> null
                }
            infoFragment?.arguments = bundle
            val transaction = beginTransaction()
            transaction.replace(R.id.fgPlayerView, playFragmentPlayer)
            infoFragment?.let {
                transaction.replace(R.id.fragmentDetail, it)
            }
            transaction.commit()
        }
        binding.fragmentDetail.visibility = View.VISIBLE

        // Runs the visibility toggle once the current item's server entry resolves.
        withPlayItem(ViewVisibilityToggle(this, 9))
        binding.boostSidebarMaskView.setOnClickListener(ClickHandler(this, 5))

        binding.btnPageFail.setOnClickListener(ActionClickListener(this, 6))

    }

    /**
     * Dismisses dialogs that no longer fit the cast state. With a connected device only
     * playMoreDialog closes; without one, settingsDialog and connectDeviceDialog close. It then
     * decides whether to show the native ad.
     */
    override fun onResume() {
        super.onResume()
        val hasDevice = getPlayerViewModel().getConnectedDevice() != null
        dismissDialogs(
            !hasDevice,
            hasDevice,
            !hasDevice
        )

        val item = playSource
        // The ad area is hidden when the pro subscription is on, when no placement applies to this
        // item type, or when NativeAdManager refuses further loads.
        if (SubscriptionManager.isProEnabled() || getNativeAdPlacement(item) == null || NativeAdManager.isNoLongerLoad3()) {
            binding.detailPageNativeAd.visibility = View.GONE
        } else {
            if (!nativeAdShown && NetworkUtil.isConnected()) {
                // The ad fragment goes into R.id.channel_player_container. If that view is absent,
                // nothing is added and the ad area stays hidden.
                val container: FrameLayout? = findViewById(R.id.channel_player_container)
                container?.let { view ->
                    val adContainerId = view.id
                    getNativeAdPlacement(item)?.let { placement ->

                        val callback =
                            NativeAdCallback(
                                this,
                                9
                            )
                        // NativeAdSmallPage reads its placement and callback from static fields,
                        // so both are set before the fragment is created.
                        NativeAdSmallPage.placement = placement
                        NativeAdSmallPage.resultCallback = callback
                        val adFragment = NativeAdSmallPage()
                        val fm = supportFragmentManager
                        // Committing after state is saved would throw IllegalStateException.
                        // Leaving the lambda here keeps nativeAdShown false, so the next onResume
                        // tries again.
                        if (fm.isStateSaved) return@let
                        val transaction = fm.beginTransaction()
                        transaction.add(adContainerId, adFragment)
                        transaction.commit()
                        nativeAdShown = true
                    }
                }

            }
            if (nativeAdShown) {
                binding.detailPageNativeAd.visibility = View.VISIBLE
            } else {
                binding.detailPageNativeAd.visibility = View.GONE
            }
        }
    }

    /**
     * A new intent goes through the same reset path. If the item differs, analytics are tracked
     * again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        val params = analyticsParams ?: return
        Analytics.track(params)
    }

    /**
     * Saves history for the current item. A series stores episode index, season page and position.
     * A stream stores its position, and a non-live stream is also tagged "movie".
     */
    override fun onPause() {
        super.onPause()
        val item = playSource ?: return
        val index = getPlayerViewModel().selectedIndex
        val page = getPlayerViewModel().page
        val position = getPlayerViewModel().position
        when (item) {
            is SeriesStreamItem -> PlayHistorySeriesDB.add(item, index, page, position)
            is XteamStreamItem -> if (item.isLiveStream) PlayHistoryStreamDB.add(item, position) else PlayHistoryStreamDB.add(
                item,
                position,
                "movie"
            )

            else -> {}
        }
    }

    /**
     * Only stateObserver is removed here. Clearing PlaybackQueue means the next launch reloads an
     * empty queue unless something refills it.
     */
    override fun onDestroy() {
        super.onDestroy()
        stateObserver?.let {
            getPlayerViewModel().connectionEvents.removeObserver(it)
        }
        PlaybackQueue.clearAll()
        AdController.release()
    }

    /**
     * Returning false while backEnabled is off skips Activity's default key handling for every
     * key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (!backEnabled) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Plays the selected entry of the current view model page. XteamStreamItem uses streamURL and
     * AnthologyItem uses url, and both hand over the whole page as the playlist. autoPlay is sent
     * through connectionEvents to PageObserver. Other item types, or an index at or past the page
     * size, do nothing.
     */
    fun playCurrentItem(autoPlay: Boolean) {
        val itemViewModel = getPlayerViewModel()
        val page = itemViewModel.currentPage()
        val index = itemViewModel.selectedIndex
        val currentItem = (if (index < page.size) page[index] else null) ?: return
        when (currentItem) {
            is XteamStreamItem -> {
                val list = getPlayerViewModel().currentPage()
                currentIndex = -1
                getPlayerViewModel().playContent =
                    ContentHolder(currentItem.streamURL, currentItem, list)
                getPlayerViewModel().connectionEvents.value = autoPlay
            }

            is AnthologyItem -> {
                val list = getPlayerViewModel().currentPage()
                currentIndex = -1
                getPlayerViewModel().playContent =
                    ContentHolder(currentItem.url, currentItem, list)
                getPlayerViewModel().connectionEvents.value = autoPlay
            }

            else -> {
            }
        }
    }

    /**
     * Returns false and shows the failure panel when offline, when host is null or empty, or when
     * auth or baseUrl is exactly "". A null auth or baseUrl passes.
     */
    fun isStreamValid(host: String?, auth: String?, baseUrl: String?): Boolean {
        if (!NetworkUtil.isConnected() || host.isNullOrEmpty() || auth == "" || baseUrl == "") {
            binding.cslXtreamPageFail.visibility = View.VISIBLE
            binding.fragmentDetail.visibility = View.GONE
            binding.detailXtreamViewLoading.stopLoading()
            binding.detailXtreamViewLoading.visibility = View.GONE
            return false
        }
        return true
    }

    /**
     * With justSelect, the shared PlaybackQueue also moves to the index. In every case the view
     * model records it as the selection.
     */
    fun selectEpisode(index: Int, justSelect: Boolean) {
        if (justSelect) {
            PlaybackQueue.setCurrentIndex(index)
        }
        getPlayerViewModel().setSelected(index)
    }

    fun setItemsByPage(pages: LinkedHashMap<Int, List<Any>>) {
        getPlayerViewModel().cache = pages
        getPlayerViewModel().timestamp.value = System.currentTimeMillis()
    }

    fun seekTo(position: Long) {
        getPlayerViewModel().setPosition(position)
    }

    /**
     * Hides the loading and failure views and shows the detail. It then plays the selected entry
     * of the selected page, but only when that entry exists and is an XteamStreamItem. For
     * example, page 1 with three items and selectedIndex 2 plays the third item, while
     * selectedIndex 3 plays nothing.
     */
    fun showPlayerIfReady() {
        binding.detailXtreamViewLoading.visibility = View.GONE
        binding.fragmentDetail.visibility = View.VISIBLE
        binding.cslXtreamPageFail.visibility = View.GONE
        val selectedIndex = getPlayerViewModel().selectedIndex
        val page = getPlayerViewModel().page
        itemsByPage = getPlayerViewModel().cache
        if (itemsByPage.isNotEmpty()) {
            val mutableList = itemsByPage[page]
            if (!mutableList.isNullOrEmpty() && mutableList.size > selectedIndex && selectedIndex > -1) {
                val currentItem = mutableList[selectedIndex]
                when (currentItem) {
                    is XteamStreamItem -> {
                        playStream(this, currentItem.streamURL, currentItem, mutableList)
                    }
                }
            }
        }
    }

    /**
     * Each flag controls one dialog, and a dialog that was never created is skipped by the
     * null-safe call.
     */
    fun dismissDialogs(
        dismissSettings: Boolean = true,
        dismissPlayMore: Boolean = true,
        dismissConnect: Boolean = true
    ) {
        if (dismissSettings) {
            settingsDialog?.dismiss()
        }
        if (dismissPlayMore) {
            playMoreDialog?.dismiss()
        }
        if (dismissConnect) {
            connectDeviceDialog?.dismiss()
        }
    }

    /**
     * Keeps the content above the bottom system inset, such as the navigation bar, by padding the
     * root view.
     */
    fun applyWindowInsets(insets: Insets) {
        binding.root.setPadding(0, 0, 0, insets.bottom)
    }

    /**
     * Landscape goes fullscreen with hidden navigation and collapses the top bar to 1 px. Portrait
     * restores the layout-fullscreen flags and the status-bar-height top bar. The sidebar is
     * resized first because the screen width has changed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateSidebarLayout()
        if (newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            updateTopBarHeight(1)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE)
            updateTopBarHeight()
        }
    }

    /**
     * The sidebar takes two fifths of the current screen width, so 1080 px gives 432 px. The mask
     * behind it covers the full width and catches outside taps.
     */
    fun updateSidebarLayout() {
        val sidebarParams =
            binding.boostFragmentSidebarList.layoutParams as ConstraintLayout.LayoutParams
        sidebarParams.width = resources.displayMetrics.widthPixels * 2 / 5
        sidebarParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.boostFragmentSidebarList.layoutParams = sidebarParams

        val maskParams =
            binding.boostSidebarMaskView.layoutParams as ConstraintLayout.LayoutParams
        maskParams.width = resources.displayMetrics.widthPixels
        maskParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.boostSidebarMaskView.layoutParams = maskParams
    }

    /**
     * Always passes show = false, so it can only hide the sidebar, and does so only when
     * SidebarState reports it showing.
     */
    fun toggleSidebar() {

        animateSidebar(
            binding.boostFragmentSidebarList,
            false,
            binding.boostCslSidebar,
            supportFragmentManager
        )
    }

    class ActorDetailViewHolder(binding: ItemActorInfoBinding) :
        BaseBindingViewHolder<ActorInfo, ItemActorInfoBinding>(binding) {

        /**
         * A null, empty or single-space name shows as "Null". The avatar is the first non-space
         * character, so " Ann" shows "A". A name made only of spaces leaves the avatar text
         * unchanged.
         */
        override fun bindView(data: ActorInfo) {
            val name = data.name
                .takeIf { it != null && it != "" && it != " " } ?: "Null"
            binding.infoActorName.text = name
            binding.infoActorPosition.text = data.position
            // Show the first non-blank character as the avatar letter
            for (c in name) {
                if (c != ' ') {
                    binding.infoActorImg.text = c.toString()
                    return
                }
            }

        }

    }

    fun bindInfo(info: Any?) {
        when (info) {
            is SeriesInfo -> {

                // A missing rating becomes "0.0". A rating that fails to parse as a float also
                // displays as "0.0".
                val rating =
                    info.info?.rating.takeUnless { it == null || it.isEmpty() } ?: "0.0"

                binding.inXtreamDetailMore.run {
                    dialogInfoName.text = info.info?.name
                    dialogInfoRate.text = (rating.toFloatOrNull() ?: 0f).toString()
                    dialogInfoLabel.text = VodTextFormatter.formatGenre(info.info?.genre)
                    dialogInfoAirDate.text = VodTextFormatter.formatDate(info.info?.releaseDate)
                    infoDescription.text = info.info?.plot
                    // The cast is split on commas without trimming, so "A, B" yields "A" and " B".
                    // The director is always listed first, even when null.
                    val actors = info.info?.cast?.split(",")
                    val director = info.info?.director
                    val list = arrayListOf<ActorInfo>()
                    list.add(ActorInfo(director, "Director"))
                    actors?.forEach {
                        list.add(ActorInfo(it, "actor"))
                    }
                    actorAdapter.setDatas(list)
                    actorAdapter.notifyDataSetChanged()
                }
            }

            is VodInfo -> {
                val ratingText = info.info?.rating
                // The rating stays 0.0 when the text is null, empty, the literal "null" or not
                // numeric. "#.#" keeps at most one decimal: "8.0" shows "8" and "6.47" shows
                // "6.5".
                var rating = 0.0
                if (!ratingText.isNullOrEmpty() && ratingText != "null") {
                    try {
                        rating = ratingText.toDouble()
                    } catch (_: NumberFormatException) {
                    }
                }
                binding.inXtreamDetailMore.run {
                    dialogInfoName.text = info.info?.name
                    dialogInfoRate.text = DecimalFormat("#.#")
                        .apply {
                            isDecimalSeparatorAlwaysShown = false
                        }.format(rating)
                    dialogInfoLabel.text = VodTextFormatter.formatGenre(info.info?.genre)
                    dialogInfoAirDate.text =
                        VodTextFormatter.formatDate(info.info?.releasedate)
                    infoDescription.text = info.info?.description

                    actorAdapter.setDatas(VodTextFormatter.buildActorList(info))
                    actorAdapter.notifyDataSetChanged()
                }

            }
        }

    }

    fun showConnectOrToast() {
        when (currentIndex) {
            0 -> Unit
            -1 -> {
                val message = resources.getString(R.string.no_device_found_tips)
                // Throttles the toast to one per 2000 ms across the app through
                // ToastUtil.lastToastTime. A BadTokenException from showing it is ignored.
                if (System.currentTimeMillis() - ToastUtil.lastToastTime >= 2000L) {
                    ToastUtil.lastToastTime = System.currentTimeMillis()
                    try {
                        Toast.makeText(
                            ToastUtil.appContext,
                            message,
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (_: WindowManager.BadTokenException) {
                    }
                }
            }

            else -> {
                // Signals deviceStatus and then shows one reused ConnectDeviceDialog instance.
                viewModel.deviceStatus.value = true
                if (connectDeviceDialog == null) {
                    connectDeviceDialog = ConnectDeviceDialog()
                }
                connectDeviceDialog?.show(supportFragmentManager, "")
            }
        }
    }

    object DetailLauncher {
        @JvmStatic
        fun start(context: Context, item: Any) {
            val intent = Intent(context, DetailActivity::class.java)
            // A non-Parcelable item is stored as a null extra, so handleIntent falls back to
            // previousItem.
            intent.putExtra("play_item", (item as? Parcelable))
            context.startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Starts playback the same way playCurrentItem does, but always with autoPlay true.
         */
        fun playStream(activity: DetailActivity, url: String?, item: Any?, list: List<Any>?) {
            activity.currentIndex = -1
            val content = ContentHolder(url, item, list)
            val model = activity.getPlayerViewModel()
            model.playContent = content
            model.connectionEvents.value = true
        }

        /**
         * Flips the requested orientation and records which one the screen had before. Leaving
         * portrait sets the guideline to 1.0, so the player fills the screen. Returning from
         * landscape sets it to 0.33, leaving the lower part of the screen for the detail content.
         */
        fun toggleOrientation(activity: DetailActivity) {
            val orientation = activity.resources.configuration.orientation
            var requested = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                requested = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                activity.isLandscape = false
            } else {
                activity.isLandscape = true
            }
            activity.requestedOrientation = requested
            if (activity.isLandscape) {
                activity.binding.guideLineForPlayerView.setGuidelinePercent(0.33f)
                return
            }
            activity.binding.guideLineForPlayerView.setGuidelinePercent(1.0f)
        }

        /**
         * Slides the sidebar in from its own width off to the right when show is true and it is
         * hidden, or back out when show is false and it is showing. Otherwise no animation runs.
         * SidebarAnimationListener receives the fragment manager and group view when the 300 ms
         * animation runs.
         */
        fun animateSidebar(
            layout: FrameLayout?,
            show: Boolean,
            groupView: ConstraintLayout,
            manager: FragmentManager
        ) {
            var animation: Animation? = if (show && !SidebarState.isShowing) {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f
                )
            } else {
                null
            }
            if (!show && SidebarState.isShowing) {
                animation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f
                )
            }
            if (animation != null) {
                animation.duration = 300L
                animation.repeatMode = Animation.REVERSE
                animation.interpolator = AccelerateInterpolator()
                animation.setAnimationListener(SidebarAnimationListener(manager, groupView))
                layout?.startAnimation(animation)
            }
        }

        /**
         * Returns a placement key only when ads are on and the matching detail ad flag is enabled.
         * A live stream uses the live key and any other XteamStreamItem uses the movie key. Every
         * non-stream item, null included, uses the series key.
         */
        fun getNativeAdPlacement(item: Any?): String? {
            if (item is XteamStreamItem) {
                if (item.isLiveStream) {
                    if (AdConfig2.adsEnabled && AdConfig2.liveDetailNativeAdEnabled) {
                        return "NATIVE_AD_DETAIL_LIVE_PLACEMENT"
                    }
                } else if (AdConfig2.adsEnabled && AdConfig2.moviesDetailNativeAdEnabled) {
                    return "NATIVE_AD_DETAIL_MOVIE_PLACEMENT"
                }
            } else if (AdConfig2.adsEnabled && AdConfig2.seriesDetailNativeAdEnabled) {
                return "NATIVE_AD_DETAIL_SERIES_PLACEMENT"
            }
            return null
        }
    }
}
