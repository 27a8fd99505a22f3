/*
 * Base activity for binding-backed pages that locks orientation by device type, lays the window
 * out edge to edge and drives app-open ads. onCreate registers the instance with ActivityTracker,
 * NetworkListeners and SubscriptionManager, and onDestroy removes it. onBackground on the current
 * page starts an AppOpenAdCache load, onForeground waits for a loaded ad and shows it in an
 * OpenAdLandingDialog, and onDeviceFound replays onForeground after a reconnect. The companion
 * flags are shared by every instance, so one page's state steers the others.
 */
package app.base

import app.ads.AdConfig2
import app.ads.AppOpenAdCache
import app.ads.manager.AppOpenManager
import analytics.Analytics as EventLogger
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import app.network.SubscriptionEvent
import app.network.SubscriptionManager
import app.activity.ActivityTracker
import app.timezone.ActivityUtils
import app.timezone.MainHandler
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.AddUrlActivity
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.ParserProgressActivity
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.ui.page.SplashActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity
import app.adbanner.OpenAdLandingDialog
import holder.SessionHolder
import java.util.concurrent.atomic.AtomicBoolean
import network.NetworkUtil
import util.DeviceInfo
import app.iptv.NetworkListeners
import app.iptv.ToastUtils
import viewmodel.PageViewModel

abstract class AdAwareActivity<VB : ViewBinding> : AppBaseActivity<VB>(),
    device.discovery.DeviceListener {
    var playerCallback: PlayerActivity.OrientationCallback? = null
    var orientationHelper: OrientationWatcher? = null
    /**
     * Holds the last Configuration orientation recorded by OrientationWatcher; -1 matches neither
     * portrait nor landscape, so the first snapped reading always counts as a change.
     */
    var currentOrientation = -1
    /**
     * Starts at 0, so on the listed pages the first back press is always more than two seconds
     * after it and only shows the exit notice.
     */
    var lastBackPressTime: Long = 0

    /** Fires when the Pro state changes (SubscriptionManager's listeners): pages redraw their ad and Pro views. */
    val appEvents = MutableLiveData<SubscriptionEvent>()
    /**
     * postValue lets SubscriptionManager call from any thread; observers get the event on the main
     * thread, and if several arrive before that runs, only the latest is delivered.
     */
    private val subscriptionListener = object : SubscriptionManager.SubscriptionListener {
        override fun onStatusChanged(event: SubscriptionEvent, value: Any?) {
            appEvents.postValue(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is a companion field shared by every instance. On landscape devices it skips all
        // open-ad logic in onForeground, onBackground and onDeviceFound.
        orientationLocked = DeviceInfo.isLandscapeDevice()
        requestedOrientation =
            if (!orientationLocked) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        setAnimations(
            R.anim.anim_common_enter,
            R.anim.anim_common_exit,
            R.anim.anim_common_finish_enter,
            R.anim.anim_common_finish_exit,
        )
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT))
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = (Color.parseColor("#121217"))
        // Subclasses change the padding by overriding applySystemBarInsets; returning the insets
        // unchanged still passes them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root
        ) { _, insets ->
            applySystemBarInsets(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
            insets
        }
        val trackerListeners = ActivityTracker.listeners
        if (!trackerListeners.contains(this)) {
            trackerListeners.add(this)
        }
        NetworkListeners.listeners.add(this)
        SubscriptionManager.listeners.add(subscriptionListener)
        // Forces the lazy PageViewModel into existence; the returned value is not kept.
        arguments()
        SessionHolder.current?.refreshPurchases()
        // This is the baseline for onDeviceFound, which reacts only to a change from disconnected
        // to connected.
        networkConnected = NetworkUtil.isConnected()
    }
    val lazyBinding = lazy {
        PageViewModel()
    }

    val bindingLazy = lazy {
        OpenAdLandingDialog()
    }
    fun arguments(): PageViewModel {
        return lazyBinding.value
    }

    fun openAdDialog(): OpenAdLandingDialog {
        return bindingLazy.value
    }

    /**
     * Logs the current page once per resume, then, on devices that are not orientation-locked,
     * registers a one-shot AppOpenAdCache callback that shows the open-ad dialog when an ad is
     * ready; a failed load does nothing.
     */
    override fun onForeground() {
        // Clears the flag set in onBackground, so the next trip to the background can load an
        // ad again.
        adShowing.set(false)
        val activity = ActivityTracker.getCurrentActivity()
        if (activity != null &&
            ActivityUtils.isAlive(activity)
        ) {
            var check = true
            // getAndSet runs first, so the flag is set even when another activity is current; the
            // page is logged only if the flag was clear and this activity is current, and onResume
            // clears it.
            if (!resumeListenerWaiting.getAndSet(true) &&
                activity == this
            ) {
                EventLogger.logPageShow(activity.localClassName)
            }

            if (!orientationLocked) {
                // check stays true only when ads are on, the open-ad interval is active and no
                // load is in progress; its value becomes the dialog's guaranteed flag.
                if (!AdConfig2.adsEnabled || !AdConfig2.activeOpenAdInterval || AppOpenAdCache.loadingFlag) {
                    check = false
                }
                val showLanding = check
                // && binds tighter than ||. Example: ads on, interval inactive, repeated open ads
                // enabled and this page current gives check false, yet the callback is still
                // registered, with guaranteed false.
                if (check || AdConfig2.adsEnabled && AdConfig2.appOpenRepeatedlyEnabled && localClassName == activity.localClassName) {
                    AppOpenAdCache.notifyWhenReady(object : AppOpenAdCache.LoadCallback {
                        override fun onAdLoaded(controller: AppOpenManager) {
                            // The current activity is read again at load time, since the
                            // foreground page may have changed while the ad loaded; with none,
                            // nothing is shown.
                            val currentAct = ActivityTracker.getCurrentActivity() ?: return
                            // Pages that must not be covered by the open-ad dialog
                            if (currentAct.javaClass.name.equals(SplashActivity::class.java.name) ||
                                currentAct.javaClass.name.equals(ParserProgressActivity::class.java.name) ||
                                currentAct.javaClass.name.equals(ConnectXtreamServerActivity::class.java.name) ||
                                currentAct.javaClass.name.equals(AddNewUrlPage::class.java.name)
                            ) {
                                return
                            }
                            // Stored in the shared flag so onBackground skips its load while the
                            // dialog is up; an already visible dialog is not shown twice.
                            mWasAdShowingInPreviousSession = openAdDialog().isVisible
                            if (mWasAdShowingInPreviousSession) {
                                return
                            }
                            val fm = supportFragmentManager
                            // DialogFragment.show commits a transaction, which throws once the
                            // fragment manager has saved state, so the ad is dropped instead.
                            if (!fm.isStateSaved()) {
                                openAdDialog().let { vb ->
                                    vb.adInfo = controller
                                    vb.dismissCallback = { }
                                    vb.guaranteed = showLanding
                                    vb.show(fm, "OpenAdLandingPage")
                                }
                                // show commits asynchronously, so isVisible may still be false
                                // here.
                                mWasAdShowingInPreviousSession =
                                    openAdDialog().isVisible
                            }
                        }
                        override fun onAdFailed() {
                        }
                    })
                    return
                }
            }
        }
    }
    /**
     * Example at density 3: navGap is 120 px; a top inset of 132 exceeds it and loses 30 px,
     * giving 102, while 72 stays 72. Left and right padding are set to 0.
     */
    open fun applySystemBarInsets(inputs: Insets) {
        val bottomPadding = inputs.bottom
        val navGap = (40 * resources.displayMetrics.density + 0.5f).toInt()
        var navPadding = inputs.top
        if (navPadding > navGap) {
            navPadding -= (10 * resources.displayMetrics.density + 0.5f).toInt()
        }
        binding.root.setPadding(0, navPadding, 0, bottomPadding)
    }
    /**
     * Only event types with ordinal 3 or 4 are handled. Being offline or unable to show an open ad
     * sets networkConnected false, so the next qualifying event counts as a reconnect, which is
     * logged and replays onForeground.
     */
    final override fun onDeviceFound(event: device.discovery.ConnectEventMessage) {
        when (event.type.ordinal) {
            3, 4 -> {
                if (!orientationLocked) {
                    if (!NetworkUtil.isConnected() || !AdConfig2.adsEnabled || !AdConfig2.activeOpenAdInterval || AppOpenAdCache.loadingFlag) {
                        networkConnected = false
                        return
                    }
                    if (!networkConnected) {
                        EventLogger.logEvent("user_network_change", null)
                        networkConnected = true
                        // Posted so that onForeground runs later on MainHandler rather than
                        // inside this callback.
                        MainHandler.post(Runnable { onForeground() })
                    }
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        resumeListenerWaiting.set(false)
    }
    val resumeListenerWaiting = AtomicBoolean(false)
    val adShowing = AtomicBoolean(false)
    /**
     * Requests a load only when this page is the current one and no open-ad dialog was visible at
     * the last check. It also needs ads on, repeated open ads enabled and adLargeFailedCount at
     * most 2, so 3 skips it; adShowing is set even then.
     */
    override fun onBackground() {
        if (orientationLocked) {
            return
        }
        val activity = ActivityTracker.getCurrentActivity()
        if (activity != null &&
            ActivityUtils.isAlive(activity)
        ) {
            if (activity.localClassName == localClassName && !mWasAdShowingInPreviousSession) {
                // adShowing lets this run at most once until onForeground clears it.
                if (!adShowing.get()) {
                    adShowing.set(true)
                    if (AdConfig2.adsEnabled && AdConfig2.appOpenRepeatedlyEnabled && AppOpenAdCache.adLargeFailedCount <= 2) {
                        AppOpenAdCache.loadAd(this, true, false, true, null)
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Exact class-name comparison, so subclasses of these pages do not get the
            // double-press exit.
            if (javaClass.name == HomeActivity::class.java.name
                || javaClass.name == AddUrlActivity::class.java.name
                || javaClass.name == SplashActivity::class.java.name
                || javaClass.name == UrlManagerActivity::class.java.name
            ) {
                // A second back press within two seconds leaves the page
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    if (!this.isFinishing) {
                        val toast = resources.getString(R.string.exit_notice)
                        ToastUtils.showToast(this, toast)
                    }
                    // Only a press that shows the notice moves this time. Example: presses at 10
                    // 000 and 11 500 ms are 1 500 ms apart, so the second goes to super; one at 13
                    // 000 ms shows the notice again.
                    lastBackPressTime = System.currentTimeMillis()
                    return true
                }
                exitPending = false
                return super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onDestroy() {
        super.onDestroy()
        SubscriptionManager.listeners.remove(subscriptionListener)
        NetworkListeners.listeners.remove(this)
        val trackerListeners = ActivityTracker.listeners
        if (trackerListeners.contains(this)) {
            trackerListeners.remove(this)
        }
    }
    /**
     * JVM statics shared by every AdAwareActivity in the process; each onCreate overwrites
     * orientationLocked and networkConnected.
     */
    companion object {
        @JvmField
        var exitPending = false
        // Whether the open-ad dialog was visible at the last check
        @JvmField
        var mWasAdShowingInPreviousSession = false
        @JvmField
        var networkConnected = true
        @JvmField
        var orientationLocked = false

        @JvmStatic
        fun isOrientationLocked(): Boolean {
            return orientationLocked
        }

        fun isExitPending(): Boolean {
            return exitPending
        }

        fun markExitPending() {
            exitPending = true
        }
    }
}
