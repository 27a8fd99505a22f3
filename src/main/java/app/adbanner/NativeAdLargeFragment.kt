/*
 * Shows one large native ad inside a fragment and keeps it rotating. onResume posts loadAd after
 * 500 ms. loadAd asks NativeAdManager for an ad unless the user is pro or in debug mode, and the
 * listener posts each ad it receives to the activity-scoped NativeAdViewModel2, whose LiveData
 * PageObserver renders. Each impression starts a 60-second countdown whose finish calls loadAd
 * again, while onPause cancels that countdown and the manager's retry timer. placement and
 * onResult sit in the companion, so all instances share them and they must be set before a load.
 */
package app.adbanner

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ads.AdRevenueTracker
import app.ads.NativeAdManager
import app.ads.NativeAdViewModel2
import analytics.Analytics
import app.base.AppBaseFragment
import app.network.SubscriptionManager
import app.timezone.MainHandler
import com.quanorel.player.iptv.databinding.FragmentNativeAdPageLargeBinding
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLargeFragment : AppBaseFragment<FragmentNativeAdPageLargeBinding>() {
    /**
     * The view model is scoped to the activity, so all fragments of that activity share one
     * nativeAds stream. It is created lazily because requireActivity throws before the fragment is
     * attached.
     */
    val viewModel: Lazy<NativeAdViewModel2> = lazy { ViewModelProvider(requireActivity())[NativeAdViewModel2::class.java] }
    val adListener: NativeAdManager.NativeAdListener
    val countdown: CountDownTimer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val value = viewModel.value
        val pageObserver = PageObserver(this, 0)
        value.nativeAds.observe(this, pageObserver)
    }

    fun loadAd() {
        // When the fragment has no context the call does nothing at all, not even the onResult
        // callback.
        val context = context ?: return
        // Cancelling first keeps a running countdown from firing a second load on top of this one.
        countdown.cancel()

        if (!SubscriptionManager.isDebugMode() && !SubscriptionManager.isProEnabled()) {
            placement?.let { placement ->
                when (placement) {
                    "NATIVE_AD_PLAYLIST_PLACEMENT" -> Analytics.logEvent("playlist_user_trigger", null)
                    "NATIVE_AD_HISTORY_PLACEMENT" -> Analytics.logEvent("recent_native_user_trigger", null)
                    "NATIVE_AD_FAVORITE_PLACEMENT" -> Analytics.logEvent("favorite_native_user_trigger", null)
                    "NATIVE_AD_SETTING_PLACEMENT" -> Analytics.logEvent("setting_user_trigger", null)
                    else -> {}
                }
            }
            // A null placement reaches the manager as a fixed fallback label, and the four
            // placement analytics above are then skipped.
            NativeAdManager.loadAdForSlot1(context, false, placement ?: "large no known", adListener, Registration(this, 0))
        } else {
            // Pro and debug users get onResult(false) instead of an ad; if onResult was never set,
            // nothing is reported.
            onResult?.invoke(false)
        }
    }

    companion object {
        @JvmField
        var onResult: ((Boolean) -> Unit)? = null
        /**
         * This value is static, so the last placement written applies to every instance. Only the
         * four known strings log analytics events, and any other value logs nothing.
         */
        @JvmField
        var placement: String? = null

        @JvmStatic
        fun logRequest() {
            placement?.let { placement ->
                when (placement) {
                    "NATIVE_AD_PLAYLIST_PLACEMENT" -> Analytics.logEvent("playlist_request", null)
                    "NATIVE_AD_HISTORY_PLACEMENT" -> Analytics.logEvent("recent_native_request", null)
                    "NATIVE_AD_FAVORITE_PLACEMENT" -> Analytics.logEvent("favorite_native_request", null)
                    "NATIVE_AD_SETTING_PLACEMENT" -> Analytics.logEvent("setting_request", null)
                    else -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer was registered with this fragment as its owner, so this detaches the page's
        // PageObserver from the shared stream.
        viewModel.value.nativeAds.removeObservers(this)
    }

    override fun onPause() {
        super.onPause()
        countdown.cancel()
        // The retry timer and refresh flag belong to NativeAdManager itself, so pausing this page
        // also stops them for any other user of the manager.
        NativeAdManager.retryTimer.cancel()
        NativeAdManager.needsRefresh = false
    }

    override fun onResume() {
        super.onResume()
        // This post is not removed in onPause, so after a quick pause loadAd still runs; it stops
        // early only if the fragment has lost its context.
        MainHandler.handler.postDelayed({ loadAd() }, 500L)
    }

    init {
        val millis = 60000L
        val millisInFuture = millis
        // The interval is 60000 / 5 = 12000 ms, but onTick does nothing, so only onFinish after 60
        // s has any effect.
        val countdownInterval = millis / 5.toLong()
        countdown = object : CountDownTimer(millisInFuture, countdownInterval) {
            override fun onFinish() {
                this@NativeAdLargeFragment.loadAd()
            }

            override fun onTick(tick: Long) {
                // Nothing needed on tick
            }
        }
        adListener = object : NativeAdManager.NativeAdListener {
            override fun onAdLoadStart() {
                MainHandler.post { logRequest() }
            }

            override fun onAdLoadFailed(code: Int) {
                // Nothing needed on failure
            }

            override fun onAdReady(ad: NativeAd) {
                // onNativeAdLoaded below posts to the view model in the same way, after it logs
                // the request success.
                this@NativeAdLargeFragment.viewModel.value.postNativeAd(ad)
            }

            override fun onPaidEvent(adValue: AdValue) {
                // Revenue is tagged with the current placement, or with a fixed fallback label
                // when none is set.
                AdRevenueTracker.trackAdImpressionRevenue(adValue, placement ?: "no known")
            }

            override fun onAdReset() {
                logRequest()
            }

            override fun onAdImpression() {
                placement?.let { placement ->
                    when (placement) {
                        "NATIVE_AD_PLAYLIST_PLACEMENT" -> Analytics.logEvent("playlist_user_impression", null)
                        "NATIVE_AD_HISTORY_PLACEMENT" -> Analytics.logEvent("recent_native_user_impression", null)
                        "NATIVE_AD_FAVORITE_PLACEMENT" -> Analytics.logEvent("favorite_native_user_impression", null)
                        "NATIVE_AD_SETTING_PLACEMENT" -> Analytics.logEvent("setting_user_impression", null)
                        else -> {}
                    }
                }
                // Because the countdown starts here, the next reload comes 60 s after the
                // impression, not 60 s after the load.
                countdown.start()
            }

            override fun onAdClicked() {
                placement?.let { placement ->
                    when (placement) {
                        "NATIVE_AD_PLAYLIST_PLACEMENT" -> Analytics.logEvent("playlist_user_click", null)
                        "NATIVE_AD_HISTORY_PLACEMENT" -> Analytics.logEvent("recent_native_user_click", null)
                        "NATIVE_AD_FAVORITE_PLACEMENT" -> Analytics.logEvent("favorite_native_user_click", null)
                        "NATIVE_AD_SETTING_PLACEMENT" -> Analytics.logEvent("setting_user_click", null)
                        else -> {}
                    }
                }
            }

            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                placement?.let { placement ->
                    when (placement) {
                        "NATIVE_AD_PLAYLIST_PLACEMENT" -> Analytics.logEvent("playlist_request_success", null)
                        "NATIVE_AD_HISTORY_PLACEMENT" -> Analytics.logEvent("recent_native_request_success", null)
                        "NATIVE_AD_FAVORITE_PLACEMENT" -> Analytics.logEvent("favorite_native_request_success", null)
                        "NATIVE_AD_SETTING_PLACEMENT" -> Analytics.logEvent("setting_request_success", null)
                        else -> {}
                    }
                }
                this@NativeAdLargeFragment.viewModel.value.postNativeAd(nativeAd)
            }
        }
    }
}
