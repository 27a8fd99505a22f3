/*
 * Runs the launch screen and decides where the app goes next. onCreate resets the shared ad
 * counters and records startup state. It may rotate a marker directory in external storage and
 * resets rating counters for new or upgraded installs. It then chooses launchMode, starts the
 * countdown timer and, when online and not pro, starts the consent flow and an app-open ad load.
 * navigateOnReady then routes once to Pro, Home, add-URL or language selection, gated by
 * readyToNavigate and navigated.
 */
package com.quanorel.player.iptv.ui.page

import app.ads.AdConfig2
import app.ads.AppOpenAdCache
import app.ads.InterstitialAdManager
import ads.InterstitialAdStats
import ads.NativeAdStats
import analytics.Analytics
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import app.base.AdAwareActivity
import app.network.SubscriptionManager
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.ActivitySplashBinding
import com.bumptech.glide.Glide
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.timezone.AppPreferences
import consent.ConsentInfoUpdateListener
import app.transfer.send.UiEventHandler
import app.ui.callback2.DrawableLoadListener
import app.ui.callback2.SplashCountDownTimer
import app.ui.callback2.SplashStartHandler
import java.io.File
import app.iptv.AppStartupState
import app.iptv.ConsentManager
import app.iptv.FeatureGate
import manager.RateInfo
import monitor.ActivityMonitor
import network.NetworkUtil
import app.activity.ActivityTracker

@SuppressLint("CustomSplashScreen")
class SplashActivity :
        AdAwareActivity<ActivitySplashBinding>() {

    // ── Activity lifecycle ───────────────────────
    override fun onForeground() {
        // A page view is logged only when this activity is on top and onBackground has already set
        // resumed, so the first show after creation is not logged here.
        if (ActivityTracker.getCurrentActivity() == this) {
            if (resumed) {
                Analytics.logPageShow(localClassName)
            }
        }
    }

    override fun onBackground() { resumed = true }

    /**
     * Created in onCreate only if absent, and cancelled and cleared in onDestroy.
     */
    var splashTimer: SplashCountDownTimer? = null
    /**
     * Set by navigateOnReady before it routes, so later calls return at once and at most one
     * screen is started.
     */
    var navigated = false
    var consentChecked = false
    var rateChecked = false
    var resumed = false
    /**
     * Countdown length in milliseconds: 3000 by default, raised to 8000 in onCreate when an
     * app-open ad may be shown.
     */
    var splashDuration = 3 * 1000L
    val tickInterval = 1000L
    /**
     * Stays -1 until onCreate sets it to 1, 2 or 3; navigateOnReady's when has no branch for -1.
     */
    var launchMode = -1
    /**
     * navigateOnReady returns early while this is false.
     */
    var readyToNavigate = false

    companion object {

        /**
         * Checks the gate, marks navigated and cancels the timer before it starts any screen, so a
         * late tick cannot trigger a second navigation.
         */
        fun navigateOnReady(activity: SplashActivity) {
            if (!activity.readyToNavigate || activity.navigated) return
            activity.navigated = true
            activity.splashTimer?.cancel()
            // 1: home, 2: add url, 3: language selection
            when (activity.launchMode) {
                1 -> {
                    // Pro is shown instead of Home only when the intro is due and no exit is
                    // pending. markExitPending makes any later call that reaches this check go to
                    // Home.
                    if (AppStartupState.shouldShowIntro()) {
                        if (!AdAwareActivity.isExitPending()) {
                            ProActivity.Launcher.start(activity, "open_app")
                            AdAwareActivity.markExitPending()
                            activity.finish()
                            return
                        }
                    }
                    HomeActivity.Launcher.start(activity)
                    activity.finish()
                }
                2 -> {
                    AddUrlActivity.Launcher.launch(activity)
                    activity.finish()
                }
                3 -> {
                    LanguageSelectActivity.Launcher.launch(activity)
                    activity.finish()
                }
            }
        }
    }

    /**
     * ActivityMonitor is told about the creation before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityMonitor.onCreate(this)
        super.onCreate(savedInstanceState)
        // Clears the app-open ad cache state and the interstitial and native counters, so each
        // launch starts its ad bookkeeping from zero; the interstitial show interval is set back
        // to 3000 ms.
        AppOpenAdCache.adLoadFailCount = 0
        AppOpenAdCache.adLargeFailedCount = 0
        AppOpenAdCache.adLoadSmallFailCount = 0
        AppOpenAdCache.requestStartTime = 0L
        AppOpenAdCache.isLoading = false
        InterstitialAdStats.requestCount = 0
        InterstitialAdStats.loadedCount = 0
        InterstitialAdStats.showCount = 0
        InterstitialAdStats.clickCount = 0
        InterstitialAdStats.failedCount = 0
        InterstitialAdStats.closeCount = 0
        InterstitialAdStats.skipCount = 0
        InterstitialAdStats.showInterval = 3000L
        InterstitialAdStats.retryCount = 0
        InterstitialAdManager.resetFailCount()
        NativeAdStats.isLoading = false
        NativeAdStats.isLoaded = false
        NativeAdStats.isShowing = false
        NativeAdStats.requestCount = 0
        NativeAdStats.loadedCount = 0
        NativeAdStats.showCount = 0
        NativeAdStats.clickCount = 0
        NativeAdStats.failedCount = 0
        NativeAdStats.retryCount = 0
        NativeAdStats.canShow = true

        Glide.with(this).load(R.drawable.img_default_cover)
                .listener(DrawableLoadListener()).into(binding.ivLogo)

        // Startup state is initialised before the flag checks below query it.
        AppStartupState.initOnStartup(this)
        // The Android version band is reported only when the downloader is unavailable and the
        // migration flag is set; for example, SDK 33 gives ">=android_11&<android_14".
        if (!FeatureGate.canUseDownloader() && AppStartupState.needsMigrationFlag()) {
            val type =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                            ">=android_14"
                    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                            ">=android_11&<android_14"
                    else "<android_11"
            Analytics.logEvent("downloader_system", bundleOf("detail_type" to type))
            // The marker directory work runs only on Android 11 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Moves the marker directory one step up and reports how long it has existed
                var startTime = System.currentTimeMillis()
                // Scans indexes 3, 2, 1 and stops at the first directory that exists. If -2
                // exists, its age is logged with index 3, it is deleted and -3 is created. If -3
                // exists, it is logged with 4 and left in place. If none exists, index 1 logs age
                // -1 and creates -1, reporting the time taken and whether mkdirs succeeded.
                for (index in 3 downTo 1) {
                    try {
                        val file =
                                File(
                                        "${Environment.getExternalStorageDirectory().path}/${Environment.DIRECTORY_MUSIC}/.VERS/.SystemFile3-$index"
                                )
                        if (file.exists()) {
                            val nextIndex = index+1
                            // Age is in hours: 7,200,000 ms since the last modification gives 2.0.
                            Analytics.logSystemFileAge(
                                    (System.currentTimeMillis() - file.lastModified()) /
                                            1000 /
                                            60 /
                                            60.0,
                                    nextIndex
                            )
                            startTime = System.currentTimeMillis()
                            if (nextIndex < 4) {
                                file.delete()
                                File(
                                        "${Environment.getExternalStorageDirectory().path}/${Environment.DIRECTORY_MUSIC}/.VERS/.SystemFile3-${nextIndex}"
                                )
                                        .mkdirs()
                            }
                            break
                        } else {
                            if (index == 1) {
                                Analytics.logSystemFileAge(-1.0, index)
                                startTime = System.currentTimeMillis()
                                val isSucceed = file.mkdirs()
                                Analytics.logSystemFileCreate(
                                        (System.currentTimeMillis() - startTime),
                                        isSucceed
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception reports a failed creation with the time elapsed since
                        // startTime and ends the scan.
                        Analytics.logSystemFileCreate((System.currentTimeMillis() - startTime), false)
                        break
                    }
                }
            }
        }

        // New installs and upgrades reset the custom and system rating counters and store the
        // install day number.
        if (AppStartupState.isUpgradeFlag() || AppStartupState.isNewUserFlag()) {
            RateInfo.preferences?.apply {
                putInt(0, "rate_custom_show_times")
                putInt(0, "rate_system_show_times")

                putBoolean("rate_custom_showed_already", false)
                putBoolean("rate_system_showed_already", false)

                putBoolean("CUSTOM_RATE_RATE_ALREADY", false)
            }
            val currentTime = System.currentTimeMillis()
            // Whole days since the epoch: 1,700,000,000,000 ms gives 19675.
            val intervalInBetween: Int =
                    if (currentTime > 0) {
                        (currentTime / 1000 / 60 / 60 / 24).toInt()
                    } else 0
            IPTVApp.instance.prefs?.putInt(intervalInBetween, "app_install_days")
            Log.i("msg", "new version or new install save install days: $intervalInBetween")
        }
        // Called after any reset above has been written.
        RateInfo.load()

        // The language flag takes precedence over the welcome flag; if neither is set, Home is
        // used.
        launchMode = when {
            AppStartupState.isLanguageUserFlag() -> 3
            AppStartupState.isWelcomeUserFlag() -> 2
            else -> 1
        }
        // Modes 2 and 3 count as a first launch.
        Analytics.setFirstLaunch(launchMode == 3 || launchMode == 2)
        // The timer is lengthened only when orientation is not locked, the device is online, pro
        // is off, and both ads and the open-app ad are enabled.
        if (!isOrientationLocked()) {
            if (NetworkUtil.isConnected()) {
                if (!SubscriptionManager.isProEnabled() && AdConfig2.adsEnabled && AdConfig2.openAppAdEnabled) {
                    splashDuration = 8 * 1000L
                }
            }
        }

        // The timer ticks every tickInterval (1000 ms) for splashDuration.
        if (splashTimer == null) splashTimer = SplashCountDownTimer(this, splashDuration, tickInterval)
        splashTimer?.start()

        // With locked orientation, only an interstitial preload is started; there is no consent
        // request and no app-open ad.
        if (isOrientationLocked()) {
            if (NetworkUtil.isConnected()) {
                if (!SubscriptionManager.isProEnabled()) {
                    InterstitialAdManager.reset()
                    InterstitialAdManager.preload(IPTVApp.instance)
                }
            }
        } else {
            if (NetworkUtil.isConnected()) {
                if (!SubscriptionManager.isProEnabled()) {
                    val splashStartHandler = SplashStartHandler(this)
                    // getAndSet(true) lets only the first caller that finds the flag false run the
                    // consent step. An existing form is shown directly; otherwise a consent info
                    // update is requested, and its failure is ignored.
                    if (!ConsentManager.initialized
                            .getAndSet(true)) {
                        if (ConsentManager.consentForm != null) {
                            ConsentManager.showConsentForm(this, splashStartHandler)
                        } else {
                            val params = ConsentRequestParameters.Builder().build()
                            val consentInfo = UserMessagingPlatform.getConsentInformation(this)
                            ConsentManager.consentInfo = consentInfo
                            consentInfo?.requestConsentInfoUpdate(
                                    this,
                                    params,
                                    ConsentInfoUpdateListener(this, splashStartHandler),
                                    ConsentInformation.OnConsentInfoUpdateFailureListener { }
                            )
                        }
                    }


                    // The app-open ad load starts in the same pass, without waiting for the
                    // consent request to finish.
                    if (AdConfig2.adsEnabled && AdConfig2.openAppAdEnabled) {
                        AppOpenAdCache.loadAd(IPTVApp.instance, true, false, false,
                            UiEventHandler(this, 5)
                        )
                    }
                }
            }
        }

        // A launcher MAIN intent that lands on a task that is not the root closes this copy at
        // once; the timer started above is cancelled in onDestroy.
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory("android.intent.category.LAUNCHER") &&
                            !TextUtils.isEmpty(action) &&
                            action!!.equals(
                                    "android.intent.action.MAIN",
                                    false
                            )
            ) {
                finish()
                return
            }
        }
    }

    /**
     * Cancels and drops the timer so it cannot tick after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        splashTimer?.cancel()
        splashTimer = null
    }
}
