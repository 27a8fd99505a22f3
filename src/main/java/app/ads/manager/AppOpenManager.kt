/*
 * Keeps one app-open ad, loads it with optional mediation targeting, and shows it when the tracked
 * activity is a suitable host. load passes an AppOpenLoadCallback, which fills ad and clears
 * isLoading. show installs an AppOpenContentCallback, which sets isShowing and clears ad on
 * dismissal. show also stores the paid callback that AppOpenPaidListener fires later.
 */
package app.ads.manager

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.activity.ActivityTracker
import app.ads.AppOpenLoadListener
import app.timezone.ActivityUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenManager {
    var ad: AppOpenAd? = null
    var isLoading = false
    var isShowing = false

    var paidCallback: ((AdValue, ResponseInfo, String) -> Unit)? = null

    var failCount = 0

    fun load(context: Context, loadCallback: AppOpenLoadListener) {
        // Returns at once while an ad is held or a request is pending, so repeated calls do not
        // stack requests.
        if (ad != null || isLoading || failCount >= 9999) return
        isLoading = true
        val key = AdConfigProvider.getMediationGroup(
            "open_app",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        )
        // An empty group name gives a plain request with no custom targeting.
        val adRequest =
            if (key.first.isEmpty()) AdRequest.Builder().build()
            else AdRequest.Builder().addCustomTargeting(
                key.first,
                key.second
            ).build()
        AppOpenAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, AppOpenLoadCallback(this, loadCallback))
    }

    fun show(
        activity: FragmentActivity,
        paidCallback: ((AdValue, ResponseInfo, String) -> Unit)?,
        clickCallback: (() -> Unit)?,
        showCallback: (() -> Unit)?,
        dismissCallback: ((Any) -> Unit)?
    ) {
        // The host check uses the tracked current activity, but the ad is shown on the activity
        // passed in.
        val currentActivity = ActivityTracker.getCurrentActivity()
        if (ad != null && !isShowing && currentActivity != null && ActivityUtils.isAppOpenHost(currentActivity)
        ) {
            val contentCallback = AppOpenContentCallback(
                this,
                dismissCallback,
                showCallback,
                clickCallback
            )
            this.paidCallback = paidCallback
            ad?.fullScreenContentCallback = contentCallback
            ad?.show(activity)
        }
    }
}
