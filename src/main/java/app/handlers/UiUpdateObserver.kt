/*
 * Observes values for several screens, with kind choosing both the target type and the value type.
 * Kind 0 takes a Boolean for a PlayerFragment: it may start playback, then enables or disables the
 * previous and next buttons and posts a title update. Kind 1 takes a ConnectState and syncs
 * PlayerActivity's cast UI with DeviceManager's connected devices. Kind 4 takes an Int load state
 * for DetailActivity: it builds episode pages from the series info and starts playback of the
 * selected item. The other kinds refresh ad views, a device list or a favorite icon, and a
 * mismatched value or target fails its cast.
 */
package app.handlers

import analytics.Analytics
import androidx.lifecycle.Observer
import app.device.DeviceManager
import app.iptv.PlaybackQueue
import app.pick.file.TitleUpdateTask
import app.timezone.MainHandler
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.ActivityXtreamDetailCopyBinding
import device.discovery.ConnectState

class UiUpdateObserver(
    val target: Any, val kind: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val bool = value as Boolean
                val pf = target as PlayerFragment
                if (bool) {
                    val vm = pf.viewModel
                    val server = vm?.server
                    // The queue falls back in order: the current page, then a one-item list
                    // holding the server, then an empty list. With no view model, the queue is
                    // empty and playUrl(null, "") runs.
                    val playbackList = vm?.currentPage() ?: server?.let { listOf(it) } ?: arrayListOf()
                    // The playing group is replaced, under an empty group name, before playUrl is
                    // called.
                    PlaybackQueue.setPlayingGroup("", playbackList.toMutableList())
                    if (server != null) {
                        pf.playUrl(server.item, server.url ?: "")
                    } else{
                        pf.playUrl(null, "")
                    }
                }
                // The navigation buttons are updated for both true and false values, and skipped
                // when there is no selected index.
                val pageSize = pf.viewModel?.currentPage()?.size ?: 0
                val central = pf.viewModel?.selectedIndex
                if (central != null) {
                    // hasNext holds for central from 0 to pageSize-2: with pageSize 5, central 3
                    // gives 4, which is in 1..4, while central 4 gives 5, which is not. hasPrev
                    // holds for central from 1 to pageSize. With pageSize 0, both are false.
                    val hasNext  = central + 1 in 1 until pageSize
                    val hasPrev = central  - 1 in 0 until pageSize
                    if (hasPrev) {
                        // Disabled buttons are drawn at 40% opacity and are not clickable; enabled
                        // buttons are at full opacity.
                        pf.playerView?.findViewById<android.widget.ImageView>(R.id.btn_player_back)?.alpha = 1f
                        pf.playerView?.findViewById<android.widget.ImageView>(R.id.btn_player_back)?.isClickable = true
                    } else {
                        pf.playerView?.findViewById<android.widget.ImageView>(R.id.btn_player_back)?.alpha = 0.4f
                        pf.playerView?.findViewById<android.widget.ImageView>(R.id.btn_player_back)?.isClickable = false
                    }
                    if (hasNext) {
                        pf.playerView?.findViewById<android.widget.ImageView>(R.id.btn_player_next)?.alpha = 1f
                        pf.playerView?.findViewById<android.widget.ImageView>(R.id.btn_player_next)?.isClickable = true
                    } else {
                        pf.playerView?.findViewById<android.widget.ImageView>(R.id.btn_player_next)?.alpha = 0.4f
                        pf.playerView?.findViewById<android.widget.ImageView>(R.id.btn_player_next)?.isClickable = false
                    }
                }
                // The title is the item's name for either stream type. Otherwise it is the static
                // PlayerFragment.streamItem's name if that is a series item, else null.
                val name: String? = when (val it = pf.viewModel?.server?.item) {
                    is com.quanorel.player.iptv.bean.xtream.XteamStreamItem -> it.name
                    is com.quanorel.player.iptv.bean.xtream.SeriesStreamItem -> it.name
                    else -> (PlayerFragment.streamItem as? com.quanorel.player.iptv.bean.xtream.SeriesStreamItem)?.name
                }
                // The title is set through a task posted to the main handler with code 3, not
                // directly here.
                MainHandler.post(TitleUpdateTask(3, name, pf))
            }
            1 -> {
                val state = value as ConnectState
                val pa = target as com.quanorel.player.iptv.ui.page.PlayerActivity
                // updateCastingUi runs before the connection check and, on CONNECTED, again after
                // cast playback starts.
                pa.updateCastingUi()
                // "connected" comes from DeviceManager, not from the observed state. A value other
                // than CONNECTED still starts cast playback if any device is connected, but only
                // CONNECTED logs the success event.
                val connected = DeviceManager.getDevices(ConnectState.CONNECTED).firstOrNull() != null
                pa.castButton.isSelected = connected
                pa.playerView.setCastingState(connected)
                if (connected) {
                    pa.startCastPlayback()
                    if (state == ConnectState.CONNECTED) {
                        Analytics.logEvent("cast_connected_tv_success", null)
                        pa.updateCastingUi()
                    }
                }
            }
            2 -> {
                (target as com.quanorel.player.iptv.ui.page.SearchGuideActivity).refreshAdViews()
            }
            3 -> {
                val d = target as com.quanorel.player.iptv.ui.view.ConnectDeviceDialog
                // The observed value is ignored; the dialog is refreshed from its own device list,
                // with false as the second argument.
                d.updateDeviceList(d.getDeviceList(), false)
            }
            4 -> {
                // 0 means loading, 1 loaded, 2 failed; any other value changes nothing.
                val flag = value as Int
                val dp = target as com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
                val b2 = dp.binding as ActivityXtreamDetailCopyBinding
                when (flag) {
                    0 -> {
                        // While loading, the spinner is shown and animating, and both the content
                        // and the failure view are hidden.
                        b2.detailXtreamViewLoading.visibility = android.view.View.VISIBLE
                        b2.detailXtreamViewLoading.startLoading()
                        b2.fragmentDetail.visibility = android.view.View.GONE
                        b2.cslXtreamPageFail.visibility = android.view.View.GONE
                    }
                    1 -> {
                        val info = dp.getPlayerViewModel().series
                        // A null series after a load is shown like a failure, but without the
                        // failure analytics or the loadFailed post.
                        if (info != null) {
                            dp.bindInfo(info)
                            b2.detailXtreamViewLoading.visibility = android.view.View.GONE
                            b2.detailXtreamViewLoading.stopLoading()
                            b2.fragmentDetail.visibility = android.view.View.VISIBLE
                            b2.cslXtreamPageFail.visibility = android.view.View.GONE
                            val item = dp.playSource
                            // Pages are rebuilt only when there are episodes; otherwise
                            // itemsByPage keeps its earlier contents.
                            if (info.episodes.size > 0) {
                                val tmp = LinkedHashMap<Int, List<Any>>()
                                // If playSource is not a SeriesStreamItem, tmp stays empty and
                                // still replaces itemsByPage, which leaves no pages.
                                if (item is com.quanorel.player.iptv.bean.xtream.SeriesStreamItem) {
                                    // The season count is the number of map entries: keys "1" and
                                    // "2" give cnt 2 and two pages. A key missing from that range
                                    // still gets an empty page.
                                    val cnt = info.episodes.size
                                    // Seasons are keyed "1".."n"; each episode gets its series stream URL
                                    for (ei in 1..cnt) {
                                        val list = arrayListOf<com.quanorel.player.iptv.bean.xtream.AnthologyItem>()
                                        val e = info.episodes[ei.toString()] as List<com.quanorel.player.iptv.bean.xtream.Episondes>?
                                        if (e != null && e.size > 0) {
                                            for (ej in e.indices) {
                                                val ep = e[ej]
                                                // Each item holds the series name, the season
                                                // number, the zero-based episode index and a URL.
                                                // For episode id 42 with extension mkv, the URL ends
                                                // in "/series/<userName>/<passWord>/42.mkv".
                                                list.add(com.quanorel.player.iptv.bean.xtream.AnthologyItem(
                                                    item.name.toString(), ei, ej,
                                                    "${item.severUrl}/series/${item.userName}/${dp.urlListItem?.passWord}/${ep.id}.${ep.container_extension}"
                                                ))
                                            }
                                        }
                                        tmp[ei] = list
                                    }
                                }
                                // The old map is cleared before the new one is assigned and pushed
                                // through setItemsByPage.
                                dp.itemsByPage.clear()
                                dp.itemsByPage = tmp
                                dp.setItemsByPage(tmp)
                            }
                            dp.itemsByPage.toString()
                            val selIdx = dp.getPlayerViewModel().selectedIndex
                            val pg = dp.getPlayerViewModel().page
                            if (dp.itemsByPage.isNotEmpty()) {
                                val page = dp.itemsByPage[pg]
                                // The selected index must fall within 0..size-1 of the view
                                // model's current page. With page size 3 and selIdx 3, the
                                // fallback plays "" with no item.
                                if (page != null && page.isNotEmpty() && page.size > selIdx && selIdx > -1) {
                                    val it = page[selIdx]
                                    // If the item at that index is not an AnthologyItem, nothing
                                    // is played at all.
                                    if (it is com.quanorel.player.iptv.bean.xtream.AnthologyItem) {
                                        com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity.playStream(
                                            dp, it.url, it,
                                            page
                                        )
                                    }
                                } else {
                                    // This fallback, and the one below, plays an empty URL with a
                                    // null item and an empty list.
                                    com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity.playStream(
                                        dp, "", null,
                                        arrayListOf()
                                    )
                                }
                            } else {
                                com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity.playStream(
                                    dp, "", null,
                                    arrayListOf()
                                )
                            }
                        } else {
                            b2.cslXtreamPageFail.visibility = android.view.View.VISIBLE
                            b2.fragmentDetail.visibility = android.view.View.GONE
                            b2.detailXtreamViewLoading.visibility = android.view.View.GONE
                            b2.detailXtreamViewLoading.stopLoading()
                        }
                    }
                    2 -> {
                        b2.cslXtreamPageFail.visibility = android.view.View.VISIBLE
                        b2.fragmentDetail.visibility = android.view.View.GONE
                        // The play failure is logged only when a play source is set.
                        val g = dp.playSource
                        if (g != null) {
                            Analytics.logPlayFailure(g, null)
                        }
                        b2.detailXtreamViewLoading.stopLoading()
                        b2.detailXtreamViewLoading.visibility = android.view.View.GONE
                        // postValue delivers the true value to loadFailed's observers later, on
                        // the main thread, not during this call.
                        dp.getPlayerViewModel().loadFailed.postValue(true)
                    }
                }
            }
            else -> {
                // Any other kind treats the value as a Boolean and passes it to the favorite
                // icon's setState.
                val select = value as Boolean
                (target as com.quanorel.player.iptv.ui.view.FavoriteImageView).setState(select)
            }
        }
    }
}
