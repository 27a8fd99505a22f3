/*
 * Runs one queued action chosen by the integer type, casting the untyped first and second values
 * to whatever that branch needs. Short branches forward both values to one call. Longer branches
 * deliver a player message, fill a URL list page, a favorites list or a series list, or raise a
 * connection error for a matching discovered device. A caller that pairs a type with the wrong
 * objects makes run throw ClassCastException, so each creator must match the branch's argument
 * order.
 */
package app.iptv.callbacks

import analytics.Analytics

import android.graphics.Typeface
import android.hardware.camera2.CameraCaptureSession

import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.PlayerMessage
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.util.Log

import app.iptv.AppStartupState
import app.iptv.UrlListManager
import app.device.DeviceManager
import app.transfer.send.UiEventHandler
import app.cast.whisper.DeviceEntry
import dispatch.Lifecycles
import dispatch.StateHolder
import camera.CaptureCallbacks
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.databinding.FragmentLiveBinding
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.ui.page.favorite.FavoriteVodFragment
import com.quanorel.player.iptv.xtream.ui.page.SeriesListFragment
import com.inmobi.media.S0_2
import com.inmobi.media.ec
import com.inmobi.media.se_2
import com.inmobi.media.v6_2
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository
import com.smaato.sdk.core.util.fi.Consumer

import device.discovery.ConnectEventMessage
import device.discovery.Device

import dispatch.ResultDispatcher


import media.ChannelConstants

import playback.ChannelListHolder

import remote.common.ui.BaseBindingRcvAdapter

class ActionRunnable(
        val type: Int,
        val first: Any?, val second: Any?
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                S0_2.c(first as S0_2, second as ec)
            }
            1 -> {
                se_2.a(first as se_2, second)
            }
            2 -> {
                v6_2.c(first as v6_2, second as String?)
            }
            3 -> {
                val g = first
                val sender: PlayerMessage = second as PlayerMessage
                try {
                    // Entering and leaving the message's monitor with an empty body makes writes
                    // another thread made under that lock visible here before the target and
                    // payload are read.
                    synchronized(sender) {}
                    try {
                        sender.target.handleMessage(sender.type, sender.payload)
                    } finally {
                        // Runs in finally, so the message is marked processed even when
                        // handleMessage throws.
                        sender.markAsProcessed(true)
                    }
                } catch (e1: ExoPlaybackException) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e1)
                    // The playback error is logged and then rethrown wrapped in RuntimeException,
                    // so it reaches whatever thread runs this Runnable.
                    throw RuntimeException(e1)
                }
            }
            4->{
                (first as ResourcesCompat.FontCallback).onFontRetrieved((second as Typeface))
            }
            5->{
                SmaatoSdkRepository.p(first as Consumer<*>,second as Throwable?)
            }
            6->{
                (first as Lifecycles).addObserverForBackInvoker(
                    (second as StateHolder))
            }
            7->ResultDispatcher.dispatch(first as ResultDispatcher, second)
            8->{
                val isPos = UrlManagerActivity.dpadKeyHeld
                // Read before this branch clears the flag at its end, so the analytics call
                // reports the value as it was when the list arrived.
                val  jIsPos= AppStartupState.isShowWelcome
                val ClickPos = UrlListManager.lastAddedItem
                val activity = first as UrlManagerActivity
                // Set from the last added item whether or not the list below is empty.
                activity.firstItem = ClickPos
                val itemSet: List<UrlListItem>? = second as List<UrlListItem>?
                if (itemSet != null && itemSet.isNotEmpty()) {
                    activity.setItems(itemSet)
                    UrlListManager.getAllItems(UiEventHandler(activity, 6))
                } else {
                    activity.showEmptyState()
                }
                val size = itemSet?.size ?: 0
                // The uma_source extra picks the analytics label, for example source_setting_page
                // logs more_option; a missing or unknown extra logs else_not_know_page. Size is 0
                // for a null list.
                when (activity.intent.getStringExtra("uma_source")) {
                    "source_channel_list_page" -> Analytics.logUrlListLoaded(
                        size,
                        "change_playlist_button",
                        jIsPos
                    )
                    "source_setting_page" -> Analytics.logUrlListLoaded(
                        size,
                        "more_option",
                        jIsPos
                    )
                    "SOURCE_TRANSFER_PAGE" -> Analytics.logUrlListLoaded(
                        size,
                        "p2t_function",
                        jIsPos
                    )
                    else -> Analytics.logUrlListLoaded(
                        size,
                        "else_not_know_page",
                        jIsPos
                    )
                }
                // Cleared after logging, so later loads in this process report false.
                AppStartupState.isShowWelcome = false

            }
            9->{
                val activity = first as FavoriteVodFragment
                // Cleared first so the result replaces the old contents; with null or empty items,
                // updateList gets the now-empty list as well as the empty state.
                activity.dataList.clear()
                val items = second as List<Any>?
                val dataList: MutableList<Any> = activity.dataList
                if (items != null && items.isNotEmpty()) {
                    dataList.addAll(items)
                } else {
                    activity.showEmptyState()
                }
                activity.updateList(dataList)

            }
            10 ->{
                val channelListHolder = first as ChannelListHolder
                ChannelConstants.level
                val holder: androidx.media3.exoplayer.e_2.b_2 = channelListHolder.listener
                val error = second as Exception?
                holder.`this$0`.r.v(error)
            }
            11->{
                var device: Device? = null
                // The loop keeps the last device whose id matches, because it does not stop at the
                // first; with no devices, the DeviceEntry is never read.
                for (d: Device in DeviceManager.devices) {
                    if (d.deviceId == (second as DeviceEntry).device!!._whisperDevice.mId) {
                        device = d
                    }
                }
                // With no match nothing is dispatched; otherwise an ERROR connect event carrying
                // first and the device is sent.
                if (device != null) {
                    val handler = DeviceManager.handler
                    DeviceManager.dispatchEvent(ConnectEventMessage(ConnectEventMessage.NetworkType.ERROR, first, device as Device))
                }

            }
            12->{
                val fragment = first as SeriesListFragment
                fragment.seriesList.clear()
                // Replaces the list contents; a null second fails the non-null cast.
                fragment.seriesList.addAll(second as List<Any>)
                val adapter = fragment.seriesAdapter
                adapter.setDatas(fragment.seriesList)
                adapter.notifyDataSetChanged()
                val fragmentLiveBinding: FragmentLiveBinding? = fragment.binding
                // Skipped when the binding is null; otherwise the list returns to its first row.
                fragmentLiveBinding?.rcvVerticalList?.scrollToPosition(0)

            }
            else -> {
                // Every type not handled above, including negative values and values above 12,
                // lands here.
                val activity = first as CaptureCallbacks.SessionCallbackAdapter
                activity.callback.onCaptureQueueEmpty(second as CameraCaptureSession)
            }
        }
    }

}
