/*
 * Receives the SDK's initialization-complete report and builds a text line for each mediation
 * adapter in it.
 */
package app.ads

import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdapterStatusLogger : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        val statusMap: Map<String, AdapterStatus> = status.adapterStatusMap
        for ((adapterClass, adapterStatus) in statusMap) {
            // Each line holds the adapter class name, its initialization state, its description
            // and its latency. The latency is an integer, which matches the %d placeholder.
            val formatted = String.format(
                "Adapter name: %s, Status code: %s, Status string: %s, Latency: %d",
                adapterClass,
                adapterStatus.initializationState,
                adapterStatus.description,
                adapterStatus.latency
            )
        }
    }
}
