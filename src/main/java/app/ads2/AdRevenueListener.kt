/*
 * Handles two unrelated callbacks: publishing a Remote Config rollouts state to a subscriber, and
 * reporting paid events for native ads. The three constructor values are typed Any and cast
 * differently in each callback, so an instance works only for the role its arguments were built
 * for; any other call fails with ClassCastException. A paid event is passed to the listener
 * registered for the ad key, logged as an analytics event named after the ad unit, and stored as
 * the last native eCPM.
 */
package app.ads2

import app.ads.NativeAdManager
import app.ads.manager.AdConfigProvider
import app.ads.manager.AdTask
import app.rollouts.RolloutsStateSubscriber
import app.runnables.IndexedRunnable
import app.tasks.MapConstructor
import android.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import compat.util.BundleBuilder

class AdRevenueListener(val loadTask: Any, val loadedAd: Any, val adTask: Any) : OnSuccessListener<Any?>, OnPaidEventListener {

    override fun onSuccess(config: Any?) {
        val task = loadedAd as Task<*>
        val subscriber = adTask as RolloutsStateSubscriber
        val handler = loadTask as RolloutsSubscriptionHandler
        try {
            // A null result ends the call without publishing anything.
            val container = task.result as com.google.firebase.remoteconfig.internal.b_2?
            if (container != null) {
                val rolloutsState = handler.stateConverter.toRolloutsState(container)
                // Publishing runs on the handler's executor rather than on the thread that
                // completed the Task.
                handler.executor.execute(IndexedRunnable(5, subscriber, rolloutsState))
                return
            }
        } catch (ex: FirebaseRemoteConfigException) {
            // A failure while reading or converting the result is logged here and does not
            // propagate to the Task.
            Log.w(
                "FirebaseRemoteConfig",
                "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.",
                ex
            )
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        (loadedAd as NativeAd).responseInfo
        val adId = (adTask as AdTask).adId
        // Forwarding is skipped when no listener is registered for this ad key.
        val listener = NativeAdManager.getTotalAppConfig((loadTask as NativeAdManager.LoadTask).adKey)
        listener?.onPaidEvent(adValue)

        val adValueECPM: Double = AdConfigProvider.toEcpm(adValue.valueMicros)
        // Any ad unit id outside these four falls through to the suffix error, giving the event
        // name ad_impression_revenue_native_error.
        val key = when (adId) {
            "ca-app-pub-0000000000000000/NATIVE_UNIT_1" -> "importance"
            "ca-app-pub-0000000000000000/NATIVE_UNIT_2" -> "choose"
            "ca-app-pub-0000000000000000/NATIVE_UNIT_3" -> "minor"
            "ca-app-pub-0000000000000000/NATIVE_UNIT_4" -> "subo"
            else -> "error"
        }
        // Both value and source carry the same eCPM, one as a Double and one as its string form.
        MapConstructor.logEvent(BundleBuilder.build(
            "currency" to adValue.currencyCode, "value" to adValueECPM,
            "source" to adValueECPM.toString()
        ), "ad_impression_revenue_native_$key")
        AdConfigProvider.updateLastEcpm("native", adId, adValueECPM)
    }
}
