package app.ads

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import app.activity.ActivityTracker
import app.ads.manager.AppOpenManager
import app.iptv.FeatureGate
import app.network.SubscriptionManager
import app.timezone.ActivityUtils
import app.transfer.send.UiEventHandler
import network.NetworkUtil
import analytics.Analytics

/**
 * 开屏广告缓存管理类。
 * 使用 object 单例模式管理开屏广告的加载、缓存和展示状态。
 */
object AppOpenAdCache {

    /**
     * 开屏广告实例缓存。
     */
    var appOpenAd: AppOpenManager? = null

    /**
     * 普通请求的加载失败次数，为 1～2 时立即重新请求。
     */
    var adLoadFailCount: Int = 0

    /**
     * 重试模式下的大失败次数，每累计 3 次失败加一，超过 2 后不再延迟重试。
     */
    var adLargeFailedCount: Int = 0

    /**
     * 重试模式下的失败次数，为 1～2 时延迟 3 秒重试。
     */
    var adLoadSmallFailCount: Int = 0

    /**
     * 广告请求起始时间戳。
     */
    var requestStartTime = 0L

    /**
     * 重试模式下用于延迟重试的 Handler。
     */
    lateinit var failedHandler: Handler

    /**
     * 名为 AppOpenAdCache_failedHandler 的后台线程。
     */
    val failedHandlerThread = HandlerThread("AppOpenAdCache_failedHandler")

    var isLoading = false

    /**
     * Set once an app-open ad made its impression; pages then skip the landing open ad.
     */
    var loadingFlag = false

    /**
     * 定义广告加载监听器。
     */
    interface LoadCallback {
        /**
         * 广告加载成功回调。
         * @param ad 已加载的广告管理器。
         */
        fun onAdLoaded(ad: AppOpenManager)

        /**
         * 广告加载失败回调。
         */
        fun onAdFailed()
    }

    /**
     * 广告加载监听器实例。
     */
    var listener: LoadCallback? = null

    /**
     * 触发开屏广告的加载流程。
     * @param context 上下文。
     * @param loadingFlag 为 true 时清除待执行的重试并重新开始计时。
     * @param networkChanged 网络状态变化标记（用于埋点区分）。
     * @param repeatedly 重试模式标记（true 表示处于重试模式）。
     * @param loadCallback 外部传入的加载完成回调，用于通知调用方。
     */
    fun loadAd(
        context: Context,
        loadingFlag: Boolean,
        networkChanged: Boolean,
        repeatedly: Boolean,
        loadCallback: UiEventHandler?
    ) {
        if (FeatureGate.isAllowed()) return
        val needAd = NetworkUtil.isNetworkAvailable() && !SubscriptionManager.isDebugMode()

        if (!needAd) return

        try {
            if (loadingFlag) {
                // Cancels delayed retries that were already queued, so a fresh cycle does not run
                // alongside them.
                failedHandler.removeCallbacksAndMessages(null)
            }

            // If an ad is already loaded, the counters are reset and the callback gets true. No
            // request is made and no request event is logged.
            val ad = appOpenAd
            if (ad != null && ad.ad != null) {
                if (listener != null) {
                    val activity = ActivityTracker.getCurrentActivity()
                    val canShow = ad.ad != null && !ad.isShowing && activity != null &&
                            ActivityUtils.isAlive(activity)

                    if (canShow && loadCallback != null) {
                        appOpenAd?.let { listener?.onAdLoaded(it) }
                    }
                }
                adLoadFailCount = -1
                adLoadSmallFailCount = 0
                adLargeFailedCount = 0
                loadCallback?.invoke(true)
                return
            }

            if (networkChanged) {
                Analytics.logEvent("network_changed_open_ad_request")
            }
            if (repeatedly) {
                Analytics.logEvent("app_open_repeatedly_request")
            } else {
                Analytics.logEvent("app_open_request")
            }

            // Only a fresh cycle restarts the timer and the small-failure count. Retries keep
            // both, so timing covers the whole cycle.
            if (loadingFlag) {
                requestStartTime = System.currentTimeMillis()
                adLoadSmallFailCount = 0
            }

            // When appOpenAd is null, nothing loads and loadCallback is never invoked.
            appOpenAd?.load(context, AppOpenLoadListener(repeatedly, networkChanged, loadCallback, context))
        } catch (e: Throwable) {
            // Any throwable is logged and swallowed, including an access to failedHandler before
            // it has been assigned. loadCallback is not invoked in that case.
            AdUtils.logDebug("Load App Open Ad Throwable：", e.message, "msg")
        }
    }

    /**
     * 注册广告加载完成或失败的监听器。
     * @param listener 广告加载回调接口实例。
     * @return 订阅状态下不注册并返回 false，否则返回 true。
     */
    fun notifyWhenReady(listener: LoadCallback): Boolean {
        // In debug mode the listener is not stored and receives neither callback.
        if (SubscriptionManager.isDebugMode()) {
            return false
        }
        // The listener is stored even when the ad is not ready, so a later successful load can
        // call onAdLoaded on it.
        this.listener = listener
        val ad = appOpenAd
        if (ad != null) {
            val activity = ActivityTracker.getCurrentActivity()
            if (ad.ad != null && !ad.isShowing && activity != null && ActivityUtils.isAlive(activity)) {
                appOpenAd?.let { listener.onAdLoaded(it) }
                return true
            }
        }
        // onAdFailed here means the ad cannot be shown right now, including when no ad instance
        // exists. The method still returns true.
        listener.onAdFailed()
        return true
    }
}
