/*
 * Shows a guide page that sends the user to a browser web search, logs analytics for visits, back
 * presses and time on the page, and manages a pro-upgrade button, a banner ad slot and an app-open
 * ad. A caller first sets the static source and back callback through start, and the activity
 * reads them later. onCreate wires the buttons and back handling, onResume stamps the start time,
 * and onPause logs how long the page stayed open. When the user returns from the browser,
 * onForeground updates the new-user analytics flag and then either shows an app-open ad dialog or
 * schedules a delayed view refresh.
 */
package com.quanorel.player.iptv.ui.page

import app.adbanner.BannerAdFragment
import app.ads.AdConfig2
import app.ads.AppOpenAdCache
import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import app.base.AdAwareActivity
import app.network.SubscriptionManager
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.ActivitySearchGuideBinding
import app.iptv.FeatureGate
import app.dialog.AddM3uDialog
import app.dialog.DisclaimerDialog
import network.NetworkUtil
import app.ads.manager.AppOpenManager
import app.activity.ActivityTracker
import app.timezone.MainHandler
import app.timezone.ToastUtil
import app.timezone.ActivityUtils
import java.util.Locale

class SearchGuideActivity : AdAwareActivity<ActivitySearchGuideBinding>() {

    var addM3uDialog: AddM3uDialog? = null
    var resumeTime: Long? = null
    var disclaimerDialog: DisclaimerDialog? = null
    val searchUrl = "https://www.google.com/search?q=newest+free+global+iptv"

    // 1 while the user has left for the browser search; reset once the page is in the foreground again
    var pendingState = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback logs the back event and runs the static back callback. It then disables
        // itself before dispatching again, so the dispatcher falls through to the default back
        // handling instead of calling this callback in a loop.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val newUser = isNewUser()
                val status = if (SubscriptionManager.hasAnySku()) "pro" else "free"
                Analytics.logEvent("search_guide_back", bundleOf(
                    "status" to status,
                    "detail_type" to if (newUser) "new_user" else "normal_user"))
                backCallback?.invoke()
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })

        // source is a static field, so it keeps the value from the most recent start call until
        // start is called again. The visit event is skipped only when that value is null.
        if (source != null) {
            Analytics.logEvent("visit_search_guide", bundleOf(
                "status" to if (SubscriptionManager.hasAnySku()) "pro" else "free",
                "detail_type" to source))
        }
        // Fills the hint string's placeholder with the app-name string resource.
        binding.searchGuideHint5.text = resources.getString(R.string.search_guide_hint5, resources.getString(R.string.google_app_name))
        binding.searchGuideBack.setOnClickListener {
            finish()
        }
        binding.searchGuidePro.setOnClickListener {
            ProActivity.Launcher.start(this, "search_guide")
        }
        binding.searchGuideGo.setOnClickListener {
            // startActivity throws when no app can handle the view intent. pendingState becomes 1
            // only after a successful launch, and the toast shows the exception message.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, searchUrl.toUri()))
                pendingState = 1
            } catch (e: Exception) {
                ToastUtil.show(resources.getString(R.string.toast_unable_to_open_browser, e.message))
            }
        }
        // The banner is added only outside debug mode, with ads and the guide banner both enabled,
        // and only when a network is connected. The isStateSaved check avoids committing a
        // transaction after the state has been saved, which the fragment manager rejects with an
        // exception.
        if (!SubscriptionManager.isDebugMode() && (if (AdConfig2.adsEnabled) AdConfig2.guideBannerAdEnabled else false)) {
            if (NetworkUtil.isConnected()) {
                val fragmentManager = supportFragmentManager
                if (!fragmentManager.isStateSaved) {
                    val transaction = fragmentManager.beginTransaction()
                    // placement is a static field, so it is set before the fragment is created and
                    // committed.
                    BannerAdFragment.placement = "BANNER_AD_SEARCH_GUIDE_PLACEMENT"
                    transaction.replace(R.id.search_guide_banner_ad, BannerAdFragment())
                    transaction.commit()
                }
            }
        }
        // Each emission of appEvents re-runs refreshAdViews.
        appEvents.observe(this) {
            refreshAdViews()
        }
    }

    override fun onForeground() {
        // Only state 1, set after the browser launch, updates the new-user flag. Setting it to 0
        // keeps later foreground events from repeating the update.
        when (pendingState) {
            1 -> {
                if (isNewUser()) {
                    Analytics.setNewUser(true)
                } else {
                    Analytics.setNewUser(false)
                }
                pendingState = 0
            }
            else -> { }
        }
        adShowing.set(false)
        var sourceActivity: Activity? = ActivityTracker.getCurrentActivity()
        val activity = sourceActivity
        if (activity == null || !ActivityUtils.isAlive(activity)) return
        // getAndSet returns the old value. If the flag was false, the result here is true and the
        // flag becomes true, so the page-show event is logged at most once until something clears
        // the flag.
        val adReadyToShow = !resumeListenerWaiting.getAndSet(true)
        val isSourceValid = activity == this
        if (adReadyToShow && isSourceValid) {
            Analytics.logPageShow(activity.localClassName)
        }

        // While the orientation is locked, neither the ad nor the delayed refresh runs.
        if (orientationLocked) return
        val activeOpenAdInterval = AdConfig2.adsEnabled && AdConfig2.activeOpenAdInterval
        val hasAdSource = activeOpenAdInterval && !AppOpenAdCache.loadingFlag
        val hasLoadedAd = if (AdConfig2.adsEnabled) AdConfig2.appOpenRepeatedlyEnabled else false
        // Example: ads on, active interval off, repeated open ads on, and this class in front
        // gives hasAdSource false and hasLoadedAd true. The check fails, so the ad path is tried.
        // With repeated ads off as well, only the delayed refresh runs.
        if (!hasAdSource && (!hasLoadedAd || localClassName != activity.localClassName)) {
            postDelayedAction()
            return
        }
        // A false return from notifyWhenReady means no callback will arrive, so the refresh is
        // scheduled directly.
        if (!AppOpenAdCache.notifyWhenReady(object : AppOpenAdCache.LoadCallback {
                override fun onAdLoaded(manager: AppOpenManager) {
                    val current = ActivityTracker.getCurrentActivity()
                    sourceActivity = current
                    if (current != null) {
                        // The ad is shown only if an activity of this class is still in front when
                        // the ad finishes loading.
                        if (this@SearchGuideActivity.localClassName == sourceActivity?.localClassName) {
                            mWasAdShowingInPreviousSession = openAdDialog().isVisible
                            // This skips a second dialog and any show after the state is saved.
                            // Dismissing the dialog schedules the view refresh.
                            if (!mWasAdShowingInPreviousSession && !supportFragmentManager.isStateSaved) {
                                openAdDialog().apply { adInfo = manager; dismissCallback = { postDelayedAction() }; guaranteed = hasAdSource }
                                openAdDialog().show(supportFragmentManager, "OpenAdLandingPage")
                                mWasAdShowingInPreviousSession = openAdDialog().isVisible
                            }
                        }
                    }
                }

                override fun onAdFailed() {
                    postDelayedAction()
                }
            })) {
            postDelayedAction()
        }
    }

    override fun onPause() {
        super.onPause()
        // resumeTime is null until the first onResume, so nothing is logged before then. Integer
        // division truncates, so 2999 ms is logged as 2.
        resumeTime?.let {
            val elapsed = System.currentTimeMillis() - it
            val elapsedSeconds = elapsed / 1000
            Analytics.logEvent("search_guide_stay_time", bundleOf("duration" to elapsedSeconds))
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        refreshAdViews()
    }

    /**
     * The pro button shows only when pro is enabled, the feature gate is off and debug mode is
     * off. The banner container shows when the gate is off, debug mode is off and a network is
     * connected; otherwise it is hidden.
     */
    fun refreshAdViews() {
        val proGate = binding.searchGuidePro
        if (SubscriptionManager.isProEnabled()) {
            if (!FeatureGate.isEnabled() && !SubscriptionManager.isDebugMode()) {
                proGate.visibility = View.VISIBLE
            } else {
                proGate.visibility = View.GONE
            }
        } else {
            proGate.visibility = View.GONE
        }

        val adView = binding.searchGuideBannerAd
        if (!FeatureGate.isEnabled() && !SubscriptionManager.isDebugMode()) {
            if (NetworkUtil.isConnected()) {
                adView.visibility = View.VISIBLE
                return
            }
        }
        adView.visibility = View.GONE
    }

    fun postDelayedAction() {
        // Refreshes the views 500 ms later on the shared main-thread handler.
        MainHandler.handler.postDelayed({ refreshAdViews() }, 500L)
    }

    companion object {
        @JvmField
        var source: String? = null
        @JvmField
        var backCallback: (() -> Unit)? = null

        fun isNewUser(): Boolean {
            // The comparison ignores case, and Locale.ROOT keeps it from changing with the device
            // language. A null source gives false.
            return source?.lowercase(Locale.ROOT) == "new_user"
        }

        fun start(context: Context?, source: String?, back: (() -> Unit)?) {
            this.source = source
            this.backCallback = back
            // With a null context the static fields are still replaced, but nothing is launched.
            if (context != null) {
                context.startActivity(Intent(context, SearchGuideActivity::class.java))
            }
        }
    }
}
