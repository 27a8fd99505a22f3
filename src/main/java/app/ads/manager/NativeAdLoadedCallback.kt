/*
 * The ad is stored and the loading flag cleared before the listener is told, so a listener that
 * reads the slot's state sees the ad in place and no load in progress. A null slot is passed
 * through to NativeAdManager unchanged.
 */
package app.ads.manager

import app.ads.NativeAdManager
import com.google.android.gms.ads.nativead.NativeAd

/** Keeps the loaded native ad for its slot and hands it to the slot's listener. */
class NativeAdLoadedCallback(
    val task: NativeAdManager.LoadTask,
    val slot: AdTask?
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        NativeAdManager.setNativeAd(slot, nativeAd)
        NativeAdManager.setLoading(slot, false)
        NativeAdManager.getListener(slot)?.onNativeAdLoaded(nativeAd)
    }
}
