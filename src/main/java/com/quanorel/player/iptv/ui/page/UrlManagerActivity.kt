/*
 * Shows the user's saved playlists in a RecyclerView and lets them rename, edit, delete, open or
 * add entries, with an optional native or banner ad on the same screen. UrlListManager.getAllItems
 * runs from onCreate and onNewIntent with UrlManagerVisibilityCallback. setItems fills the shared
 * items list and adapter, while showEmptyState swaps the list for an empty-state panel and guide.
 * The save and delete flows run through the nested dialog callbacks, which set editingItem,
 * firstItem and items on this activity. openPlaylistByUrl later reads editingItem. The broadcast
 * receiver must be registered in onCreate before onDestroy unregisters that same lazily created
 * instance.
 */
package com.quanorel.player.iptv.ui.page

import app.ui.action.ActionRunnable
import app.pick.file.GuardedTaskRunner
import app.dispatch3.ActionClickListener
import app.adbanner.NativeAdLargeFragment
import app.adbanner.BannerAdFragment
import app.handlers.ControlClickListener
import analytics.Analytics
import network.NetworkUtil
import app.ads.AdConfig2
import app.ads.NativeAdManager
import app.network.SubscriptionManager
import app.iptv.FeatureGate
import app.iptv.RemoteConfigFlags
import app.iptv.ToastUtils
import app.iptv.UrlListManager
import app.iptv.UrlUtils
import app.base.AdAwareActivity
import app.dialog.AddM3uDialog
import app.dialog.DeleteDialog
import app.dialog.DisclaimerDialog
import app.dispatch.UiCallbackDispatcher
import app.async.state.ErrorCallback
import app.timezone.MainHandler
import app.ui.callback.UrlCallback
import app.ui.callback.DeferredAction
import app.ui.callback2.UrlItemClickHandler
import app.ui.callback2.ItemActionHandler
import app.ui.callback2.UrlListClickHandler
import app.ui.callback2.ListItemClickHandler
import app.ui.callback2.FocusHandler
import app.ui.callback2.UrlManagerClickListener
import app.ui.callback2.UrlManagerVisibilityCallback
import app.ui.callback2.UrlListKeyListener
import app.ui.callback2.MultiActionCallback
import app.ui.callback2.FocusHighlightListener
import app.ui.callback2.PlaylistParseCallback
import app.ui.callback2.UrlParseCallback
import transfer.ReceiverProvider
import edits.UrlChangeCallback
import refresh.XtreamRefreshCallback
import ui.xtream.AddXtreamDialog
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.databinding.ActivityUrlManagerBinding
import com.quanorel.player.iptv.databinding.ItemUrlBinding
import com.quanorel.player.iptv.databinding.LayoutChannelFooterNoMoreDataBinding
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity
import com.quanorel.player.iptv.db.FavoriteDB
import com.quanorel.player.iptv.db.favorite.FavoriteSeriesDB
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB
import com.quanorel.player.iptv.db.history.PlayHistoryDB
import com.quanorel.player.iptv.db.history.PlayHistorySeriesDB
import com.quanorel.player.iptv.db.history.PlayHistoryStreamDB
import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import remote.common.ui.BaseBindingRcvAdapter
import remote.common.ui.BaseBindingViewHolder

/**
 * The binding is supplied by AdAwareActivity and is used from onCreate onward. Ad containers are
 * looked up again on every onResume.
 */
class UrlManagerActivity : AdAwareActivity<ActivityUrlManagerBinding>() {

    /**
     * setItems fills this list and passes it to the adapter. PlaylistDeleteCallback removes
     * entries from it and then calls notifyDataSetChanged on the adapter.
     */
    val items = ArrayList<UrlListItem>()
    /**
     * The adapter builds rows from the view holder class. Each row is filled by
     * UrlListViewHolder.bindView.
     */
    val adapter = BaseBindingRcvAdapter<UrlListItem, ItemUrlBinding>(UrlListViewHolder::class.java)
    val addClickListener = ActionClickListener(this, 7)
    /**
     * Starts true. showEmptyState uses it to send one guide status report when the guide view is
     * already in its target visibility state, then clears it so later calls stay silent.
     */
    @JvmField
    var guideShownOnce = true
    /**
     * Set once the native ad fragment is committed, so later resumes do not replace it again. The
     * banner-only path resets it to false so the native container gets hidden.
     */
    var nativeAdShown = false
    /**
     * Set once the banner fragment is committed, so the banner is added at most once per activity
     * instance.
     */
    var bannerAdShown = false
    /**
     * handleBack consumes a false value exactly once: it skips the base foreground handling and
     * restores true for the next time.
     */
    var allowBack = true
    @JvmField
    var nativeAdContainer: FrameLayout? = null
    @JvmField
    var bannerAdContainer: FrameLayout? = null
    /**
     * Created lazily and reused for every delete request. showDeleteDialog shows it only when it
     * is not already added.
     */
    var addPlaylistSheet: DeleteDialog? = null
    var deleteMenu: PopupWindow? = null
    @JvmField
    var optionsPopup: PopupWindow? = null
    var guidePopup: PopupWindow? = null
    /**
     * Both save callbacks set this before starting their lookups. openPlaylistByUrl reads its
     * lastUseTime and falls back to the current time when it is null.
     */
    var editingItem: UrlListItem? = null
    /**
     * After a delete this holds items[0], or null when the list became empty. It is sent in the
     * update_channel_list_forcibly broadcast.
     */
    var firstItem: UrlListItem? = null
    @JvmField
    var footView : ViewGroup?= null
    var editDialog: AddXtreamDialog? = null
    /**
     * Checked in onResume. It is cleared only inside guideDialog's apply block, so it stays true
     * while guideDialog is null.
     */
    var dialogDismissPending = false
    var guideDialog: AddM3uDialog? = null
    var pendingDialog: DisclaimerDialog? = null

    companion object {
        @JvmField
        var dpadKeyHeld = false
        /**
         * Picks one of two destinations. If the URL yields a base URL plus non-empty username and
         * password query parameters, it goes to the server connect screen. Otherwise it goes to
         * the playlist parser. Example: formatType 0 passes 11 to the parser or 13 to the connect
         * screen; any other formatType passes 12 or 14.
         */
        fun openPlaylistByUrl(activity: UrlManagerActivity, url: String, name: String, formatType: Int) {
            // Holds a UrlListItem despite its name. It is null when FeatureGate is enabled or when
            // the URL lacks any of the credential parts.
            val userId = if (!FeatureGate.isEnabled()) {
                val params = UrlUtils.parseQueryParams(url)
                val baseUrl = UrlUtils.getBaseUrl(url)
                val username = params["username"]
                val password = params["password"]
                // All four checks must pass. An empty params map, empty base URL, or missing or
                // empty username or password sends the URL to the parser path instead.
                if (params.isNotEmpty() && baseUrl.isNotEmpty() && !username.isNullOrEmpty() && !password.isNullOrEmpty()) {
                    UrlListItem().apply {
                        urlName = name
                        userName = username
                        passWord = password
                        this.url = baseUrl
                    }
                } else null
            } else null

            // The parser path reuses editingItem's lastUseTime when an edit is in progress, and
            // the current time otherwise.
            if (userId == null) {
                ParserProgressActivity.start(
                    activity, name, url,
                    activity.editingItem?.lastUseTime ?: System.currentTimeMillis(),
                    3, if (formatType == 0) 11 else 12
                )
            } else {
                val sourceType = if (formatType == 0) 13 else 14
                val intent = Intent(activity, ConnectXtreamServerActivity::class.java).apply {
                    // The item is stored on a static field of the target class as well as split
                    // into the extras, before the activity starts.
                    ConnectXtreamServerActivity.pendingItem = userId
                    putExtra("playlist_name", userId.urlName)
                    putExtra("server_url", userId.url)
                    putExtra("user_name", userId.userName)
                    putExtra("password", userId.passWord)
                    putExtra("xtream_source_page_type", sourceType)
                }
                activity.startActivity(intent)
            }
        }

        @JvmStatic
        fun reportGuideStatus(hasResults: Boolean) {
            if (!FeatureGate.isEnabled()) {
                val status = if (hasResults) "have_free_watch" else "non_free_watch"
                Analytics.logEvent("guide_playlist_page", bundleOf("status" to status))
            }
        }
    }


    /**
     * Reuses AddM3uDialog as an edit form, prefilled with the item's URL and name and showing a
     * Save button. The add view is disabled first; that only has an effect when FeatureGate is
     * enabled.
     */
    fun showRenameDialog(item: UrlListItem) {
        setAddViewEnabled(enabled = false)
        AddM3uDialog().apply {
            initialUrl = item.url
            extraNameText = item.urlName
            title = this@UrlManagerActivity.resources.getString(R.string.edit)
            autoFocus = false
            addIconRes = R.drawable.bg_text_view_icon_20
            buttonText = this@UrlManagerActivity.resources.getString(R.string.save)

            // The dialog passes itself in, so PlaylistSaveCallback can dismiss it on every early
            // return.
            listener = PlaylistSaveCallback(this, this@UrlManagerActivity, item)
        }.show(supportFragmentManager, "")
    }

    fun showEditXtreamDialog(item: UrlListItem) {
        setAddViewEnabled(enabled = false)
        // Kept in editDialog so XtreamSaveCallback can dismiss it when required fields are empty.
        editDialog = AddXtreamDialog().apply {
            urlItem = item
        }

        editDialog?.apply {
            title = this@UrlManagerActivity.resources.getString(R.string.edit)
            iconRes = R.drawable.bg_text_view_icon_20
            addText = this@UrlManagerActivity.resources.getString(R.string.save)
            listener = XtreamSaveCallback(item, this@UrlManagerActivity)
        }
        editDialog?.show(supportFragmentManager, "")
    }


    /**
     * Swaps the list for the empty-state panel. It hides footView, rebuilds the adapter footer,
     * updates the guide entry, hides the RecyclerView and colors one phrase of the add-button
     * text.
     */
    fun showEmptyState() {
        binding.inManagerEmptyState.clEmptyState.visibility = View.VISIBLE
        footView?.let {
            it.visibility = View.GONE
        }
        // footView was just hidden, so updateFooter takes its inflate branch and attaches a
        // visible adapter footer.
        updateFooter()
        if (FeatureGate.isEnabled()) {
            val guideRoot = binding.inManagerEmptyState.searchGuideAccessEmptyPage.root
            // A report is sent when the guide actually changes to hidden. If it was already
            // hidden, a report is sent only the first time, via guideShownOnce.
            if (guideRoot.visibility != View.GONE) {
                guideRoot.visibility = View.GONE
                reportGuideStatus(false)
            } else if (guideShownOnce) {
                reportGuideStatus(false)
                guideShownOnce = false
            }
        } else {
            val searchFree = binding.inManagerEmptyState.searchGuideAccessEmptyPage.accessSearchFree
            // Mirror of the branch above for the free-search entry: it reports when the entry
            // becomes visible, or once via guideShownOnce if it was already visible.
            if (searchFree.visibility != View.VISIBLE) {
                searchFree.visibility = View.VISIBLE
                reportGuideStatus(true)
            } else if (guideShownOnce) {
                reportGuideStatus(true)
                guideShownOnce = false
            }
        }
        binding.rcvUrlList.visibility = View.GONE

        val fullText = resources.getString(R.string.empty_state_2_btn_add)
        val coloredText = resources.getString(R.string.common_add_new)

        try {
            val ssb = SpannableStringBuilder()
            // indexOf returns -1 when the phrase is not in fullText. setSpan then gets a negative
            // start and throws IndexOutOfBoundsException, and the catch shows the unstyled text
            // instead.
            val startIndex = fullText.indexOf(coloredText,0,false)
            ssb.append(fullText)
            ssb.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_ffaa41)),
                startIndex,
                startIndex + coloredText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.inManagerEmptyState.emptyState2BtnAdd.text = ssb
        } catch (e: IndexOutOfBoundsException) {
            binding.inManagerEmptyState.emptyState2BtnAdd.text = fullText
        }
    }

    /**
     * Keeps footView and the adapter footer apart: while footView is visible, the adapter footer
     * is hidden and removed. Otherwise each call inflates a new footer layout and sets it on the
     * adapter.
     */
    fun updateFooter() {
        val showFootView = footView?.visibility != View.VISIBLE
        "showFootView: $showFootView, searchGuideBtn visibility: ${footView?.visibility}"
        if (footView?.visibility == View.VISIBLE) {
            adapter.getFooterView()?.visibility = View.GONE
            adapter.removeFooterLayout()
            return
        }

        val footerBinding = LayoutChannelFooterNoMoreDataBinding.inflate(
            LayoutInflater.from(this)
        )
        // Full width, wrapped height, centered horizontally inside its parent.
        footerBinding.root.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_HORIZONTAL
        )

        adapter.setFooterLayout(footerBinding, UiCallbackDispatcher(this, 5))
        adapter.getFooterView()?.visibility = View.VISIBLE
    }

    /**
     * Keeps the end margin from dp20. The bottom margin is dp41 when showAds is true and dp26
     * otherwise. onResume passes false only when the native ad container is visible.
     */
    fun updateAddViewMargins(showAds: Boolean) {
        val root = binding.inAddView.root
        val params = root.layoutParams as ConstraintLayout.LayoutParams
        val endMargin = resources.getDimension(R.dimen.dp20).toInt()
        val bottomMargin = resources.getDimension(
            if (showAds) R.dimen.dp41 else R.dimen.dp26
        ).toInt()
        params.setMargins(0, 0, endMargin, bottomMargin)
        root.layoutParams = params
    }

    /**
     * Defers the decision by 400 ms on the main handler. handleBack then checks allowBack before
     * running the base foreground handling.
     */
    override fun onForeground() {
        MainHandler.handler.postDelayed({
            handleBack()
        }, 400L)
    }


    fun handleBack() {
        if (allowBack) {
            super.onForeground()
        } else {
            allowBack = true
        }
    }

    /**
     * Created on first access during onCreate registration. Lazy caches the value, so onDestroy
     * unregisters the same receiver instance.
     */
    val receiver = lazy(ReceiverProvider(this, 2))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered as not exported, so it accepts only broadcasts from this app. It listens for
        // the three actions added below.
        ContextCompat.registerReceiver(
            this@UrlManagerActivity,
            receiver.value,
            IntentFilter().apply {
                addAction("page_url_manager")
                addAction("page_url_manager_xtream_request")
                addAction("parse_fail")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Must be looked up before updateFooter below, because that method branches on footView's
        // visibility.
        footView = findViewById(R.id.footView)
        binding.tvTitle.paint.isFakeBoldText = true
        binding.rcvUrlList.adapter = adapter
        binding.rcvUrlList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        updateFooter()
        // These listeners are attached by view id, so they apply to the matching views inside
        // every row the adapter binds.
        adapter.addOnViewClickListener(R.id.url_item, UrlItemClickHandler(this))
        adapter.addOnViewClickListener(R.id.more_click, ItemActionHandler(this, 1))
        adapter.addOnViewClickListener(R.id.ll_rename, UrlListClickHandler(this, 0))
        adapter.addOnViewClickListener(R.id.ll_delete, ListItemClickHandler(this, 1))
        binding.inAddView.root.onFocusChangeListener = FocusHandler(this, 2)
        binding.inAddView.root.setOnClickListener(addClickListener)
        IPTVApp.instance
        // With FeatureGate disabled, the add-playlist guide action is posted to run after the add
        // view is laid out. This happens when prefs is null or the stored flag is still false.
        if (!FeatureGate.isEnabled()) {
            val root = binding.inAddView.root
            val guide = IPTVApp.instance.prefs
            if (guide == null || !guide.sharedPreferences.getBoolean("is_show_add_play_list_guide", false)) {
                root.post(ActionRunnable(11, this, root))
            }
        }
        binding.inManagerEmptyState.searchGuideAccessEmptyPage.accessSearchFree.setOnClickListener(ControlClickListener(this, 2))

        footView?.setOnClickListener(UrlManagerClickListener(this, 2))

        // These binding fields are nullable, so each block is skipped when the current layout has
        // no such view.
        binding.goTransferSend?.root?.let { root ->
            UrlCallback(2, root, this).let { callback ->
                UrlListManager.getAllHttpItems(MultiActionCallback(callback, 0))
            }
        }
        binding.goTransferReceive?.root?.let { root ->
            if (RemoteConfigFlags.isP2tEntranceEnabled) {
                root.visibility = View.VISIBLE
                root.setOnClickListener(UrlManagerClickListener(this, 0))
                root.onFocusChangeListener = FocusHighlightListener(1)
                if (isOrientationLocked()) binding.goTransferReceive?.root?.requestFocus()
            } else {
                root.visibility = View.GONE
            }
        }
        UrlListManager.getAllItems(UrlManagerVisibilityCallback(this, 1))
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver.value)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Launcher starts this screen with CLEAR_TOP and SINGLE_TOP, so an existing instance
        // arrives here and reloads the list instead of running onCreate.
        UrlListManager.getAllItems(UrlManagerVisibilityCallback(this, 1))
    }

    override fun onResume() {
        super.onResume()
        val iptvApp = IPTVApp.instance
        // Finishes every tracked activity whose class name differs from this one, leaving this
        // screen in place.
        for (activity in iptvApp.pendingItems) {
            if (!activity.javaClass.name.equals(UrlManagerActivity::class.java.name)) {
                activity.finish()
            }
        }
        if (dialogDismissPending) {
            // Only runs when guideDialog exists; its errors are cleared before it is dismissed.
            guideDialog?.apply {
                clearErrors()
                dismiss()
                dialogDismissPending = false
            }
        }

        nativeAdContainer = findViewById(R.id.native_ad_host)
        bannerAdContainer = findViewById(R.id.banner_ad_container)

        val isDebug = SubscriptionManager.isDebugMode()

        // No ads at all in debug mode or when FeatureGate is enabled; both containers are hidden.
        if (isDebug || FeatureGate.isEnabled()) {
            nativeAdContainer?.visibility = View.GONE
            bannerAdContainer?.visibility = View.GONE
        } else if (AdConfig2.savedBannerAdEnabled || AdConfig2.playlistNativeAdEnabled) {
            // Skip ad loading when the native ad manager stops loading
            val skipAds = AdConfig2.playlistNativeAdEnabled && NativeAdManager.isNoLongerLoad1()
            if (!skipAds) {
            // When native ads are enabled for the playlist, only the native path runs. The banner
            // path runs only when native is disabled and banner is enabled.
            if (AdConfig2.playlistNativeAdEnabled) {
                if (!nativeAdShown) {
                    if (NetworkUtil.isNetworkAvailable()) {
                        nativeAdContainer?.let { container ->
                            val id = container.id
                            val fragmentManager = supportFragmentManager
                            // Skipping when state is already saved avoids the
                            // IllegalStateException that commit throws after onSaveInstanceState.
                            // A later resume retries because nativeAdShown stays false.
                            if (!fragmentManager.isStateSaved) {
                                val transaction = fragmentManager.beginTransaction()
                                val callback = UrlManagerVisibilityCallback(
                                    this@UrlManagerActivity,
                                    0
                                )
                                // Placement and result handler are static on the fragment class,
                                // so they are set before the new fragment instance is created and
                                // committed.
                                NativeAdLargeFragment.placement = "NATIVE_AD_PLAYLIST_PLACEMENT"
                                NativeAdLargeFragment.onResult = { callback.invoke(it) }
                                transaction.replace(id, NativeAdLargeFragment())
                                transaction.commit()
                                nativeAdShown = true
                            }
                        }
                    }
                }
            } else {
                // Needs the banner not yet shown and a network connection. The id check passes
                // whenever the container was found.
                if (!bannerAdShown && NetworkUtil.isNetworkAvailable()) {
                    if (bannerAdContainer?.id != null) {
                        val fragmentManager = supportFragmentManager
                        if (!fragmentManager.isStateSaved) {
                            val transaction = fragmentManager.beginTransaction()
                            BannerAdFragment.placement = "BANNER_AD_PLAYLIST_PLACEMENT"
                            transaction.replace(R.id.banner_ad_container, BannerAdFragment())
                            transaction.commit()
                            bannerAdShown = true
                        }
                    }
                }
                nativeAdShown = false
            }
            // Worked case: native committed gives a visible native container, a hidden banner and
            // updateAddViewMargins(false) with a dp26 bottom margin. The banner path gives a
            // hidden native container, a visible banner once committed, and a dp41 bottom margin.
            nativeAdContainer?.visibility = if (nativeAdShown) View.VISIBLE else View.GONE
            bannerAdContainer?.visibility = if (bannerAdShown && nativeAdContainer?.visibility != View.VISIBLE) View.VISIBLE else View.GONE

            if (nativeAdContainer?.visibility == View.VISIBLE) {
                updateAddViewMargins(false)
            } else {
                updateAddViewMargins(true)
            }
            } else {
                nativeAdContainer?.visibility = View.GONE
                bannerAdContainer?.visibility = View.GONE
            }
        } else {
            nativeAdContainer?.visibility = View.GONE
            bannerAdContainer?.visibility = View.GONE
        }
    }

    /**
     * Replaces all content and redraws the adapter. It then shows the list, hides the empty state
     * and posts a follow-up task to run after the next layout.
     */
    fun setItems(items: List<UrlListItem>) {
        this.items.clear()
        this.items.addAll(items)
        refreshItemCallbacks(this.items)
        adapter.setDatas(this.items)
        adapter.notifyDataSetChanged()

        binding.inManagerEmptyState.clEmptyState.visibility = View.GONE
        binding.rcvUrlList.visibility = View.VISIBLE
        binding.rcvUrlList.post(GuardedTaskRunner(this, 20))
    }

    /**
     * Sends one getLastUsedItem request per item, each with its own callback bound to that item.
     * Three items means three requests.
     */
    fun refreshItemCallbacks(items: ArrayList<UrlListItem>) {
        for (item in items) {
            UrlListManager.getLastUsedItem(ErrorCallback(2, item, this), false)
        }
    }

    /**
     * Only changes the add view when FeatureGate is enabled; otherwise the call does nothing.
     */
    fun setAddViewEnabled(enabled: Boolean) {
        if (FeatureGate.isEnabled()) {
            binding.inAddView.root.isFocusable = enabled
            binding.inAddView.root.isClickable = enabled
            binding.inAddView.root.isFocusableInTouchMode = enabled
        }
    }

    /**
     * The confirm callback and dismiss listener are reassigned on each show, so a confirm always
     * acts on the item this call was made for.
     */
    fun showDeleteDialog(item: UrlListItem) {
        setAddViewEnabled(enabled = false)
        if (addPlaylistSheet == null) {
            addPlaylistSheet = DeleteDialog()
        }
        val dialog = addPlaylistSheet
        if (dialog == null || !dialog.isAdded) {
            addPlaylistSheet?.show(supportFragmentManager, "")
            addPlaylistSheet?.apply {
                callback = PlaylistDeleteCallback(item, this@UrlManagerActivity)
                dismissListener = DeferredAction(this@UrlManagerActivity, 3)
            }
        }
    }

    /**
     * Clears stored data for a playlist in the same order each time: the list entry, its favorites
     * and its history. Xtream items are matched by server URL plus user name across six stores;
     * other items by URL across three.
     */
    class PlaylistDeleteCallback(private val item: UrlListItem, private val activity: UrlManagerActivity) : DeleteDialog.OnDeleteConfirmListener {
        override fun onConfirm() {
            val removingItem = item
            if (item.isXtream()) {
                UrlListManager.getXtreamItem(
                    XtreamRefreshCallback(5),
                    removingItem.url,
                    removingItem.userName
                )
                FavoriteStreamDB.deleteByUser(removingItem.url, removingItem.userName)
                FavoriteSeriesDB.deleteByUser(removingItem.url, removingItem.userName)
                PlayHistorySeriesDB.deleteByUser(removingItem.url, removingItem.userName)
                PlayHistoryStreamDB.deleteByUser(removingItem.url, removingItem.userName)
                XtreamStreamHomeDB.deleteByUser(removingItem.url, removingItem.userName)
                XtreamSeriesHomeDB.deleteByUser(removingItem.url, removingItem.userName)
            } else {
                UrlListManager.deteleItemByUrl(removingItem.url)
                FavoriteDB.deteleByUrl(removingItem.url)
                PlayHistoryDB.deteleByUrl(removingItem.url)
            }
            // The item is removed from the activity's list before firstItem is chosen, so the
            // choice reflects the remaining playlists.
            activity.items.remove(removingItem)
            val bundle = bundleOf("url" to removingItem.url)
            Analytics.logEvent("delete_playlist_successful", bundle)
            if (activity.deleteMenu != null) activity.deleteMenu?.dismiss()
            // An empty list shows the empty state and leaves firstItem null. Otherwise the new
            // first entry becomes firstItem.
            activity.firstItem = when {
                activity.items.isNotEmpty() -> activity.items[0]
                else -> { activity.showEmptyState(); null }
            }
            activity.refreshItemCallbacks(activity.items)
            activity.adapter.notifyDataSetChanged()
            if (!activity.isFinishing) {
                ToastUtils.showToast(activity, activity.resources.getString(R.string.playlist_deleted))
            }
            // The extra carries the new first item, which is null when the last playlist was
            // deleted.
            activity.sendBroadcast(Intent("update_channel_list_forcibly").putExtra("url_item", activity.firstItem))
        }
    }

    object Launcher {
        @JvmStatic
        fun startWithSource(activity: Activity, source: String) {
            val intent = Intent(activity, UrlManagerActivity::class.java).apply {
                putExtra("uma_source", source)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            activity.startActivityForResult(intent, 0)
            activity.finish()
        }
    }


    /**
     * Each page callback only logs one analytics event; onContextReady does nothing.
     */
    class AddUrlCallback : AddNewUrlPage.PageCallback {
        override fun onContextReady(activity: Context) {}
        override fun onCancel() { Analytics.logEvent("add_xtream") }
        override fun onDismiss() { Analytics.logEvent("dont_have") }
        override fun onRetry() { Analytics.logEvent("add_m3u_url") }
        override fun onBack() { Analytics.logEvent("local_file") }
    }

    /**
     * Empty user name, password or server URL closes the dialog without saving. The name falls
     * back to the user name. The lookup uses the item's old URL and user name, while the new
     * values travel in UrlParseCallback.
     */
    class XtreamSaveCallback(private val item: UrlListItem, private val activity: UrlManagerActivity) : AddXtreamDialog.SubmitListener {
        override fun submit(playlistName: String, userName: String, password: String, serverUrl: String) {
            if (userName.isEmpty() || password.isEmpty() || serverUrl.isEmpty()) {
                activity.editDialog?.dismiss()
                return
            }
            // Shared with the parse callback, which reads the final playlist name
            val urlName = Ref.ObjectRef<String>()
            urlName.element = playlistName.ifEmpty { userName }
            activity.editingItem = item
            UrlListManager.getXtreamItem(UrlParseCallback(urlName, item, userName, password, serverUrl, activity), item.url, item.userName)
        }
    }

    /**
     * Worked case: an empty name becomes the URL. If that equals item.urlName and the URL is
     * unchanged, the dialog just closes. A changed URL is checked by UrlChangeCallback with the
     * dialog still open. The same URL with a new name goes to PlaylistParseCallback, and the
     * dialog closes.
     */
    class PlaylistSaveCallback(private val dialog: AddM3uDialog, private val activity: UrlManagerActivity, private val item: UrlListItem) : AddM3uDialog.OnAddListener {
        override fun onAdd(name: String, url: String) {
            if (url.isEmpty()) { dialog.dismiss(); return }
            val nameType = Ref.ObjectRef<String>()
            nameType.element = name.ifEmpty { url }
            activity.editingItem = item
            if (nameType.element == item.urlName && url == item.url) { dialog.dismiss(); return }
            if (url != item.url) {
                UrlListManager.getItemByUrl(UrlChangeCallback(dialog, activity, url, nameType, 1), url)
            } else {
                UrlListManager.getItemByUrl(PlaylistParseCallback(name, url, activity, item), item.url)
                dialog.dismiss()
            }
        }
    }

    class UrlListViewHolder(binding: ItemUrlBinding) : BaseBindingViewHolder<UrlListItem, ItemUrlBinding>(binding) {


        @SuppressLint("StringFormatMatches")
        override fun bindView(data: UrlListItem) {

            binding.icExistEpg.visibility =
                if (data.epg) View.VISIBLE else View.GONE

            binding.tvUrlName.text = data.urlName

            if (data.isXtream()) {

                // Xtream rows use the VOD count string and other rows the channel count string.
                // Both format channerCount as text.
                binding.tvCannelCount.text =
                    itemView.context.resources.getString(R.string.playlist_vod_count, data.channerCount.toString())

            } else {

                binding.tvCannelCount.text =
                    itemView.context.resources.getString(R.string.playlist_channel_count, data.channerCount.toString())
            }

            val tvExpireTime: TextView? = itemView.findViewById(R.id.tv_expiry_time)
            binding.urlItem.isSelected = data.isChecked
            // Converts 5 dp to pixels, rounding to nearest. For example, density 2.0 gives 10.5,
            // which becomes 10; density 2.75 gives 14.25, which becomes 14.
            binding.ivLogo.setRectAdius((5f * itemView.context.resources.displayMetrics.density + 0.5f).toInt())

            if (FeatureGate.isEnabled()) {
                tvExpireTime?.visibility = View.GONE

            } else {

                if (data.isXtream()) {
                    // exp_date is read as seconds and multiplied by 1000 for Date. An empty value
                    // or the literal text "null" hides the label, and a non-numeric value makes
                    // toLong throw.
                    val expireDate = data.xtreamServerInfo?.user_info?.exp_date
                    if (expireDate?.isNotEmpty() == true) {
                        if (expireDate.isEmpty() || expireDate == "null") {
                            tvExpireTime?.visibility = View.GONE
                        } else {
                            tvExpireTime?.visibility = View.VISIBLE
                            tvExpireTime?.text = itemView.context.resources.getString(
                                R.string.string_expire_time,
                                SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(Date(expireDate.toLong() * 1000L))
                            )
                        }
                    } else {
                        tvExpireTime?.visibility = View.GONE
                    }
                } else {
                    tvExpireTime?.visibility = View.GONE
                }
            }

            // Nullable because the layout may not contain this button row.
            val itemButtons = itemView.findViewById<LinearLayout?>(R.id.ll_play)

            // 绑定按钮监听
            itemButtons?.setOnKeyListener(UrlListKeyListener())

            // 焦点变化处理
            itemView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (dpadKeyHeld) {
                        itemButtons?.requestFocus()
                    } else {
                        binding.urlItem.requestFocus()
                    }
                }
            }
        }

        companion object {
            @JvmStatic
            fun onItemKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                return when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            dpadKeyHeld = true
                        }
                        false
                    }
                    else -> {
                        // 非上下方向键重置
                        dpadKeyHeld = false
                        false
                    }
                }
            }
        }
    }
}
