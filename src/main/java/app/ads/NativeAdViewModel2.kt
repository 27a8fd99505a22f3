package app.ads

import com.google.android.gms.ads.nativead.NativeAd
import androidx.lifecycle.O_2
import androidx.lifecycle.w_2

class NativeAdViewModel2 : O_2() {
    val nativeAds: w_2<NativeAd> = w_2()

    /**
     * Every loaded native ad reaches nativeAds through this method.
     */
    fun postNativeAd(nativeAd: NativeAd) {
        nativeAds.l(nativeAd)
    }
}
