/*
 * Loads and caches AdMob native ads for three independent slots. Each slot is identified by an
 * AdTask field and has its own cached ad, loading flag, counters, stop flag and listener.
 * loadAdForSlotN checks subscription, connectivity and the stop flag, then either passes a cached
 * ad to the listener or calls pureLoad. pureLoad builds the request and attaches
 * NativeAdLoadedCallback and RetryAdListener, which report back through setNativeAd, setLoading,
 * setNoLongerLoad and getListener. retryTimer reloads currentSlot after five seconds. Slots are
 * matched against slot1, slot2 and slot3 in that order, so if two fields are equal the first match
 * wins.
 */
package app.ads

import android.content.Context
import android.os.CountDownTimer
import app.ads.manager.AdConfigProvider
import app.ads.manager.AdTask
import app.ads.manager.NativeAdLoadedCallback
import app.ads.manager.RetryAdListener
import app.network.SubscriptionManager
import network.NetworkUtil
import com.quanorel.player.iptv.IPTVApp
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * 原生广告管理器 - 带 slot / token 的 AdMob 广告管理
 *
 * 管理最多 3 个广告槽位，每个槽位独立跟踪加载状态、重试计数器和监听器。
 */
object NativeAdManager {

    // region Slot Tokens

    var slot1: AdTask? = null
    var slot2: AdTask? = null
    var slot3: AdTask? = null

    /**
     * Cached loaded ad per slot. While set, loadAdForSlotN hands it to the listener via onAdReady and
     * issues no new request.
     */
    private var nativeAd1: NativeAd? = null
    private var nativeAd2: NativeAd? = null
    private var nativeAd3: NativeAd? = null

    /**
     * pureLoad sets this to true. While it is true, further pureLoad calls for that slot return
     * false without sending a request, until setLoading clears it.
     */
    private var isLoading1 = false
    private var isLoading2 = false
    private var isLoading3 = false

    /**
     * setNoLongerLoad accepts true for a slot only after that slot's count reaches 3.
     */
    var failCount1 = 0
    var failCount2 = 0
    var failCount3 = 0
    var loadCount1 = 0
    var loadCount2 = 0
    var loadCount3 = 0

    /**
     * Once true, loadAdForSlotN does nothing for that slot.
     */
    var noLongerLoad1 = false
    var noLongerLoad2 = false
    var noLongerLoad3 = false

    /**
     * A listener is stored only on non-retry loads. Retries started by retryTimer reuse the stored
     * listener.
     */
    private var listener1: NativeAdListener? = null
    private var listener2: NativeAdListener? = null
    private var listener3: NativeAdListener? = null

    // endregion

    // region Listener
    interface NativeAdListener {
        fun onAdLoadFailed(errorCode: Int)
        fun onAdLoadStart()
        fun onNativeAdLoaded(nativeAd: NativeAd)
        fun onPaidEvent(adValue: AdValue)
        /**
         * retryTimer calls this just before it reloads the slot.
         */
        fun onAdReset()

        /**
         * Receives an already cached ad in place of a new request.
         */
        fun onAdReady(ad: NativeAd)
        fun onAdClicked() {}
        fun onAdImpression() {}
    }
    // endregion

    // region State
    var needsRefresh = true

    /** 最近一次请求加载的槽位，重试计时结束时据此重新加载 */
    var currentSlot: AdTask? = null
    // endregion

    // region Public API

    fun loadAdForSlot1(
        context: Context,
        isRetry: Boolean,
        source: String,
        adListener: NativeAdListener,
        onRetryLoad: (() -> Unit)?
    ) {
        // The whole call does nothing if the user has purchased, the device is offline, or the
        // slot has been stopped.
        val isPurchased = SubscriptionManager.isPurchased()
        val isConnected = NetworkUtil.isConnected()
        if (
            !isPurchased && isConnected && !isNoLongerLoad1()
        ) {

            // A non-retry call resets the load count, replaces the listener and raises
            // needsRefresh. A retry keeps all three.
            if (!isRetry) {
                resetLoadCount(slot1)
                listener1 = adListener
                needsRefresh = true
            }

            // A cached ad short-circuits the call, so no request is made until setNativeAd clears
            // the cache.
            if (nativeAd1 != null) {
                listener1?.onAdReady(nativeAd1!!)
            } else {
                // onRetryLoad runs only when pureLoad actually sent a request. It does not run
                // when the slot was already loading.
                if (pureLoad(context, slot1)) {
                    onRetryLoad?.invoke()
                }
            }
        }
    }

    fun loadAdForSlot2(
        context: Context,
        isRetry: Boolean,
        source: String,
        adListener: NativeAdListener,
        onRetryLoad: (() -> Unit)?
    ) {
        val isPurchased = SubscriptionManager.isPurchased()
        val isConnected = NetworkUtil.isConnected()
        if (
            !isPurchased && isConnected && !isNoLongerLoad2()
        ) {

            if (!isRetry) {
                resetLoadCount(slot2)
                listener2 = adListener
                needsRefresh = true
            }
            if (nativeAd2 != null) {
                listener2?.onAdReady(nativeAd2!!)
            } else {
                if (pureLoad(context, slot2)) {
                    onRetryLoad?.invoke()
                }
            }
        }
    }

    fun loadAdForSlot3(
        context: Context,
        isRetry: Boolean,
        source: String,
        listener: NativeAdListener?,
        onRetryLoad: (() -> Unit)?
    ) {
        val isPurchased = SubscriptionManager.isPurchased()
        val isConnected = NetworkUtil.isConnected()
        if (
            !isPurchased && isConnected && !isNoLongerLoad3()
        ) {

            if (!isRetry) {
                resetLoadCount(slot3)
                // If a null listener is passed, listener3 stays null. A cached ad is then never
                // delivered and retryTimer skips this slot.
                listener3 = listener
                needsRefresh = true
            }
            if (nativeAd3 != null) {
                listener3?.onAdReady(nativeAd3!!)
            } else {
                if (pureLoad(context, slot3)) {
                    onRetryLoad?.invoke()
                }
            }
        }
    }

    fun isNoLongerLoad1(): Boolean {
        return noLongerLoad1
    }

    fun isNoLongerLoad2(): Boolean {
        return noLongerLoad2
    }

    fun isNoLongerLoad3(): Boolean {
        return noLongerLoad3
    }

    // endregion

    // region Core

    private fun pureLoad(context: Context, slot: AdTask?): Boolean {
        // currentSlot is set before the guards, so even a skipped call changes which slot
        // retryTimer reloads. For example, a skipped call for slot2 while slot1 is pending sends
        // the next retry to slot2.
        this.currentSlot = slot
        // A null slot matches the first slot field that is still null, but the null check below
        // still returns false.
        val loading = when (slot) {
            slot1 -> isLoading1
            slot2 -> isLoading2
            slot3 -> isLoading3
            else -> false
        }
        if (slot == null || loading) return false

        // One timer is shared by all slots, so starting any request cancels a retry pending for
        // any slot.
        retryTimer.cancel()

        setLoading(slot, true)
        // 加载回调与广告监听共用的标记对象
        val loadToken = LoadTask(slot)

        // The slot's label is both the AdMob ad unit ID and the key used to look up its mediation
        // group.
        val adUnitId = slot.label

        val customTargeting = AdConfigProvider.getMediationGroup("native", adUnitId)
        // An empty key produces a plain request. Otherwise the request carries one
        // custom-targeting key and value pair.
        val request = if (customTargeting.first.isEmpty()) {
            AdRequest.Builder().build()
        } else {
            AdRequest.Builder().addCustomTargeting(customTargeting.first, customTargeting.second).build()
        }

        AdLoader.Builder(context, adUnitId)
            .forNativeAd(NativeAdLoadedCallback(loadToken, slot))
            .withAdListener(RetryAdListener(loadToken))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(0)
                    .setMediaAspectRatio(3)
                    .build()
            )
            .build()
            .loadAd(request)

        // True means a request was sent. The ad or the failure arrives later through the attached
        // callbacks.
        return true
    }

    // endregion

    // region Callback Handlers

    fun setNativeAd(slot: AdTask?, nativeAd: NativeAd?) {
        // Passing null clears the slot's cache, so the next load fetches a new ad.
        when (slot) {
            slot1 -> nativeAd1 = nativeAd
            slot2 -> nativeAd2 = nativeAd
            slot3 -> nativeAd3 = nativeAd
        }
    }

    fun resetLoadCount(slot: AdTask?) {
        when (slot) {
            slot1 -> loadCount1 = 0
            slot2 -> loadCount2 = 0
            slot3 -> loadCount3 = 0
        }
    }

    fun getListener(slot: AdTask?): NativeAdListener? {
        return when (slot) {
            slot1 -> listener1
            slot2 -> listener2
            slot3 -> listener3
            else -> null
        }
    }

    fun setNoLongerLoad(slot: AdTask?, value: Boolean) {
        when (slot) {
            // Worked example: with failCount1 = 2 and value true, the flag stays false; with
            // failCount1 = 3, it becomes true. Passing false always clears the flag.
            slot1 -> noLongerLoad1 = if (failCount1 < 3) false else value
            slot2 -> noLongerLoad2 = if (failCount2 < 3) false else value
            slot3 -> noLongerLoad3 = if (failCount3 < 3) false else value
        }
    }

    fun setLoading(slot: AdTask?, value: Boolean) {
        when (slot) {
            slot1 -> isLoading1 = value
            slot2 -> isLoading2 = value
            slot3 -> isLoading3 = value
        }
    }

    // endregion

    // region Inner Classes

    /** The slot one request was made for; handed to its load and ad listeners. */
    class LoadTask(val adTask: AdTask?)

    /**
     * Runs for 5000 ms and ignores its 1000 ms ticks. When it finishes, it reloads currentSlot
     * through the retry path, using the application instance as the context.
     */
    val retryTimer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            val app = IPTVApp.instance
            // If a slot's listener is null, the timer finishing does nothing for that slot.
            when (currentSlot) {
                slot1 -> {
                    listener1?.let {
                        it.onAdReset()
                        loadAdForSlot1(app, true, "retry ad1", it, null)
                    }
                }

                slot2 -> {
                    listener2?.let {
                        it.onAdReset()
                        loadAdForSlot2(app, true, "retry ad2", it, null)
                    }
                }

                slot3 -> {
                    listener3?.let {
                        it.onAdReset()
                        loadAdForSlot3(app, true, "retry ad3", it, null)
                    }
                }
            }
        }
    }


    // endregion
}
