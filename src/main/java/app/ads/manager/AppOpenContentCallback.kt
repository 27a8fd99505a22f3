/*
 * Relays the full-screen events of an app-open ad back into its AppOpenManager and on to optional
 * caller lambdas. Dismissal clears the held ad and the showing flag.
 */
package app.ads.manager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenContentCallback(
    val manager: AppOpenManager,
    val dismissCallback: ((Any) -> Unit)?,
    val showCallback: (() -> Unit)?,
    val clickCallback: (() -> Unit)?
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        manager.ad = null
        manager.isShowing = false
        dismissCallback?.invoke(true)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Only an ad that was already shown is dropped; other show failures keep the ad, and the
        // error object goes to the dismiss callback instead of true.
        if (adError.message.contains("ad has already been shown", ignoreCase = true)) {
            manager.ad = null
        }
        dismissCallback?.invoke(adError) ?: Unit
    }

    override fun onAdShowedFullScreenContent() {
        manager.isShowing = true
        showCallback?.invoke()
    }

    override fun onAdClicked() {
        clickCallback?.invoke()
    }
}
