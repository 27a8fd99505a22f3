/*
 * Shows a small native ad in a fragment and requests a new one when 60 seconds have passed since
 * an impression. loadAd asks NativeAdManager for an ad through the shared adListener. Loaded ads
 * are posted to the activity-scoped NativeAdViewModel2, whose nativeAds data SmallNativeAdObserver
 * watches from onViewCreated. The companion's placement string is shared by every instance; it
 * picks which analytics events each callback logs and is passed as the load source. onResume
 * schedules a load after 500 ms, each impression starts the refresh timer, and onPause cancels
 * both timers and clears needsRefresh.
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
import app.timezone.MainHandler
import com.quanorel.player.iptv.databinding.FragmentNativeAdPageSmallBinding
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd

//原生广告,展示后每60秒刷新广告一次
class NativeAdSmallPage : AppBaseFragment<FragmentNativeAdPageSmallBinding>() {
    /**
     * Scoped to the host activity, so other fragments of that activity see the same posted ads.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[NativeAdViewModel2::class.java]
    }

    //每60s刷新一次广告
    private val refreshTimer = object : CountDownTimer(60000L, 60000L / 5) {
        // The 12 000 ms ticks (60 000 / 5) do nothing; only the end of the full minute has an
        // effect.
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {

            // loadAd cancels this timer before requesting, so the timer only counts again after
            // the next impression.
            loadAd()

        }
    }

    /**
     * Every callback reads the companion placement when it fires, not when the load started, so
     * changing placement mid-load changes which events are logged.
     */
    private val adListener = object : NativeAdManager.NativeAdListener {
        override fun onAdLoadStart() {
            // The request event goes through MainHandler instead of being logged inline.
            // reportAdRequest reads placement when the posted block runs.
            MainHandler.post { reportAdRequest() }
        }

        override fun onAdClicked() {
            // Only the four listed placements map to click events; a null or unknown placement
            // logs nothing.
            when(placement){
                "NATIVE_AD_SEARCH_PLACEMENT"->{
                    Analytics.logEvent("search_native_user_click", null)
                }
                "NATIVE_AD_DETAIL_SERIES_PLACEMENT"->{
                    Analytics.logEvent("series_detail_native_user_click", null)
                }
                "NATIVE_AD_DETAIL_MOVIE_PLACEMENT"->{
                    Analytics.logEvent("movies_detail_native_user_click", null)
                }
                "NATIVE_AD_DETAIL_LIVE_PLACEMENT"->{
                    Analytics.logEvent("live_detail_native_user_click", null)
                }
            }
        }

        override fun onAdImpression() {
            when(placement){
                "NATIVE_AD_SEARCH_PLACEMENT"->{
                    Analytics.logEvent("search_native_user_impression", null)
                }
                "NATIVE_AD_DETAIL_SERIES_PLACEMENT"->{
                    Analytics.logEvent("series_detail_native_user_impression", null)
                }
                "NATIVE_AD_DETAIL_MOVIE_PLACEMENT"->{
                    Analytics.logEvent("movies_detail_native_user_impression", null)
                }
                "NATIVE_AD_DETAIL_LIVE_PLACEMENT"->{
                    Analytics.logEvent("live_detail_native_user_impression", null)
                }
            }
            // Each impression starts the 60-second countdown whose finish calls loadAd again.
            refreshTimer.start()

        }

        override fun onAdReady(ad: NativeAd) {
            viewModel?.let{
                // Both ready and loaded callbacks post the ad to the view model, which drives the
                // observer. Only onNativeAdLoaded also logs a success event.
                it.postNativeAd(ad)
            }
        }

        override fun onAdLoadFailed(errorCode: Int) {
        }

        override fun onNativeAdLoaded(ad: NativeAd) {
            viewModel?.let {
                it.postNativeAd(ad)

            }


            when(placement){
                "NATIVE_AD_SEARCH_PLACEMENT"->{
                    Analytics.logEvent("search_native_request_success", null)
                }
                "NATIVE_AD_DETAIL_SERIES_PLACEMENT"->{
                    Analytics.logEvent("series_detail_native_request_success", null)
                }
                "NATIVE_AD_DETAIL_MOVIE_PLACEMENT"->{
                    Analytics.logEvent("movies_detail_native_request_success", null)
                }
                "NATIVE_AD_DETAIL_LIVE_PLACEMENT"->{
                    Analytics.logEvent("live_detail_native_request_success", null)
                }
            }
        }

        override fun onPaidEvent(adValue: AdValue) {
            // Revenue is tracked under the placement, or under "no known" when none is set.
            val ph = placement ?: "no known"
            AdRevenueTracker.trackAdImpressionRevenue(
                adValue,
                ph
            )
        }

        override fun onAdReset() {
            // A reset counts as a new request for analytics and is logged directly, not through
            // MainHandler.
            reportAdRequest()
        }

    }


    fun loadAd() {

        // Returns early when the fragment has no context, which also covers the delayed call from
        // onResume running after detachment.
        val context = context ?: return
        refreshTimer.cancel()
        var reserve = "small no known"
        // When either NativeAdManager flag blocks loading, resultCallback receives false, and no
        // trigger event or request is made.
        if (NativeAdManager.noLongerLoad1 || NativeAdManager.noLongerLoad2) {
            //禁止广告
            resultCallback?.invoke(false)
            return
        }

        when(placement){
            "NATIVE_AD_SEARCH_PLACEMENT"->{
                Analytics.logEvent("search_native_user_trigger", null)
            }
            "NATIVE_AD_DETAIL_SERIES_PLACEMENT"->{
                Analytics.logEvent("series_detail_native_user_trigger", null)
            }
            "NATIVE_AD_DETAIL_MOVIE_PLACEMENT"->{
                Analytics.logEvent("movies_detail_native_user_trigger", null)
            }
            "NATIVE_AD_DETAIL_LIVE_PLACEMENT"->{
                Analytics.logEvent("live_detail_native_user_trigger", null)
            }
        }

        // The source sent to the manager is the placement, or "small no known" when placement is
        // null.
        placement?.let { reserve = it }
        NativeAdManager.loadAdForSlot2(
            context,
            false,
            source = reserve,
            adListener = adListener,
        ){
        }




    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observers this fragment registered on the activity-scoped LiveData.
        viewModel?.let { it.nativeAds.removeObservers(this) }
    }

    override fun onPause() {
        super.onPause()
        // Cancels this page's refresh timer and NativeAdManager's retry timer, and clears
        // needsRefresh on the shared manager.
        refreshTimer.cancel()
        NativeAdManager.retryTimer.cancel()
        NativeAdManager.needsRefresh = false
    }


    override fun onResume() {
        super.onResume()
        // The first load after each resume waits 500 ms on the main handler.
        MainHandler.handler.postDelayed({
            loadAd()
        }, 500L)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.let {
            // The fragment itself is the lifecycle owner, not its view, so observation lasts until
            // onDestroy.
            it.nativeAds.observe(this, SmallNativeAdObserver(this))

        }

    }

    companion object {
        /**
         * Shared by all instances. Set it before loadAd so trigger, request and source values
         * match. Names other than the four listed log no per-placement events.
         */
        var placement: String? = null
        //广告被禁止加载时回调false
        var resultCallback : ((Boolean) -> Unit)?=null
        /**
         * Logs the request event that matches placement; does nothing when placement is null or
         * unknown.
         */
        fun reportAdRequest() {
            placement?.let {
                when (it) {
                    "NATIVE_AD_SEARCH_PLACEMENT" -> {
                        Analytics.logEvent("search_native_request", null)
                    }

                    "NATIVE_AD_DETAIL_SERIES_PLACEMENT" -> {
                        Analytics.logEvent("series_detail_native_request", null)
                    }

                    "NATIVE_AD_DETAIL_MOVIE_PLACEMENT" -> {
                        Analytics.logEvent("movies_detail_native_request", null)
                    }

                    "NATIVE_AD_DETAIL_LIVE_PLACEMENT" -> {
                        Analytics.logEvent("live_detail_native_request", null)
                    }
                }
            }
        }

    }

}
