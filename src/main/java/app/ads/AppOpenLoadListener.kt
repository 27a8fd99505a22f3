package app.ads

import android.content.Context
import app.activity.ActivityTracker
import app.timezone.ActivityUtils
import app.transfer.send.UiEventHandler
import compat.util.BundleBuilder
import analytics.Analytics

/**
 * Receives the result of one app-open load. The repeatedly flag chooses between the retry-mode
 * counters and events and the normal-mode ones.
 */
class AppOpenLoadListener(
    private val repeatedly: Boolean,
    private val networkChanged: Boolean,
    private val loadCallback: UiEventHandler?,
    private val context: Context
) : (Any) -> Unit {

    /**
     * Any Boolean counts as success, whether true or false. Every other value is handled as a
     * failure.
     */
    override fun invoke(loadSuccess: Any) {
        // 仅当回调值为 Boolean 时视为加载成功
        if (loadSuccess is Boolean) {

            // 记录加载成功埋点
            if (repeatedly) {
                Analytics.logEvent("app_open_repeatedly_request_success")
            } else {
                Analytics.logEvent("app_open_request_success")
            }

            // 统计请求时长（秒）
            val durationSeconds = (System.currentTimeMillis() - AppOpenAdCache.requestStartTime) / 1000

            // 分桶：0-3 / 4-6 / 7-10 / >10
            val timeBucket = when {
                // Seconds are truncated by integer division. Example: a load that started 5,400 ms
                // ago gives 5, which falls in bucket "4-6".
                durationSeconds <= 3 -> "0-3"
                durationSeconds <= 6 -> "4-6"
                durationSeconds <= 10 -> "7-10"
                else -> ">10"
            }

            // 触发开屏广告埋点事件
            if (!repeatedly && !networkChanged) {
                Analytics.logEvent(
                    "app_open_request_time",
                    BundleBuilder.build(
                        "detail_type" to timeBucket
                    )
                )
            }

            if (AppOpenAdCache.listener != null) {
                val currentAd = AppOpenAdCache.appOpenAd
                if (currentAd != null) {
                    val currentActivity = ActivityTracker.getCurrentActivity()
                    // The listener is notified only when the ad is loaded, not already showing, a
                    // valid activity is current, and the caller passed a callback.
                    val canShow = currentAd.ad != null && !currentAd.isShowing &&
                            currentActivity != null && ActivityUtils.isAlive(currentActivity)

                    if (canShow && loadCallback != null) {
                        AppOpenAdCache.appOpenAd?.let { AppOpenAdCache.listener?.onAdLoaded(it) }
                    }
                }
            }

            // The count is set to -1 so that the next normal failure only reaches 0 and does not
            // retry. The two failures after that (1 and 2) do retry.
            AppOpenAdCache.adLoadFailCount = -1
            AppOpenAdCache.adLoadSmallFailCount = 0
            AppOpenAdCache.adLargeFailedCount = 0
            // Drops any pending 3-second retries, because an ad is now loaded.
            AppOpenAdCache.failedHandler.removeCallbacksAndMessages(null)
            loadCallback?.invoke(true)

        } else {
            // 记录失败埋点
            if (repeatedly) {
                Analytics.logEvent("app_open_repeatedly_request_failed")
            } else {
                Analytics.logEvent("app_open_request_failed")
            }
            val safeContext = context

            if (repeatedly) {
                // While the large count is 2 or less, small failures 1 and 2 schedule a retry
                // after 3 s. The third failure adds a large failure instead. From the fourth on,
                // nothing happens until a fresh cycle or a success resets the count.
                if (AppOpenAdCache.adLargeFailedCount <= 2) {
                    AppOpenAdCache.adLoadSmallFailCount++
                    // 每累计 3 次失败记一次大失败
                    if (AppOpenAdCache.adLoadSmallFailCount == 3) {
                        AppOpenAdCache.adLargeFailedCount++
                    }
                    if (AppOpenAdCache.adLoadSmallFailCount in 1..2) {
                        AppOpenAdCache.failedHandler.postDelayed(
                            RetryLoadRunnable(safeContext, networkChanged, loadCallback),
                            3000L
                        )
                    }
                }
                loadCallback?.invoke(false)
            } else {
                AppOpenAdCache.adLoadFailCount++
                if (AppOpenAdCache.adLoadFailCount in 1..2) {
                    // Reloads immediately with loadingFlag false, so requestStartTime is kept and
                    // the measured duration spans the retries.
                    AppOpenAdCache.loadAd(safeContext, false, networkChanged, false, loadCallback)
                }
                loadCallback?.invoke(false)
            }
        }
    }
}
