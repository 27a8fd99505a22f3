/*
 * Forwards a paid event to the manager's paid callback, with the ad's response info and unit id.
 * It then clears that callback so the callback fires only once per stored value.
 */
package app.ads.manager

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenPaidListener(
    val manager: AppOpenManager,
    val ad: AppOpenAd
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        manager.paidCallback?.invoke(
            adValue,
            ad.responseInfo,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        )
        manager.paidCallback = null
    }
}
