/*
 * Shows a large native ad and reports its lifecycle to analytics for the placement stored in the
 * companion object. loadAd picks a trigger event, slot label and request factory from placement
 * and passes adListener to NativeAdManager.loadAdForSlot3. The listener posts loaded ads into the
 * activity-scoped NativeAdViewModel2, and PageObserver2 type 0 fills the layout from its
 * nativeAds. The lastRequestTime set in loadAd times each load in whole seconds. An impression
 * starts refreshTimer, which calls loadAd again after 60 s. placement must be set before loadAd
 * runs, or nothing is requested.
 */
package app.adbanner

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import app.ads.AdRevenueTracker
import app.ads.NativeAdManager
import app.ads.NativeAdViewModel2
import app.base.AppBaseFragment
import androidx.lifecycle.ViewModelProvider
import app.network.SubscriptionManager
import app.timezone.MainHandler
import app.analytics.AdStatistics
import com.quanorel.player.iptv.databinding.FragmentNativeAdPageLargestBinding
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd

/**
 * NativeAdLargeFragment - 大尺寸原生广告Fragment
 */
class NativeAdLargeFragment2 : AppBaseFragment<FragmentNativeAdPageLargestBinding>() {

    /**
     * Scoped to the activity, so every instance in the same activity shares one
     * NativeAdViewModel2. It is lazy because requireActivity() throws before the fragment is
     * attached.
     */
    val viewModel = lazy { ViewModelProvider(requireActivity())[NativeAdViewModel2::class.java] }

    /**
     * Stamped by loadAd just before each request. The listener subtracts it from the current time
     * and divides by 1000 to get whole seconds of load time.
     */
    var lastRequestTime = -1L

    // 广告展示后开始1分钟倒计时，结束时重新加载广告
    val refreshTimer = object : CountDownTimer(60000L, 60000L / 5) {
        // Fires once, 60 s after start(). onTick runs every 12 s (60000 / 5) but does nothing.
        override fun onFinish() {
            loadAd()
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    /**
     * Most handlers read the companion's placement and do nothing further when it is null. A
     * placement string matching no branch is also silently ignored.
     */
    val adListener = object : NativeAdManager.NativeAdListener {
        override fun onAdLoadStart() {
            // MainThreadAction(0) is posted to the main thread rather than run on the thread that
            // delivers the callback.
            MainHandler.runOnMain(MainThreadAction(0))
        }

        override fun onNativeAdLoaded(nativeAd: NativeAd) {
            val viewModel = this@NativeAdLargeFragment2.viewModel.value as NativeAdViewModel2
            // Posted before the placement check, so PageObserver2 fills the view even when no
            // placement is set.
            viewModel.postNativeAd(nativeAd)

            val placement = NativeAdLargeFragment2.placement ?: return

            // The language placement goes to its own success event and counter; the other three
            // are matched by exact string.
            if (placement != "NATIVE_AD_LANGUAGE_PLACEMENT") {
                when (placement) {
                    "NATIVE_AD_CHANNEL_M3U_PLACEMENT" -> {
                        AdStatistics.AdPlacementType.AD1_M3U.let {
                            AdStatistics.recordLoaded(it)
                            // Whole seconds are truncated: a load of 3,400 ms records 3.
                            AdStatistics.recordLoadTime(it, (System.currentTimeMillis() - lastRequestTime) / 1000L)
                        }
                    }
                    "NATIVE_AD_CHANNEL_XTREAM_PLACEMENT" -> {
                        AdStatistics.AdPlacementType.AD1_XTREAM.let {
                            AdStatistics.recordLoaded(it)
                            AdStatistics.recordLoadTime(it, (System.currentTimeMillis() - lastRequestTime) / 1000L)
                        }
                    }
                    "NATIVE_AD_PLAYLIST_ADD" -> {
                        analytics.Analytics.logEvent("choose_ad_native_reques_success", null)
                        val loadTime = (System.currentTimeMillis() - lastRequestTime) / 1000L
                        // Buckets by truncated seconds: 1 gives "0-1", 4 gives "2-4", 6 gives
                        // "5-7" and 8 gives ">7". A load of 1,999 ms counts as 1 and so lands in
                        // "0-1".
                        val paramValue = when {
                            loadTime <= 1 -> "0-1"
                            loadTime <= 4 -> "2-4"
                            loadTime <= 7 -> "5-7"
                            else -> ">7"
                        }
                        analytics.Analytics.logEvent(
                            "choose_ad_native_request_time",
                            androidx.core.os.bundleOf(Pair("detail_type", paramValue))
                        )
                    }
                }
            } else {
                analytics.Analytics.logEvent("language_ad_native_reques_success", null)
                // Only a success count is recorded here. The language load time is logged only on
                // failure, from AdStatistics.lastRequestTime.
                AdStatistics.recordSuccess()
            }
        }

        // Logs the request event for the placement. For the language placement it also restamps
        // AdStatistics.lastRequestTime, as FactoryProvider(0) does, which onAdLoadFailed later
        // measures from.
        override fun onAdReset() {
            val placement = NativeAdLargeFragment2.placement ?: return
            if (placement != "NATIVE_AD_LANGUAGE_PLACEMENT") {
                when (placement) {
                    "NATIVE_AD_CHANNEL_M3U_PLACEMENT" -> {
                        analytics.Analytics.logEvent("channel_list_ad1_request", null)
                    }
                    "NATIVE_AD_CHANNEL_XTREAM_PLACEMENT" -> {
                        analytics.Analytics.logEvent("home_xtream_native_request", null)
                    }
                    "NATIVE_AD_PLAYLIST_ADD" -> {
                        analytics.Analytics.logEvent("choose_ad_native_request", null)
                    }
                }
            } else {
                analytics.Analytics.logEvent("language_ad_native_request", null)
                AdStatistics.lastRequestTime = System.currentTimeMillis()
            }
        }

        // Failures record elapsed time as well, so load-time figures cover both outcomes. The
        // playlist placement logs the same time event as on success, but no failure event.
        override fun onAdLoadFailed(code: Int) {
            val placement = NativeAdLargeFragment2.placement ?: return
            if (placement != "NATIVE_AD_LANGUAGE_PLACEMENT") {
                when (placement) {
                    "NATIVE_AD_CHANNEL_M3U_PLACEMENT" -> {
                        AdStatistics.AdPlacementType.AD1_M3U.let {
                            AdStatistics.recordLoadTime(it, (System.currentTimeMillis() - lastRequestTime) / 1000L)
                            // The time is recorded before the failure code for the same placement
                            // type.
                            AdStatistics.recordFailure(it, code)
                        }
                    }
                    "NATIVE_AD_CHANNEL_XTREAM_PLACEMENT" -> {
                        AdStatistics.AdPlacementType.AD1_XTREAM.let {
                            AdStatistics.recordLoadTime(it, (System.currentTimeMillis() - lastRequestTime) / 1000L)
                            AdStatistics.recordFailure(it, code)
                        }
                    }
                    "NATIVE_AD_PLAYLIST_ADD" -> {
                        val loadTime = (System.currentTimeMillis() - lastRequestTime) / 1000L
                        val paramValue = when {
                            loadTime <= 1 -> "0-1"
                            loadTime <= 4 -> "2-4"
                            loadTime <= 7 -> "5-7"
                            else -> ">7"
                        }
                        analytics.Analytics.logEvent(
                            "choose_ad_native_request_time",
                            androidx.core.os.bundleOf(Pair("detail_type", paramValue))
                        )
                    }
                }
            } else {
                // The language placement is timed from AdStatistics.lastRequestTime, not this fragment's
                // lastRequestTime.
                val loadTime = (System.currentTimeMillis() - AdStatistics.lastRequestTime) / 1000L
                val paramValue = when {
                    loadTime <= 1 -> "0-1"
                    loadTime <= 4 -> "2-4"
                    loadTime <= 7 -> "5-7"
                    else -> ">7"
                }
                analytics.Analytics.logEvent(
                    "language_ad_native_request_time",
                    androidx.core.os.bundleOf(Pair("detail_type", paramValue))
                )
            }
        }

        override fun onPaidEvent(adValue: AdValue) {
            // Unlike the other handlers, a missing placement falls back to a fixed label, so
            // revenue is still tracked.
            val adPlacement = NativeAdLargeFragment2.placement ?: "no known"
            AdRevenueTracker.trackAdImpressionRevenue(adValue, adPlacement)
        }

        // Posts the ad into the shared view model without any analytics.
        override fun onAdReady(nativeAd: NativeAd) {
            (viewModel.value as NativeAdViewModel2).postNativeAd(nativeAd)
        }

        // The impression event depends on placement, but the refresh countdown below starts on
        // every impression, even with no placement.
        override fun onAdImpression() {
            val placement = NativeAdLargeFragment2.placement
            if (placement != null) {
                if (placement != "NATIVE_AD_LANGUAGE_PLACEMENT") {
                    when (placement) {
                        "NATIVE_AD_CHANNEL_M3U_PLACEMENT" -> {
                            analytics.Analytics.logEvent("channel_list_ad1_user_impression", null)
                        }
                        "NATIVE_AD_CHANNEL_XTREAM_PLACEMENT" -> {
                            analytics.Analytics.logEvent("home_xtream_native_impression", null)
                        }
                        "NATIVE_AD_PLAYLIST_ADD" -> {
                            analytics.Analytics.logEvent("choose_ad_native_impression", null)
                        }
                    }
                } else {
                    analytics.Analytics.logEvent("language_ad_native_impression", null)
                }
            }
            refreshTimer.start()
        }

        // Click events are logged per placement. A null or unknown placement logs nothing.
        override fun onAdClicked() {
            val placement = NativeAdLargeFragment2.placement ?: return
            if (placement != "NATIVE_AD_LANGUAGE_PLACEMENT") {
                when (placement) {
                    "NATIVE_AD_CHANNEL_M3U_PLACEMENT" -> {
                        analytics.Analytics.logEvent("channel_list_ad1_user_click", null)
                    }
                    "NATIVE_AD_CHANNEL_XTREAM_PLACEMENT" -> {
                        analytics.Analytics.logEvent("home_xtream_native_user_click", null)
                    }
                    "NATIVE_AD_PLAYLIST_ADD" -> {
                        analytics.Analytics.logEvent("choose_ad_native_click", null)
                    }
                }
            } else {
                analytics.Analytics.logEvent("language_ad_native_click", null)
            }
        }
    }

    /**
     * Registers PageObserver2 type 0 on the shared nativeAds, with the fragment itself as
     * lifecycle owner; onDestroy removes it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewModel.value as NativeAdViewModel2).nativeAds.observe(this, PageObserver2(this, 0))
    }

    override fun onResume() {
        super.onResume()
        // On each resume, DeferredTask(this, 0) is scheduled on the main handler 500 ms later.
        MainHandler.handler.postDelayed(DeferredTask(this, 0), 500L)
    }

    /**
     * Cancelling the countdown first stops a pending refresh from firing during this request.
     * lastRequestTime is stamped before the placement check, so it moves even when placement is
     * null and nothing loads.
     */
    fun loadAd() {
        // Without a context, nothing happens at all, not even the availability callback.
        val ctx = context ?: return
        refreshTimer.cancel()

        // When loading is disabled or debug mode is on, the caller is told no ad is available
        // before any timing or analytics.
        if (NativeAdManager.isNoLongerLoad3() || SubscriptionManager.isDebugMode()) {
            NativeAdLargeFragment2.adAvailableCallback?.invoke(false)
            return
        }

        lastRequestTime = System.currentTimeMillis()

        val placement = NativeAdLargeFragment2.placement ?: return

        // Each placement logs its own trigger event and passes its own slot label and request
        // factory. An unknown placement string loads nothing.
        when (placement) {
            "NATIVE_AD_LANGUAGE_PLACEMENT" -> {
                analytics.Analytics.logEvent(
                    "language_ad_native_trigger",
                    null
                )
                // The language slot passes a lambda that invokes FactoryProvider(0), which logs
                // the request and stamps AdStatistics.lastRequestTime.
                NativeAdManager.loadAdForSlot3(
                    ctx,
                    false,
                    "语言页",
                    adListener,
                    { FactoryProvider(0)() }
                )
            }
            "NATIVE_AD_CHANNEL_M3U_PLACEMENT" -> {
                analytics.Analytics.logEvent(
                    "channel_list_ad1_user_trigger",
                    null
                )
                NativeAdManager.loadAdForSlot3(
                    ctx,
                    false,
                    "m3u频道页",
                    adListener,
                    LanguageAdRequest(0)
                )
            }
            "NATIVE_AD_CHANNEL_XTREAM_PLACEMENT" -> {
                analytics.Analytics.logEvent(
                    "home_xtream_native_trigger",
                    null
                )
                NativeAdManager.loadAdForSlot3(
                    ctx,
                    false,
                    "xtream频道页",
                    adListener,
                    XtreamAdRequest(0)
                )
            }
            "NATIVE_AD_PLAYLIST_ADD" -> {
                analytics.Analytics.logEvent(
                    "choose_ad_native_trigger",
                    null
                )
                NativeAdManager.loadAdForSlot3(
                    ctx,
                    false,
                    "添加选择页",
                    adListener,
                    PlaylistAdRequest(0)
                )
            }
        }
    }

    /**
     * Besides this fragment's countdown, pausing cancels NativeAdManager's retryTimer and clears
     * needsRefresh. These belong to the manager, so pausing any instance affects them for every
     * user.
     */
    override fun onPause() {
        super.onPause()
        refreshTimer.cancel()

        NativeAdManager.retryTimer.cancel()
        NativeAdManager.needsRefresh = false
    }

    override fun onDestroy() {
        // Removes every observer registered with this fragment as owner, including the
        // PageObserver2 added in onViewCreated.
        super.onDestroy()
        (viewModel.value as NativeAdViewModel2).nativeAds.removeObservers(this)
    }

    /**
     * These fields are shared by every instance, so setting placement for one screen changes it
     * for any other live instance.
     */
    companion object {
        // 外部设置的回调和广告位信息
        var placement: String? = null
        /**
         * PageObserver2 calls this with true once an ad is bound, and loadAd calls it with false
         * when loading is disabled. While null, nobody is told.
         */
        var adAvailableCallback: ((Boolean) -> Unit)? = null
    }
}
