/*
 * Turns Cast framework callbacks into app events. MediaRouter route changes and CastSession
 * lifecycle changes each become a Registration that is handed, one at a time, to every entry in
 * listeners. connectedDeviceId is the only state shared between the two callback objects: a
 * successful start or resume sets it, and the DISCONNECTED events reuse it. Route selection and
 * clearing go through tasks posted to MainHandler. startScan reads the application id from params,
 * so setParam with that key must be called before the first scan.
 */
package cast.bridge

import android.util.Log
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import app.callbacks3.DeviceBrand
import app.timezone.MainHandler
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import device.discovery.ConnectFailure
import device.discovery.ConnectState
import model.DeviceControl
import utils.AppGlobals

internal object CastProvider : DeviceControl {

    /**
     * Builds a new Registration for each listener and calls the listeners in the order they were
     * added, on the caller's thread. Listeners must not add or remove entries during a call,
     * because iterating an ArrayList fails when it is modified mid-loop.
     */
    private fun dispatchEvent(kind: Registration.Kind, target: Enum<*>?, obj: Any?, device: CastDevice?) {
        listeners.forEach { it.onEvent(Registration(kind, target, obj, device)) }
    }

    /**
     * Set only after a session starts or resumes. It is read as the event id when a session ends
     * or fails to start or resume.
     */
    var connectedDeviceId: String? = null
    var castContext: CastContext? = null
    var mediaRouter: MediaRouter? = null
    /**
     * Holds the MediaRouteSelector built by startScan, so the selector is built only once.
     */
    var deviceCallback: MediaRouteSelector? = null
    /**
     * Keys are compared by equals, so startScan finds the application id only when the key is the
     * exact String it reads.
     */
    val params = HashMap<Any, Any>()
    val listeners = ArrayList<Listener>()

    /**
     * Selection and unselection are only logged. Each route add, change or remove is sent as
     * ROUTE_UPDATE, with a DispatcherMode as the target, the RouteInfo as obj, and no CastDevice.
     */
    val routerCallback = object : MediaRouter.Callback() {
        override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
            "onRouteSelected, route=$route".log()
        }

        override fun onRouteUnselected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
            "onRouteUnselected, route=$route".log()
        }

        override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
            "onRouteAdded, route=$route".log()
            dispatchEvent(Registration.Kind.ROUTE_UPDATE, Registration.DispatcherMode.ADD, route, null)
        }

        override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
            "onRouteChanged, route=$route".log()
            dispatchEvent(Registration.Kind.ROUTE_UPDATE, Registration.DispatcherMode.CHANGE, route, null)
        }

        override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) {
            "onRouteRemoved, route=$route".log()
            dispatchEvent(Registration.Kind.ROUTE_UPDATE, Registration.DispatcherMode.REMOVE, route, null)
        }
    }

    /**
     * Starting and resuming map to CONNECTING, started and resumed to CONNECTED, and ended to
     * DISCONNECTED. A failed start or resume sends DISCONNECTED and then ERROR. Ending and
     * suspension are only logged, and the framework's error and reason codes are not passed on.
     */
    val sessionListener = object : SessionManagerListener<CastSession> {
        override fun onSessionStarting(castSession: CastSession) {
            "onSessionStarting castSession=$castSession".log()
            dispatchEvent(Registration.Kind.CONNECT_STATUS, ConnectState.CONNECTING, castSession.castDevice?.deviceId, castSession.castDevice)
        }

        override fun onSessionStarted(castSession: CastSession, sessionId: String) {
            "onSessionStarted castSession=$castSession".log()
            connectedDeviceId = castSession.castDevice?.deviceId
            dispatchEvent(Registration.Kind.CONNECT_STATUS, ConnectState.CONNECTED, castSession.castDevice?.deviceId, castSession.castDevice)
        }

        override fun onSessionStartFailed(castSession: CastSession, error: Int) {
            "onSessionStartFailed castSession=$castSession".log()
            // DISCONNECTED carries the last connected id, while ERROR carries the failing
            // session's own id. For example, if device A is connected and a start on B fails,
            // DISCONNECTED names A and CONNECT_FAILED names B.
            dispatchEvent(Registration.Kind.CONNECT_STATUS, ConnectState.DISCONNECTED, connectedDeviceId, castSession.castDevice)
            dispatchEvent(Registration.Kind.ERROR, ConnectFailure.CONNECT_FAILED, castSession.castDevice?.deviceId, castSession.castDevice)
        }

        override fun onSessionEnding(castSession: CastSession) {
            "onSessionEnding castSession=$castSession deviceId=${castSession.castDevice?.deviceId}".log()
        }

        override fun onSessionEnded(castSession: CastSession, error: Int) {
            "onSessionEnded castSession=$castSession deviceId=${castSession.castDevice?.deviceId}".log()
            // Uses the stored id rather than this session's device id, matching the failure paths.
            dispatchEvent(Registration.Kind.CONNECT_STATUS, ConnectState.DISCONNECTED, connectedDeviceId, castSession.castDevice)
        }

        override fun onSessionResuming(castSession: CastSession, sessionId: String) {
            "onSessionResuming castSession=$castSession".log()
            dispatchEvent(Registration.Kind.CONNECT_STATUS, ConnectState.CONNECTING, castSession.castDevice?.deviceId, castSession.castDevice)
        }

        override fun onSessionResumed(castSession: CastSession, wasSuspended: Boolean) {
            "onSessionResumed castSession=$castSession".log()
            // Recorded before dispatch, as on start, so listeners handling CONNECTED see the id.
            connectedDeviceId = castSession.castDevice?.deviceId
            dispatchEvent(Registration.Kind.CONNECT_STATUS, ConnectState.CONNECTED, castSession.castDevice?.deviceId, castSession.castDevice)
        }

        override fun onSessionResumeFailed(castSession: CastSession, error: Int) {
            "onSessionResumeFailed castSession=$castSession".log()
            dispatchEvent(Registration.Kind.CONNECT_STATUS, ConnectState.DISCONNECTED, connectedDeviceId, castSession.castDevice)
            dispatchEvent(Registration.Kind.ERROR, ConnectFailure.CONNECT_FAILED, castSession.castDevice?.deviceId, castSession.castDevice)
        }

        override fun onSessionSuspended(castSession: CastSession, reason: Int) {
            "onSessionSuspended castSession=$castSession".log()
        }
    }

    /**
     * Declared as a fun interface so a lambda can be added to listeners.
     */
    internal fun interface Listener {
        fun onEvent(registration: Registration)
    }

    override fun snapshot(): ArrayList<DeviceBrand> {
        // Returns a new one-item list on every call, so callers may change it freely.
        return arrayListOf(DeviceBrand.CHROMECAST)
    }

    override fun add(rawDevice: Any) {
        // Expects a MediaRouter.RouteInfo; any other type throws ClassCastException here, before
        // anything is posted.
        MainHandler.post(SelectRouteTask(rawDevice as MediaRouter.RouteInfo))
    }

    override fun remove(deviceData: Any?) {
        // The task is posted with 0 whatever deviceData is. The DISCONNECTED event is sent
        // directly on the calling thread and carries the route id with no CastDevice.
        MainHandler.post(RemoveDeviceTask(0))
        if (deviceData != null) {
            dispatchEvent(Registration.Kind.CONNECT_STATUS, ConnectState.DISCONNECTED, (deviceData as MediaRouter.RouteInfo).id, null)
        }
    }

    override fun clear() {
        // Posted in this order, so the listener-clearing task is queued ahead of ClearTask.
        MainHandler.post(ClearListenersTask())
        MainHandler.post(ClearTask())
    }

    fun setParam(key: Any, value: Any) {
        params[key] = value
    }

    /**
     * Active discovery of the Cast devices that can run the receiver app of the application id
     * param; found routes reach routerCallback.
     */
    override fun startScan() {
        // The router is fetched on the first call and cached, so later calls reuse it.
        val router = mediaRouter ?: MediaRouter.getInstance(AppGlobals.context).also { mediaRouter = it }
        // Built once from the current param. Changing the application id after the first scan does
        // not change the selector. A missing param makes the cast to String throw.
        val selector = deviceCallback ?: MediaRouteSelector.Builder()
            .addControlCategory(
                CastMediaControlIntent.categoryForCast(params["PARAMS_CHROMECAST_CONTROLLER_CHROMECAST_APPLICATION_ID"] as String)
            )
            .build().also { deviceCallback = it }
        // Active scan flag makes the router actively search for matching devices, and results
        // arrive through routerCallback.
        router.addCallback(selector, routerCallback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN)
    }

    private fun String.log() {
        Log.d("ChromecastController", this)
    }
}
