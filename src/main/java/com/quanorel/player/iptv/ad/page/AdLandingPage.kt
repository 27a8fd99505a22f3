/*
 * Puts an interstitial ad between two screens. The launcher decides whether an ad is due and, if
 * so, stores the placement, tag and completion callback in companion fields and starts this
 * full-screen page. The page shows a loading animation, then either tries the ad at once or polls
 * for it with a two-second timer that ticks every 200 ms. After an ad is shown, a three-second
 * timer closes the page if it is still in front. The exits coded here go through goNext, which
 * runs the callback and finishes on the main thread.
 */
package com.quanorel.player.iptv.ad.page

import app.activity.ActivityTracker
import app.ads.AdConfig2
import app.ads.AdDestination
import app.ads.AdDestination.AdPlacement
import app.ads.AdDestination.AdShowListener
import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import app.base.AdAwareActivity
import androidx.core.os.bundleOf
import com.quanorel.player.iptv.databinding.PageAdLandingBinding
import androidx.core.graphics.Insets
import androidx.activity.OnBackPressedCallback
import app.iptv.FeatureGate
import app.ads.manager.InterstitialContentCallback
import app.ads.manager.InterstitialManager
import loading.startLoadingAnim
import loading.stopLoadingAnim
import network.NetworkUtil
import app.network.SubscriptionManager
import java.lang.ref.WeakReference

class AdLandingPage : AdAwareActivity<PageAdLandingBinding>() {

    companion object {
        /**
         * Set by the launcher just before startActivity and read later by onCreate, showAd and
         * goNext; a second launch overwrites them.
         */
        var adType: AdPlacement? = null
        var adTag: String? = null
        var onCompleteAction: (() -> Unit)? = null
    }

    /**
     * About ten ticks at 200 ms, each a chance to show the ad once it has loaded; onFinish makes
     * one last forced attempt.
     */
    val showAdTimer = object : CountDownTimer(2000, 200) {
        override fun onTick(millisUntilFinished: Long) {
            // Placements 1, 3 and 5 share one slot and give up after a few ticks.
            when (adType?.ordinal) {
                1, 3, 5 -> {
                    // tickCount is reset to 0 in onCreate before this timer starts; once it
                    // exceeds 2, the page stops waiting and moves on.
                    if (AdDestination.tickCount > 2) {
                        goNext("onTick")
                    } else {
                        showAd(reason = "onTick", isTimeOut = false)
                    }
                }
                else -> {
                    showAd(reason = "onTick", isTimeOut = false)
                }
            }
        }

        override fun onFinish() {
            // isTimeOut true skips the loaded check, so display is tried once more, and a false
            // result leads to goNext.
            showAd(reason = "onFinish", isTimeOut = true)
        }

    }

    /**
     * Fallback exit: ticks every 1500 ms but only logs; the real work happens in onFinish.
     */
    val dismissTimer = object : CountDownTimer(3000, 3000L / 2) {
        override fun onTick(millisUntilFinished: Long) {
            "dismissTimeOutTimer onTick $millisUntilFinished".logcat()
        }

        override fun onFinish() {
            // Leaves only if this page is still the tracked current activity; if another activity
            // is in front, nothing happens here.
            if (ActivityTracker.getCurrentActivity() is AdLandingPage) {
                goNext("dismissTimeOutTimer onFinish")
            }
        }
    }

    val adShowListener = object : AdShowListener {
        override fun onShowAd(intersAd: InterstitialManager?) {
            if (intersAd != null && intersAd.isLoaded) {
                // Cancel before start so a repeated show restarts the full three seconds instead
                // of keeping the old deadline.
                dismissTimer.cancel()
                dismissTimer.start()
                // The manager gets only a weak reference to the application, then registers its
                // lifecycle callbacks on it.
                intersAd.appRef = WeakReference(application)
                intersAd.appRef?.get()?.registerActivityLifecycleCallbacks(intersAd.lifecycleCallbacks)
                // The content callback is attached before show() so it is in place for the ad's
                // full-screen events.
                intersAd.contentCallback = InterstitialContentCallback(intersAd)
                intersAd.interstitialAd?.fullScreenContentCallback = intersAd.contentCallback
                intersAd.interstitialAd?.show(this@AdLandingPage)
            } else {
                goNext("onShowAd loaded false")
            }
        }

        override fun onFailedShow() {
            goNext("onFailedShow")
        }

        override fun dismiss() {
            goNext("dismiss")
        }
    }

    override fun onForeground() {
    }

    override fun onBackground() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An enabled callback with an empty body swallows back presses, so the user cannot leave
        // while the page waits.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
        binding.adLandingLoadingAnim.visibility = View.VISIBLE
        binding.adLandingLoadingAnim.startLoadingAnim(2_000)
        // The companion fields are not saved with the activity, so a page started without them
        // leaves immediately.
        if (adType == null) {
            goNext("showAd type null")
        } else {
            when (adType?.ordinal) {
                1, 3, 5 -> {
                    if (NetworkUtil.isConnected()) {
                        // Resets the shared tick count and prepares the main interstitial, then
                        // polls; offline, the page skips straight to goNext.
                        AdDestination.tickCount = 0
                        AdDestination.mainInterstitial?.let {
                            AdDestination.prepare(this@AdLandingPage, it)
                        }
                        showAdTimer.start()
                    } else {
                        goNext("net wrong")
                    }
                }
                else -> {
                    // Other placements do not poll: display is tried once without the loaded
                    // check, and failure leads to goNext.
                    showAd(reason = "onCreate", isTimeOut = true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.adLandingLoadingAnim.visibility = View.GONE
        binding.adLandingLoadingAnim.stopLoadingAnim()
        // Both timers are cancelled so that neither calls goNext or finish after the page is gone.
        dismissTimer.cancel()
        showAdTimer.cancel()
    }

    override fun applySystemBarInsets(inputs: Insets) {
        super.applySystemBarInsets(inputs)
        // Clears any padding the base class applied, so the content ignores the system bars.
        binding.root.setPadding(0, 0, 0, 0)
    }

    fun goNext(from: String) {
        "goNext from $from".logcat()
        showAdTimer.cancel()
        // dismissTimer is cancelled here only when there is no completion action; otherwise it
        // runs on until onDestroy cancels it.
        if (onCompleteAction == null) {
            dismissTimer.cancel()
        } else {
            onCompleteAction?.invoke()
        }
        // finish() always runs on the main thread; a call from another thread is posted to the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            finish()
        } else {
            Handler(Looper.getMainLooper()).post {
                finish()
            }
        }
    }

    /**
     * For example, on a tick with placement 4 and analyzeInterstitial not yet loaded, nothing
     * happens; at onFinish, display is forced, and a false result ends the page.
     */
    fun showAd(reason: String, isTimeOut: Boolean) {
        "showAdActual from $reason".logcat()
        val workingType = adType
        if (workingType == null) {
            goNext("workingType null")
            return
        }
        // Maps the placement ordinal to its ad object: 0 uses the playlist ad, 1, 2, 3 and 5 the
        // main one, 4 the analyze one, and any other ordinal counts as not loaded.
        fun isLoaded(placement: AdPlacement): Boolean {
            return when (placement.ordinal) {
                0 -> AdDestination.playlistInterstitial?.isLoaded == true
                1, 3, 5 -> AdDestination.mainInterstitial?.isLoaded == true
                2 -> AdDestination.mainInterstitial?.isLoaded == true
                4 -> AdDestination.analyzeInterstitial?.isLoaded == true
                else -> false
            }
        }

        if (isTimeOut) {
            val result = AdDestination.display(this, workingType, adShowListener, adTag ?: "")
            // On success, polling stops, and the page is then closed by the listener's dismiss or
            // by dismissTimer.
            if (result) {
                showAdTimer.cancel()
            } else {
                goNext("goNext show false")
            }
        } else {
            // When the ad is not loaded yet, nothing happens and the timer keeps polling.
            if (isLoaded(workingType)) {
                val result = AdDestination.display(this, workingType, adShowListener, adTag ?: "")
                if (result) {
                    showAdTimer.cancel()
                } else {
                    goNext("no goNext show false")
                }
            }
        }
    }

    object AdLandingLauncher {
        @JvmStatic
        fun launch(context: Activity?, adType: AdPlacement, tag: String?, onComplete: () -> Unit) {
            // Each early return calls onComplete directly, so the caller continues even when no
            // page opens.
            fun launchNext() {
                if (context == null) {
                    onComplete.invoke()
                    return
                }
                if (SubscriptionManager.isDebugMode()) {
                    onComplete.invoke()
                    return
                }
                if (AdAwareActivity.mWasAdShowingInPreviousSession) {
                    onComplete.invoke()
                    return
                }
                if (FeatureGate.isBlocked()) {
                    onComplete.invoke()
                    return
                }
                // Example with clickPlayAdInterstitialNumber 3: play 1 returns early, play 2
                // prepares the main interstitial and returns early, and play 3 resets the count to
                // 0 and goes on to the page.
                if (adType == AdPlacement.PLAYER_ACTIVITY) {
                    AdDestination.playCount += 1
                    Analytics.logEvent(
                        "user_play_count",
                        bundleOf("detail_type" to AdDestination.playCount.toString())
                    )
                    if (AdDestination.playCount == AdConfig2.clickPlayAdInterstitialNumber - 1) {
                        AdDestination.mainInterstitial?.let {
                            AdDestination.prepare(context, it)
                        }
                    }
                    if (AdDestination.playCount != AdConfig2.clickPlayAdInterstitialNumber) {
                        "$adType is not time to show ad.".logcat()
                        onComplete.invoke()
                        return
                    }
                    AdDestination.playCount = 0
                }
                // This placement opens the page only if isLoaded reports its ad ready for the
                // ordinal, so it never polls.
                if (adType == AdPlacement.FIRST_VISIT_PLAYLIST_PAGE) {
                    fun isLoaded(placement: AdPlacement): Boolean {
                        return when (placement.ordinal) {
                            0 -> AdDestination.playlistInterstitial?.isLoaded == true
                            1, 3, 5 -> AdDestination.mainInterstitial?.isLoaded == true
                            2 -> AdDestination.mainInterstitial?.isLoaded == true
                            4 -> AdDestination.analyzeInterstitial?.isLoaded == true
                            else -> false
                        }
                    }

                    if (!isLoaded(adType)) {
                        "$adType no ad is support to show.".logcat()
                        onComplete.invoke()
                        return
                    }
                }
                // Stored in the companion fields before startActivity so onCreate finds them.
                adTag = tag
                val intent = Intent(context, AdLandingPage::class.java)
                AdLandingPage.adType = adType
                AdLandingPage.onCompleteAction = onComplete
                context.startActivity(intent)
            }
            launchNext()
        }

    }
}
