/*
 * Runs one of many deferred actions as a Runnable, chosen by kind and applied to target, which run
 * casts to the type that kind expects. Most kinds forward target to a single call. The larger
 * branches load a native ad unless the keyguard is locked, deliver a pending route only while a
 * cast session exists, move control buttons into an overflow container by the same width rules as
 * TaskDispatcher's kind 20, and load the next channel page for the selected group. Any kind
 * outside 0 to 15 treats target as a ConnectEvent.
 */
package app.ad.events

import app.adbanner.NativeAdSmallPage
import app.cast.CastState
import app.connectsdk.ConnectSdkDeviceInfo
import app.device.DeviceManager
import app.discovery.DiscoveryJob
import app.playercontrols.ControlsLayoutManager
import app.route.RouteDispatcher
import device.discovery.ConnectEvent
import device.discovery.ConnectEventMessage
import android.app.KeyguardManager
import android.content.Context
import android.view.View
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.db.FavoriteDB
import com.quanorel.player.iptv.bean.FavoriteItem
import com.quanorel.player.iptv.db.favorite.FavoriteSeriesDB
import com.quanorel.player.iptv.ui.page.HomeFragment
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.M1_2
import com.inmobi.media.o6_2
import com.smaato.sdk.banner.viewmodel.BannerViewModel
import com.smaato.sdk.core.linkhandler.LinkHandler
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView

class ViewTaskDispatcher(val target: Any?, val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as HolderActions.RefreshTask).invoke()
            1 -> VideoPlayerView.j(target as VideoPlayerView)
            // The nullable cast lets a null target pass, and the safe call then makes the task do
            // nothing.
            2 -> (target as androidx.camera.core.f_2?)?.e()
            3 -> {
                val page = target as NativeAdSmallPage
                val context = page.context
                // A null context counts as unlocked, so loadAd runs unless the keyguard reports
                // restricted input mode.
                val isKeyguardLocked = if (context == null) {
                    false
                } else {
                    val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    km.inKeyguardRestrictedInputMode()
                }
                if (!isKeyguardLocked) {
                    page.loadAd()
                }
            }
            // Without a current cast session the pending route is not delivered by this task.
            4 -> if (CastState.session != null) {
                RouteDispatcher.deliver(target as RouteDispatcher.Pending)
            }
            5 -> InMobiAudio.a(target as InMobiAudio)
            6 -> M1_2.g(target as M1_2)
            7 -> o6_2.z(target as o6_2)
            8 -> {
                val m = target as ControlsLayoutManager
                val basicControls = m.basicControls ?: return
                val extraControls = m.extraControls ?: return
                val containerW = m.controlView.width - m.controlView.paddingLeft - m.controlView.paddingRight

                // Overflow children except the container's last are moved back to the front of
                // basicControls, in their original order, before measuring.
                while (extraControls.getChildCount() > 1) {
                    val lastChild = extraControls.getChildAt(extraControls.getChildCount() - 2)
                    extraControls.removeViewAt(extraControls.getChildCount() - 2)
                    basicControls.addView(lastChild, 0)
                }

                val sm = m.overflowShowButton
                if (sm != null) {
                    sm.visibility = View.GONE
                }

                var totalChildWidth = ControlsLayoutManager.widthWithMargins(m.timeView)
                for (i in 0 until basicControls.getChildCount() - 1) {
                    totalChildWidth += ControlsLayoutManager.widthWithMargins(basicControls.getChildAt(i))
                }

                // When the time view and controls exceed the padded width, the overflow button is
                // counted in and front children are moved until the remainder fits. The branch
                // then returns, so no hide animation starts.
                if (totalChildWidth > containerW) {
                    if (sm != null) {
                        sm.visibility = View.VISIBLE
                        totalChildWidth += ControlsLayoutManager.widthWithMargins(sm)
                    }

                    val adsLeft = ArrayList<View>()
                    for (i in 0 until basicControls.getChildCount() - 1) {
                        val adView = basicControls.getChildAt(i)
                        totalChildWidth -= ControlsLayoutManager.widthWithMargins(adView)
                        adsLeft.add(adView)
                        if (totalChildWidth <= containerW) {
                            break
                        }
                    }

                    if (adsLeft.isNotEmpty()) {
                        basicControls.removeViews(0, adsLeft.size)
                        for (j in adsLeft.indices) {
                            val adView = adsLeft.get(j)
                            // Inserting before the container's last child each time keeps the
                            // moved children in their original order ahead of it.
                            val insertPos = extraControls.getChildCount() - 1
                            extraControls.addView(adView, insertPos)
                        }
                    }
                    return
                }

                val im = m.extraControlsScrollView
                // Only when everything fits and the overflow panel is visible is the hide
                // animation started, after the show animation is cancelled; a hide already started
                // is left as it is.
                if (im != null && im.visibility == View.VISIBLE) {
                    val animator = m.overflowHideAnimator
                    if (!animator.isStarted) {
                        m.overflowShowAnimator.cancel()
                        animator.start()
                    }
                }
            }
            9 -> FavoriteDB.getAll(target as (List<FavoriteItem>) -> Unit)
            10 -> FavoriteSeriesDB.add(target as SeriesStreamItem)
            11 -> BannerViewModel.j(target as BannerViewModel)
            12 -> LinkHandler.b(target as Runnable)
            13 -> OMImageViewabilityTracker.a(target as View)
            14 -> {
                val f = target as HomeFragment
                val group = f.selectedGroup ?: return
                // loadingMore stays true while the page loads and is cleared on each return below.
                f.loadingMore = true
                f.channelOffset++
                val nextPage = f.channelOffset
                f.selectedGroup = group
                // The offset is advanced before the check, and the request offset is pages times
                // pageSize. With pageSize 20 and offset 0, the new offset 1 gives 20, which loads
                // only if at least 20 items are already held; with 15 items the load stops here.
                val count = nextPage * f.pageSize
                if (count > f.channelItems.size) {
                    f.needsReset = false
                    f.loadingMore = false
                    return
                }
                // getChannelPage gets the total count as offset, and its result is appended to items.
                val list = f.getChannelPage(group, count)
                // needsReset ends up true only after a non-empty page was added; the adapter is
                // then given the whole list and a full data-set refresh.
                if (list.isEmpty()) {
                    f.needsReset = false
                    f.loadingMore = false
                    return
                }
                f.needsReset = true
                f.channelItems.addAll(list)
                f.channelAdapter.setDatas(f.channelItems)
                f.channelAdapter.notifyDataSetChanged()
                f.loadingMore = false
            }
            15 -> (target as DiscoveryJob.Step).perform()
            else -> {
                val event = target as ConnectEvent
                val data = event.data
                if (data is ConnectSdkDeviceInfo) {
                    val iterator = DeviceManager.listeners.iterator()
                    if (iterator.hasNext()) {
                        iterator.next()
                        // always fails once a listener is registered
                        throw NullPointerException()
                    }
                }
                DeviceManager.dispatchEvent(
                    ConnectEventMessage(
                        ConnectEventMessage.NetworkType.DEVICE_CUSTOM_EVENT,
                        event.action.name,
                        data
                    )
                )
            }
        }
    }
}
