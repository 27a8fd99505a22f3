/*
 * Receives the result of an app-open load. On success it stores the ad in the manager and attaches
 * a paid listener. In either case it clears isLoading and reports true or the error.
 */
package app.ads.manager

import app.ads.AppOpenLoadListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback(
    val manager: AppOpenManager,
    val loadCallback: AppOpenLoadListener
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        manager.ad = ad
        manager.isLoading = false
        ad.onPaidEventListener = AppOpenPaidListener(manager, ad)
        loadCallback.invoke(true)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        manager.isLoading = false
        loadCallback.invoke(error)
    }
}
