/*
 * Wraps a target object and an integer kind into one Runnable, so many unrelated deferred actions
 * can be posted through a single class. When run, it casts the target to the type its kind expects
 * and makes the matching call. No cast is checked, so a kind paired with the wrong target type
 * throws ClassCastException when the task runs, not when it is built. Kinds 0 to 15 each have
 * their own branch. Any other kind, negatives included, treats the target as a device address
 * string and sends an HTTP request through HttpClientHolder.
 */
package app.adbanner

import android.app.KeyguardManager
import android.content.Context
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment
import com.inmobi.media.G1_2
import com.inmobi.media.Oe
import com.inmobi.media.Ya_2
import com.inmobi.media.ec
import com.inmobi.media.m6_2
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler
import com.smaato.sdk.richmedia.widget.RichMediaWebView
import app.dialog.PlayerControlsAnimator
import app.http2.HttpClientHolder
import app.http2.RemoteController
import app.remote.PinRequestCallback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.quanorel.player.iptv.bean.UrlListItem
import P.k_2
import org.json.JSONException
import org.json.JSONObject

/**
 * The target stays referenced by this task until the task itself is dropped, and kind alone
 * decides which branch of run() uses it.
 */
class DeferredTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        val obj = target
        when (kind) {
            0 -> {
                val fragment = obj as NativeAdLargeFragment2
                var isDeviceLocked = false

                val context = fragment.context
                // With no attached context the device counts as unlocked, so the ad still loads;
                // it is skipped only while the keyguard restricts input.
                if (context != null) {
                    val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    isDeviceLocked = keyguardManager.inKeyguardRestrictedInputMode()
                }

                if (!isDeviceLocked) {
                    fragment.loadAd()
                }
            }
            1 ->
                (obj as G1.b_2.a_2<*>).a(null)
            2 ->
                G1_2.a(obj as G1_2)
            3 ->
                Oe.a((obj as Oe))
            4 ->
                Ya_2.a(obj as Context)
            5 ->
                ec.b(obj as ec)
            6 ->
                m6_2.c(obj as m6_2)
            7 -> {
                val holder = obj as k_2
                // When d is null nothing runs; otherwise b() is called once on every value of d.
                val values = holder.d?.values

                values?.forEach { entry ->
                    entry.b()
                }
            }
            8 ->
                AppBackgroundAwareHandler.c((obj as AppBackgroundAwareHandler))
            // Here the target is itself a callback that takes the item list, and it is handed
            // straight to UrlListDB.getAll.
            9 ->
                UrlListDB.getAll((obj as (MutableList<UrlListItem>) -> Unit))
            10 ->
                (obj as RichMediaWebView).destroy()
            11 ->
                com.vungle.ads.internal.presenter.e_2.a((obj as com.vungle.ads.internal.presenter.e_2))
            12 -> {
                val activity = obj as PlayerActivity
                // The scale mode stored on the activity is read when the task runs, not when it
                // was posted, so a later change to scaleMode is what gets applied.
                activity.applyScaleMode(activity.scaleMode, false)
            }
            13 ->
                (obj as UrlManagerActivity).handleBack()
            14 -> {
                val controls = (obj as PlayerControlsAnimator)
                // The bottom controls start hiding at once, and showRunnable is queued through
                // postDelayedIfValid for 2000 ms later.
                controls.hideBottomAnimator.start()
                controls.postDelayedIfValid(controls.showRunnable, 2000L)
            }
            // With no binding or no list view, the scroll back to the first item is silently
            // skipped.
            15 -> (obj as LiveListFragment).binding?.rcvVerticalList?.scrollToPosition(0)
            else -> {
                // Asks the TV at this address to show its pairing PIN
                val ip = obj as String
                // The address is inserted as given, so it must be a bare host or IP with no scheme
                // or port, because both HTTPS and port 8080 are fixed here.
                val url = "https://${ip}:8080/v1/FireTV/pin/display"
                val headers = hashMapOf(
                    Pair("Content-Type", "application/json; charset=utf-8"),
                    Pair("x-api-key", RemoteController.lastMessage)
                )

                val json = JSONObject().apply {
                    // If put failed, the exception would only be printed and the request would
                    // still go out with an empty JSON object.
                    try {
                        put("friendlyName", "Northwind\'s Fire TV")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                // The reply is handled by a PinRequestCallback built from the same address string.
                HttpClientHolder.instance.request(false, url, headers, requestBody, PinRequestCallback(ip))
            }
        }
    }
}
