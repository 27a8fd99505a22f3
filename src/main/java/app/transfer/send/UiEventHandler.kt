/*
 * Routes one callback value to one of thirteen behaviours, chosen by the selector fixed at
 * construction, with target holding the object each branch acts on. Each branch casts value and
 * target to the types it expects, so a mismatched pair throws ClassCastException. Branches either
 * apply their work at once, such as state writes and analytics, or hand it to MainHandler or other
 * runnables. Every branch except 4 and 7 returns Unit.
 */
package app.transfer.send

import E0.F_2
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.MutableState
import a0.I_2
import app.dispatch3.VisibilityRunnable
import app.ads.AppOpenAdCache
import analytics.Analytics
import app.iptv.RemoteConfigFlags
import app.iptv.UrlListManager
import app.iptv.callbacks.UrlParseRunnable
import app.player.ui.PlayerUiCallback
import app.http2.RemoteController
import device.discovery.ConnectEvent
import device.discovery.ConnectEventMessage
import app.task.TaskRunnable
import app.ui.callback2.AppOpenTriggerListener
import app.timezone.MainHandler
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.HomeFragment
import com.quanorel.player.iptv.ui.page.SplashActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity
import com.quanorel.player.iptv.xtream.ui.page.VodListFragment
import androidx.core.os.bundleOf
import e1.i_2
import g0.n0_2
import g1.k_2
import g1.q_2
import remote.common.network.ErrorType
import java.lang.ref.WeakReference

class UiEventHandler(private val target: Any?, private val selector: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (selector) {
            0 -> {
                val cameraProvider = value as ProcessCameraProvider
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Any?>).value = cameraProvider
                return Unit
            }
            1 -> {
                val size = value as i_2
                val node = (target as n0_2).F
                // s is always updated. The check that follows runs only while u is set, and u is
                // cleared afterwards, so it fires at most once each time u is set.
                node.s = size
                if (node.u) {
                    val bounds = node.s1()
                    // t is set and u1 is called only when s1 yields non-null bounds and t1 returns
                    // false for them with v.
                    if (bounds != null && !node.t1(bounds, node.v)) {
                        node.t = true
                        node.u1()
                    }
                }
                node.u = false
                return Unit
            }
            2 -> {
                val urlItems = value as List<*>?
                val updateCallback = target as (Boolean) -> Any?
                val anyItems = urlItems != null && !urlItems.isEmpty()
                if (anyItems) {
                    updateCallback.invoke(RemoteConfigFlags.isP2tEntranceEnabled)
                } else {
                    updateCallback.invoke(false)
                }
                return Unit
            }
            3 -> {
                val selectedUrlItem = value as UrlListItem
                // The static item is set before urlItemReady is posted, so observers read the new
                // selection.
                HomeActivity.currentUrlItem = selectedUrlItem
                val screen = target as HomeActivity
                screen.viewModel.urlItemReady.value = true
                return Unit
            }
            4 -> {
                val favorite = value as Boolean
                return HomeFragment.ChannelListItemViewHolder.setFavoriteState(
                    target as HomeFragment.ChannelListItemViewHolder,
                    favorite
                )
            }
            5 -> {
                val rateChecked = value as Boolean
                // A false value changes nothing. True marks the rate check as done before the
                // readiness wait is considered.
                if (rateChecked) {
                    val activity = target as SplashActivity
                    activity.rateChecked = true
                    // AppOpenAdCache is asked to notify only while navigated and consentChecked
                    // are both false.
                    if (!activity.navigated && !activity.consentChecked) {
                        AppOpenAdCache.notifyWhenReady(AppOpenTriggerListener(WeakReference(activity), activity))
                    }
                }
                return Unit
            }
            6 -> {
                val urlItems = value as List<*>?
                val activity = target as UrlManagerActivity
                // Exactly one item triggers a reload of all items through UrlListManager. Null,
                // empty or several items all post a VisibilityRunnable to the main thread.
                if (urlItems == null || urlItems.isEmpty()) {
                    MainHandler.post(VisibilityRunnable(true, activity))
                } else if (urlItems.size == 1) {
                    UrlListManager.getAllItems(PlayerUiCallback(ActionDispatcher(activity, 3), 8))
                } else {
                    MainHandler.post(VisibilityRunnable(true, activity))
                }
                return Unit
            }
            7 -> {
                val enabled = value as Boolean
                val node = target as androidx.compose.foundation.text.modifiers.b_2
                // When D is null this returns false and touches nothing. Otherwise z receives D
                // before D's c is overwritten with enabled, and then M, K and q_2.a run in that
                // order.
                val substitution = node.D
                if (substitution != null) {
                    val callback = node.z
                    if (callback != null) {
                        callback.invoke(substitution)
                    }
                    node.D?.c = enabled
                    k_2.f(node).M()
                    k_2.f(node).K()
                    q_2.a(node)
                    return true
                }
                return false
            }
            8 -> {
                val eventCode = value as Int?
                // Code 1004 is not reported as a failure
                if (eventCode == null || eventCode != 1004) {
                    val activity = target as ConnectXtreamServerActivity
                    var eventName = ""
                    // For the toast text, 1000 or 1002 gives the network-failed string, 1001 gives
                    // the connect-failed string, and anything else gives an empty string. The
                    // toast is shown 300 ms later through TaskRunnable.
                    val toastMessage = if (eventCode != null && eventCode == 1000 || eventCode != null && eventCode == 1002) {
                        activity.resources.getString(R.string.url_uploader_error_network_failed)
                    } else if (eventCode != null && eventCode == 1001) {
                        activity.resources.getString(R.string.url_uploader_connect_xtream_server_failed)
                    } else ""
                    MainHandler.handler.postDelayed(TaskRunnable(12, activity, toastMessage), 300L)
                    // The first matching branch wins. A null code matches no branch and falls to
                    // url_error, while 200 leaves the name empty.
                    when (eventCode) {
                        ErrorType.ERROR_CONNECT.ordinal, ErrorType.ERROR_HTTP.ordinal, 1000 -> eventName = "xtream_url_error"
                        1002 -> eventName = "xtream_url_error"
                        1001, ErrorType.TIMEOUT.ordinal -> eventName = "xtream_internet_error"
                        200 -> Unit
                        else -> eventName = "url_error"
                    }
                    // The fail reason and the add_failed_method event with position operate are
                    // logged for every code except 1004, null included.
                    Analytics.setFailReason(eventName)
                    val params = bundleOf(Pair("position", "operate"))
                    Analytics.logEvent("add_failed_method", params)
                }
                return Unit
            }
            9 -> {
                val xtreamItems = value as List<*>?
                if (xtreamItems == null || xtreamItems.size == 0) {
                    return Unit
                }
                MainHandler.post(UrlParseRunnable(9, target as VodListFragment, xtreamItems))
                return Unit
            }
            10 -> {
                // Only an F_2 value gets n(4) applied before it is passed to receiver.d. Other
                // values, null included, pass through unchanged.
                if (value is F_2) {
                    value.n(4)
                }
                val receiver = target as I_2
                receiver.d(value)
                return Unit
            }
            11 -> {
                val items = value as List<*>?
                @Suppress("UNCHECKED_CAST")
                val callback = target as (List<*>?) -> Any?
                callback.invoke(items)
                return Unit
            }
            else -> {
                // Any selector outside 0 to 11 lands here. target must be a device id String, and
                // the supported flag is queued as a volume-capability custom event for that
                // device.
                val supported = value as Boolean
                val deviceId = target as String
                RemoteController.enqueueEvent(
                    deviceId,
                    ConnectEventMessage.NetworkType.DEVICE_CUSTOM_EVENT,
                    ConnectEvent.CapabilityType.VOLUME_CAPABILITY,
                    supported
                )
                return Unit
            }
        }
    }
}
