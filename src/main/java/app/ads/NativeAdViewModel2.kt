/*
 * Holds the latest native ad in LiveData; postValue lets any thread post, and observers see only
 * the most recent ad.
 */
package app.ads

import com.google.android.gms.ads.nativead.NativeAd
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NativeAdViewModel2 : ViewModel() {
    val nativeAds: MutableLiveData<NativeAd> = MutableLiveData()

    fun postNativeAd(nativeAd: NativeAd) {
        nativeAds.postValue(nativeAd)
    }
}
