/*
 * Runs the home screen that shows the current playlist and the actions around it. onCreate
 * restores the current item, registers a receiver for channel-list and favorite broadcasts, places
 * the left drawer fragment and wires the action-bar buttons, then observes the view model and
 * starts the update check. The companion's currentUrlItem is shared between instances; Launcher
 * clears it, and restoreUrlItem fills it from UrlListManager before the view model is flagged
 * ready. onNewIntent reruns that restore path on an existing instance. onResume handles rate
 * prompts and interstitials, and onDestroy unregisters the receiver registered in onCreate.
 */
package com.quanorel.player.iptv.ui.page

import app.ui.callback.PageActionRunnable
import app.ads.ActionLambda
import app.ads.AdConfig2
import app.ads.AdDestination
import analytics.Analytics
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.base.AdAwareActivity
import app.base.OrientationWatcher
import app.network.SubscriptionManager
import callbacks.FailureHandler
import androidx.core.content.ContextCompat
import app.iptv.AppStartupState
import app.iptv.ConsentManager
import app.iptv.FeatureGate
import core.ItemCallback
import core.RateUsManager
import app.ui.callback2.ChannelListReceiver
import app.ui.callback2.ClickHandler
import app.ui.callback2.HomeActivityCallback
import app.ui.callback2.HomeTransferClickListener
import app.iptv.RemoteConfigFlags
import app.iptv.UrlListManager
import app.dialog.AddM3uDialog
import app.dialog.DisclaimerDialog
import app.dialog.RateUsDialog
import app.transfer.send.UiEventHandler
import app.lifecycle.ViewTreeLifecycleUtils
import homeui.ChannelUpdateCallback
import app.ui.callback2.FocusHandler
import app.ui.callback2.FocusHighlightListener
import app.ui.callback2.HomeAdListener
import app.ui.callback2.HomeAutoUpdateTask
import app.ui.callback2.HomeDrawerListener
import app.ui.callback2.HomeFocusEnlargeListener
import app.ui.callback2.HomeFocusScaleAlphaListener
import app.ui.callback2.HomeFocusScaleListener
import app.ui.callback2.HomeFocusZoomListener
import app.ads.vast.InterstitialError
import app.ads.vast.VastInterstitialManager
import app.text.style.SwitchThunk
import app.handlers.LiveDataObserver
import app.callbacks.KeywordResultCallback
import app.adbanner.PageObserver2
import app.dispatch2.PlaylistResetTask
import app.timezone.AppPreferences
import player.compose.HistoryLoadAction
import tasks.ItemResolveTask
import app.main.AppUpdateResultHandler
import app.main.AppUpdateStateListener
import app.main.SeriesFavoriteAction
import app.viewmodel.HomeViewModel
import wrappers.SuccessListenerAdapter
import app.ui.listeners.XtreamContentFragment
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.databinding.ActivityChannelBinding
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.drawerlayout.widget.DrawerLayout
import remote.common.utils.DeviceUtils

class HomeActivity : AdAwareActivity<ActivityChannelBinding>() {

    /**
     * Written by updateEmptyState and read by updateProButton, which hides the pro button while
     * the list is empty; updateEmptyState does not call updateProButton itself.
     */
    var emptyList = false
    var dialog: AddM3uDialog? = null
    var homeFragment: HomeFragment? = null
    var helper: XtreamContentFragment? = null
    /**
     * Makes showStartupPrompts run its body once per activity instance.
     */
    private var promptShown = false
    var isReady = false
    var pendingTask: DisclaimerDialog? = null
    /**
     * Resolved on first access through SwitchThunk; the viewModel getter casts the value to
     * HomeViewModel.
     */
    private val viewModelLazy: Lazy<Any?> = lazy(SwitchThunk(this, 8))
    /**
     * Lazy caching gives onCreate and onDestroy the same receiver object, and unregisterReceiver
     * needs the instance that was registered.
     */
    private val updateReceiverLazy: Lazy<BroadcastReceiver?> = lazy { ChannelListReceiver(this) }
    /**
     * Only the impression is logged; closing the ad leads into openUrlManager, which also finishes
     * this activity.
     */
    private val adListener = object : VastInterstitialManager.InterstitialShowCallback {
        override fun onAdLoaded() {
        }

        override fun onAdImpressed() {
            Analytics.logEvent("tv_switch_interstitial_impression", null)
        }

        override fun onAdClosed() {
            openUrlManager()
        }

        override fun onRequestFailed(interstitialError: InterstitialError) {
        }
    }

    companion object {
        /**
         * When set, showStartupPrompts hands this activity to it instead of showing any rate
         * prompt. onDestroy clears it.
         */
        @JvmField
        var sharedUrlItemCallback: HomeActivityCallback? = null
        /**
         * Static, so it outlives a single activity instance; restoreUrlItem only looks elsewhere
         * for an item when this is null.
         */
        var currentUrlItem: UrlListItem? = null
    }

    object Launcher {
        /**
         * Clearing the item first makes the new instance's restoreUrlItem take
         * UrlListManager.currentItem or load the last used item.
         */
        fun start(activity: Activity?) {
            val intent = Intent(activity, HomeActivity::class.java)
            currentUrlItem = null
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This can set urlItemReady before its observer is attached further down; LiveData still
        // gives the latest value to an observer once it becomes active.
        restoreUrlItem()
        val intentFilter = IntentFilter()
        intentFilter.addAction("update_channel_list_forcibly")
        intentFilter.addAction("update_channel_list_existing_data")
        intentFilter.addAction("favorite_channel_update")
        intentFilter.addAction("favorite_xtream_stream_update")
        // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED, so only broadcasts from this app with one
        // of the four actions reach the receiver.
        ContextCompat.registerReceiver(
            this,
            updateReceiverLazy.value as BroadcastReceiver?,
            intentFilter,
            4
        )

        supportFragmentManager.let {
            // Committing after the state is saved throws IllegalStateException, so the transaction
            // is skipped then; the drawer listener is skipped along with it.
            if (!it.isStateSaved) {
                it.beginTransaction().let { fragmentTransaction ->
                    fragmentTransaction.replace(
                        R.id.left_menu_fragment,
                        LeftMenuFragment()
                    )
                    fragmentTransaction.commit()
                }
                val drawerLayout = binding.idDrawerLayout
                // Registers the drawer listener on the layout's listener list
                drawerLayout.addDrawerListener(HomeDrawerListener(this))
            }
        }

        updateProButton()

        // The drawer takes three quarters of the screen width normally and one third when
        // orientation is locked. On a 1920 px wide screen that is 1920 / 4 * 3 = 1440 px, or 640
        // px. Integer division happens before the multiply.
        val layoutParams = binding.leftMenuFragment.layoutParams
        if (!orientationLocked) {
            layoutParams.width = (resources.displayMetrics.widthPixels / 4) * 3
        } else {
            layoutParams.width = (resources.displayMetrics.widthPixels / 3)
        }
        binding.leftMenuFragment.layoutParams = layoutParams

        val actionBar = binding.inHomeContent.actionBar
        actionBar.ivLeftIcon.setOnClickListener {
            openDrawerMenu()
        }
        // The title opens the drawer only when orientation is not locked; the left icon opens it
        // in both modes.
        if (!orientationLocked) {
            actionBar.tvTitle.setOnClickListener {
                openDrawerMenu()
            }
        }
        actionBar.ivRightIcon.setOnFocusChangeListener(
            HomeFocusZoomListener()
        )
        // The right-menu fragment is built once, with its params pointing at this icon and the
        // add-URL button. The first click adds it to rightMenuFragment; once it is added, later
        // clicks show its popup menu instead.
        actionBar.ivRightIcon.setOnClickListener {
            if (helper == null) {
                helper = XtreamContentFragment()
                helper?.params = XtreamParams().apply {
                    this.drawerView = actionBar.ivRightIcon
                    this.rightFocusView = binding.inHomeContent.inHomeContentAddUrlButton.root
                }
            }
            if (helper?.isAdded == false) {
                supportFragmentManager.let {
                    if (!it.isStateSaved) {
                        it.beginTransaction().let { fragmentTransaction ->
                            fragmentTransaction.replace(R.id.rightMenuFragment, helper!!)
                            fragmentTransaction.commit()
                        }
                    }
                }
            } else {
                helper?.handlePopupMenuShow()
            }
        }

        // Leads into openUrlManager, which starts the URL manager and finishes this activity.
        binding.inHomeContent.inHomeContentAddUrlButton?.root?.setOnClickListener {
            openUrlManager()
        }

        actionBar.ivSearch.setOnClickListener(ClickHandler(this, 0))

        binding.inHomeContent.inHomeContentAddUrlButton.root.setOnFocusChangeListener(
            FocusHandler(this, 0)
        )

        actionBar.ivSearch.setOnFocusChangeListener(
            HomeFocusScaleAlphaListener(0)
        )

        actionBar.ivRightIcon.setOnFocusChangeListener(
            FocusHighlightListener(0)
        )

        actionBar.cardProBtn.setOnClickListener {
            if (orientationLocked) {
                Analytics.logEvent("prem_tv_home_pro_btn_clicked", null)
            } else {
                Analytics.logEvent("prem_home_pro_btn_clicked", null)
            }
            ProActivity.Launcher.start(this, "home_icon")
        }
        actionBar.homeBtnPro.setOnClickListener {
            ProActivity.Launcher.start(this, "home_icon")
        }
        actionBar.cardProBtn.setOnFocusChangeListener(
            HomeFocusScaleListener(0)
        )
        // updateProButton has just set this visibility, so initial focus goes to the pro button
        // only when it is shown.
        if (actionBar.cardProBtn.visibility == View.VISIBLE) {
            actionBar.cardProBtn.requestFocus()
        }

        // The transfer entrance is shown only when the remote flag is on; otherwise it is removed
        // from layout with GONE.
        actionBar.goTransferReceive?.root?.let {
            if (RemoteConfigFlags.isP2tEntranceEnabled) {
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    Analytics.logEvent("send_click")
                    app.ui.callback2.ActionClickListener(this, 1).onClick(it)
                }
                it.setOnFocusChangeListener(
                    HomeFocusEnlargeListener()
                )
            } else {
                it.visibility = View.GONE
            }
        }

        // The send view is passed into the callback chain given to UrlListManager.getAllHttpItems,
        // and nothing else is set on it here.
        binding.inHomeContent.goTransferSend?.root?.let {
            UrlListManager.getAllHttpItems(
                UiEventHandler(
                    HistoryLoadAction(
                        1,
                        it,
                        this
                    ), 2
                )
            )
        }

        arguments().observe(this, PageObserver2(this, 1))

        viewModel.urlItemReady.observe(
            this,
            LiveDataObserver(this, 1)
        )

        // The counter rises on every onCreate and onNewIntent. showStartupPrompts offers its rate
        // prompts only while it equals 1.
        AppStartupState.lastVersion++
        if (!orientationLocked) {
            val isDebugMode = SubscriptionManager.isDebugMode()
            if (!isDebugMode) {
                ConsentManager.showConsentForm(this, HomeAdListener(this))
            } else {
                initRemoteConfig()
            }
        } else {
            initRemoteConfig()
        }
        observeViewModel()
        // true enables the in-app update query; onNewIntent passes false and only resolves the
        // current item.
        checkAppUpdate(true)
    }

    /**
     * The button is hidden in debug mode, when pro is not enabled, or when the list is empty. It
     * is visible only when pro is enabled, debug mode is off and emptyList is false.
     */
    fun updateProButton() {
        val isDebugMode = SubscriptionManager.isDebugMode()
        if (isDebugMode || !SubscriptionManager.isProEnabled()) {
            binding.inHomeContent.actionBar.cardProBtn.visibility = View.GONE
        } else {
            if (emptyList) {
                binding.inHomeContent.actionBar.cardProBtn.visibility = View.GONE
            } else {
                binding.inHomeContent.actionBar.cardProBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The order of priority is the shared callback first, then the TV rate dialog in locked
     * orientation, then the direct mobile rate prompt.
     */
    fun showStartupPrompts() {
        if (!promptShown) {
            val homeStateHolder2 = sharedUrlItemCallback
            if (homeStateHolder2 != null) {
                homeStateHolder2.accept(this)
            } else if (orientationLocked) {
                // For TV, all of these must hold: the user has not already rated, this is the
                // first counted visit, it is a fresh install or upgrade, and the remote flag is
                // on. The stage is set to RATE_HOME before the dialog is shown.
                if (RateUsManager.prefs?.sharedPreferences?.getBoolean("CUSTOM_RATE_RATE_ALREADY", false) != true &&
                    AppStartupState.lastVersion == 1 && (
                            AppStartupState.isFreshInstall || AppStartupState.isUpgrade) && RemoteConfigFlags.isTvRatePush1
                ) {
                    val rateStage = RateUsManager.RateStage.RATE_HOME
                    RateUsManager.showUs = true
                    RateUsManager.stage = rateStage
                    Analytics.logRateEvent("trigger_1")
                    val rateUsDialog = RateUsDialog()
                    val supportFragmentManager = supportFragmentManager
                    rateUsDialog.source = "trigger_1"
                    rateUsDialog.show(supportFragmentManager, rateUsDialog.TAG)
                }
            } else {
                if (AppStartupState.lastVersion == 1 && RemoteConfigFlags.isMobileRatePush1) {
                    RateUsManager.showRateDirect(this, "1_first_home")
                }
            }
            // This is set even when no prompt was shown, so later calls such as the one from
            // onNewIntent never retry.
            promptShown = true
        }
    }

    fun observeViewModel() {
        // The spinner is shown before the observers are attached. showLoading does nothing if the
        // spinner is already visible.
        showLoading()

        viewModel.loading.observe(
            this,
            KeywordResultCallback(this, 2)
        )

        viewModel.channelCount.observe(
            this,
            ChannelUpdateCallback(this, 1)
        )
    }

    /**
     * When the list is empty, the right icon and search are hidden, and the add button appears
     * only in locked orientation. When it is not empty, the right icon is shown, the add button is
     * hidden, and search is shown only while FeatureGate reports disabled.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        this.emptyList = isEmpty
        binding.inHomeContent.actionBar.apply {
            val inHomeContentAddUrlButton = binding.inHomeContent.inHomeContentAddUrlButton
            val btnAdd = inHomeContentAddUrlButton?.viewAdd
            if (isEmpty) {
                ivRightIcon.visibility = View.GONE
                if (orientationLocked) {
                    btnAdd?.visibility = View.VISIBLE
                } else {
                    btnAdd?.visibility = View.GONE
                }
                this.ivSearch.visibility = View.GONE
            } else {
                ivRightIcon.visibility = View.VISIBLE
                btnAdd?.visibility = View.GONE
                IPTVApp.instance
                val isEnabled =
                    FeatureGate
                        .FeatureGateChecker.isEnabled()
                if (!isEnabled) {
                    this.ivSearch.visibility = View.VISIBLE
                } else {
                    this.ivSearch.visibility = View.GONE
                }
            }
        }
    }

    fun showLoading() {
        val homeViewLoading = binding.inHomeContent.homeViewLoading
        // The animation starts only when the view becomes visible. It is built once and cached on
        // the view for later calls.
        if (homeViewLoading.visibility != View.VISIBLE) {
            homeViewLoading.visibility = View.VISIBLE
            if (homeViewLoading.spinAnimation == null) {
                // Type 1 is Animation.RELATIVE_TO_SELF, so the 0 to 360 degree turn pivots on the
                // view's centre.
                homeViewLoading.spinAnimation = RotateAnimation(
                    0.0f,
                    360.0f,
                    1,
                    0.5f,
                    1,
                    0.5f
                )
                val linearInterpolator = LinearInterpolator()
                homeViewLoading.spinAnimation?.setInterpolator(linearInterpolator)
                homeViewLoading.spinAnimation?.setDuration(2000L)
                // -1 is Animation.INFINITE. With the linear interpolator, the spinner turns at a
                // steady speed of one turn every 2000 ms until stopped.
                homeViewLoading.spinAnimation?.setRepeatCount(-1)
                homeViewLoading.spinAnimation?.setFillAfter(true)
                homeViewLoading.spinAnimation?.setStartOffset(
                    10L
                )
            }
            homeViewLoading.binding.ivLoading.setAnimation(homeViewLoading.spinAnimation)
            homeViewLoading.binding.ivLoading.startAnimation(homeViewLoading.spinAnimation)
        }
    }

    /**
     * Resolves currentUrlItem through UrlListManager.getAllItems when one exists. Only when
     * checkUpdate is true does it also ask Play's in-app update API.
     */
    fun checkAppUpdate(checkUpdate: Boolean) {
        currentUrlItem?.let { urlItem ->
            UrlListManager.getAllItems(
                ItemResolveTask(
                    urlItem,
                    ItemCallback(),
                    HomeAutoUpdateTask(
                        this,
                        urlItem
                    )
                )
            )
        }
        if (checkUpdate) {
            val prefs = AppPreferences(this, "UPDATER")
            val lastVersion = prefs.sharedPreferences.getInt("SP_LAST_VERSION", 0)
            val versionCode = DeviceUtils.getVersionCode(this)
            // The Play query runs only when the installed version code is above the stored
            // SP_LAST_VERSION. With no stored value the default of 0 lets any version through. The
            // handler receives the prefs and the version code.
            if (versionCode > lastVersion) {
                val updateManager = AppUpdateManagerFactory.create(applicationContext)
                val task = updateManager.appUpdateInfo
                val resultHandler = AppUpdateResultHandler(
                    updateManager,
                    this,
                    prefs,
                    versionCode
                )
                task.addOnSuccessListener(SuccessListenerAdapter(resultHandler))
                    .addOnFailureListener(FailureHandler(3))
                updateManager.registerListener(
                    AppUpdateStateListener(
                        this,
                        updateManager
                    )
                )
            }
        }

    }

    /**
     * This tears down what onCreate set up: the receiver from the same lazy instance and the
     * shared callback. The pro highlight animation is also stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.inHomeContent.actionBar.proHighlightingWrapper.stopAnimation()
        unregisterReceiver(updateReceiverLazy.value as BroadcastReceiver)
        sharedUrlItemCallback = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key code 4 is KEYCODE_BACK. Back is consumed first by the view model's interception,
        // then by closing an open drawer; otherwise it goes to the default handling.
        if (keyCode == 4) {
            if (viewModel.interceptBack) {
                // Posting 1 hands the back press to backPressEvent's observers, and returning true
                // stops the activity from handling it.
                viewModel.backPressEvent.value = 1
                return true
            }
            // 8388611 is Gravity.START, the same drawer that openDrawerMenu and closeLeftMenu use.
            if (binding.idDrawerLayout.isDrawerOpen(8388611)) {
                closeLeftMenu()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Re-entry into an existing instance reruns the restore and the prompts, dismisses the add-M3U
     * dialog, resolves the item without the Play update query, and counts another visit.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        restoreUrlItem()
        dialog?.dismiss()
        showStartupPrompts()
        checkAppUpdate(false)
        observeViewModel()
        AppStartupState.lastVersion++
    }

    /**
     * The rate stage is reset when leaving. The orientation watcher is disabled here, and onResume
     * builds a new one.
     */
    override fun onPause() {
        super.onPause()
        RateUsManager.resetStage()
        orientationHelper?.disable()
    }

    override fun onResume() {
        super.onResume()
        val pendingItems = IPTVApp.instance.pendingItems
        // Classes are compared by name, so every pending activity that is not a HomeActivity is
        // finished each time this screen resumes.
        for (activity in pendingItems) {
            if (activity.javaClass.name != HomeActivity::class.java.name) {
                (activity as Activity).finish()
            }
        }

        val config = AppStartupState.getConfig()
        config?.putBoolean("add_url_activity_new_guide", true)
        UrlListManager.getAllItems(
            ActionLambda(
                this,
                5
            )
        )
        playerCallback = null
        orientationHelper = OrientationWatcher(this)
        orientationHelper?.enable()

        // Rate dialogs are considered only when a current item exists. A PARSE_SUCCESS stage maps
        // to trigger_2, and a PLAY_SUCCESS stage on a non-demo item maps to trigger_3, each gated
        // by its remote flag. Resetting the stage afterwards stops the same stage from prompting
        // twice. On TV the whole block is skipped once the user has rated.
        currentUrlItem?.let { urlItem ->
            if (orientationLocked) {
                if (RateUsManager.prefs?.sharedPreferences?.getBoolean("CUSTOM_RATE_RATE_ALREADY", false) != true) {
                    if (RateUsManager.stage == RateUsManager.RateStage.RATE_PARSE_SUCCESS && RemoteConfigFlags.isTvRatePush2) {
                        RateUsManager.showRateDialog(supportFragmentManager, "trigger_2")
                    } else if (RateUsManager.stage == RateUsManager.RateStage.RATE_PLAY_SUCCESS && !urlItem.isDemo() && RemoteConfigFlags.isTvRatePush3) {
                        RateUsManager.showRateDialog(supportFragmentManager, "trigger_3")
                    }
                    RateUsManager.resetStage()
                }

            } else {
                if (RateUsManager.stage == RateUsManager.RateStage.RATE_PARSE_SUCCESS && RemoteConfigFlags.isMobileRatePush2) {
                    RateUsManager.showRateDialog(supportFragmentManager, "trigger_2")
                } else if (RateUsManager.stage == RateUsManager.RateStage.RATE_PLAY_SUCCESS && !urlItem.isDemo() && RemoteConfigFlags.isMobileRatePush3) {
                    RateUsManager.showRateDialog(supportFragmentManager, "trigger_3")
                }
                RateUsManager.resetStage()

            }
            // The current item is passed back to UrlListManager on every resume, whether or not a
            // dialog was shown.
            UrlListManager.updateItem(urlItem)
        }
        // Each resume queries Play for update info and hands the result to SeriesFavoriteAction
        // with mode 0.
        val updateManager = AppUpdateManagerFactory.create(applicationContext)
        val task = updateManager.appUpdateInfo
        val updateInfoHandler =
            SeriesFavoriteAction(
                0,
                this,
                updateManager
            )
        task.addOnSuccessListener(SuccessListenerAdapter(updateInfoHandler))

        AdDestination.requestInterstitial?.let {
            val maxCount = AdConfig2.interstitialVisitRequestMax
            // A maximum of 0 means no cap. For example, with a maximum of 3 and a showCount of 3
            // no interstitial is shown. showCount rises only when showInterstitial reports true.
            if ((maxCount == 0 || AdDestination.showCount < maxCount) && AdDestination.showInterstitial(this, it)) {
                AdDestination.showCount++
            }
        }
    }

    /**
     * Called from onKeyDown so that back closes an open drawer before leaving the screen.
     */
    fun closeLeftMenu() {
        val drawerLayout = binding.idDrawerLayout
        // Closing fails loudly (IllegalArgumentException) when the layout has no start-gravity
        // drawer.
        drawerLayout.closeDrawer(8388611)
    }

    /**
     * There are three cases. A static item is pushed to UrlListManager and the view model is
     * flagged ready. With no static item, the manager's current item is adopted and the view model
     * is flagged ready. With neither, the last used item is requested asynchronously and
     * urlItemReady is left unset here.
     */
    fun restoreUrlItem() {
        if (currentUrlItem == null) {
            currentUrlItem = UrlListManager.currentItem
            if (currentUrlItem == null) {
                UrlListManager.getLastUsedItem(
                    UiEventHandler(
                        this,
                        3
                    ), true
                )
                return
            }
            UrlListManager.currentItem = currentUrlItem
            viewModel.urlItemReady.value = true
            return
        }
        UrlListManager.currentItem = currentUrlItem
        viewModel.urlItemReady.value = true
    }

    fun openUrlManager() {
        val intent = Intent(this, UrlManagerActivity::class.java)
        intent.putExtra("uma_source", "source_channel_list_page")
        // 603979776 is FLAG_ACTIVITY_CLEAR_TOP together with FLAG_ACTIVITY_SINGLE_TOP. This
        // activity finishes right after starting the URL manager.
        intent.addFlags(603979776)
        startActivityForResult(intent, 0)
        finish()
    }

    /**
     * The cast throws ClassCastException if the lazy thunk yields anything other than a
     * HomeViewModel.
     */
    val viewModel: HomeViewModel
        get() = viewModelLazy.value as HomeViewModel

    /**
     * HomeFragment is created once. If it is already added, the item is pushed through
     * itemLiveData and selectedItem. Otherwise the item goes in as the "url_item" argument and the
     * fragment replaces home_fragment.
     */
    fun showUrlItem(item: UrlListItem?) {
        if (homeFragment == null) {
            homeFragment = HomeFragment()
        }
        val fragment = homeFragment
        if (fragment != null && fragment.isAdded) {
            val viewModel = this.viewModel
            viewModel.itemLiveData.value = item
            viewModel.selectedItem = item
        } else {
            Bundle().let { bundle ->
                bundle.putParcelable("url_item", item)
                homeFragment?.arguments = bundle
            }
            homeFragment?.let { homeFragment ->
                supportFragmentManager.let {
                    if (it.isStateSaved) {
                        // Returning here, when the state is already saved, also skips the
                        // Analytics source update at the end.
                        return
                    }
                    it.beginTransaction().let { fragmentTransaction ->
                        fragmentTransaction.replace(
                            R.id.home_fragment,
                            homeFragment
                        )
                        fragmentTransaction.commit()
                    }
                }
            }
        }
        Analytics.setSource(Analytics.AnalyticsSource.M3U)
    }

    /**
     * Queues a PlaylistResetTask with mode 2 through UrlListManager.getAllItems, with a
     * PageActionRunnable attached; no remote config call is made here.
     */
    fun initRemoteConfig() {
        val pageAction =
            PageActionRunnable(this, 2)
        UrlListManager.getAllItems(
            PlaylistResetTask(
                2,
                pageAction,
                this
            )
        )
    }

    /**
     * Logs open_more_option with the common analytics params before opening the start-side drawer.
     */
    fun openDrawerMenu() {
        Analytics.logEvent(
            "open_more_option",
            Analytics.commonParams()
        )
        val drawerLayout = binding.idDrawerLayout
        // Opening fails loudly (IllegalArgumentException) when the layout has no start-gravity
        // drawer.
        drawerLayout.openDrawer(8388611)
    }
}
