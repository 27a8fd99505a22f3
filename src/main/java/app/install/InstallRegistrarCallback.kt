/*
 * Listens to registrar discovery events for one service type and forwards matching arrivals and
 * departures to the client callback held by WhisperLinkRegistry. Route events are dropped when the
 * service is filtered or its description type differs from serviceType. Additions seen on the
 * tcomm network are also dropped. Each forwarded service is wrapped in a new DeviceHandle, and
 * exceptions from the client callback are logged, not rethrown.
 */
package app.install

import android.util.Log
import callback.BaseRegistrarCallback
import filter.ServiceFilters
import registry.client.RegistrarApi
import registry.client.ServiceDescription
import registry.client.ServiceInfo
import rpc.ServiceProcessor

/**
 * Callback for install service discovery events
 */
class InstallRegistrarCallback : BaseRegistrarCallback(), RegistrarApi.RegistrarClient {

    override fun onSearchComplete(tag: String) {
        Log.d(TAG, "RegistrarCb: search install complete")
    }

    override fun onDiscoveryComplete(tag: String) {
        Log.d(TAG, "RegistrarCb: install discovery complete")
    }

    override fun onRouteAdded(service: ServiceInfo, desc: ServiceDescription, tag: String) {
        // While serviceType is null, only descriptions whose type is also null get through.
        if (ServiceFilters.isFiltered(service) || desc.type != serviceType) {
            return
        }

        // skip service if we found it on the tcomm network
        if (tag == "tcomm") {
            return
        }

        Log.d(TAG, "RegistrarCb: install service added - ${service.name} [${tag}]")

        // Nothing is forwarded when no callback is registered. A failure while building the handle
        // or inside the callback is caught and logged, so this event handler returns normally.
        WhisperLinkRegistry.callback?.let { callback ->
            try {
                val device = DeviceHandle(service)
                callback.onInstallServiceDiscovered(device)
            } catch (e: Exception) {
                Log.e("C5.c", "Exception in client discovery callback", e)
            }
        }
    }

    /**
     * Unlike additions, removals are forwarded whatever the tag, so a tcomm route removal still
     * reaches onDeviceRemoved.
     */
    override fun onRouteRemoved(service: ServiceInfo, desc: ServiceDescription, tag: String) {
        if (ServiceFilters.isFiltered(service) || desc.type != serviceType) {
            return
        }

        Log.d(TAG, "RegistrarCb: install route removed - ${service.name} [${tag}] remain routes${service.routes}")

        WhisperLinkRegistry.callback?.let { callback ->
            try {
                val device = DeviceHandle(service)
                callback.onDeviceRemoved(device)
            } catch (e: Exception) {
                Log.e("C5.c", "Exception in client discovery (removed) callback", e)
            }
        }
    }

    override fun createProcessor(): ServiceProcessor {
        Log.d(TAG, "RegistrarCb: create install processor")
        return RegistrarApi.RegistrarProcessor(this)
    }

    override fun getCallbackTarget(): Any = this

    companion object {
        @JvmField
        var serviceType: String? = null
        private const val TAG = "InstallServiceListener"
    }
}
