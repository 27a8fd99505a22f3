/*
 * Packs many unrelated deferred calls into one Runnable class. The integer type picks a branch in
 * run(), and target and payload are cast to whatever that branch expects. A type code paired with
 * the wrong kind of target or payload fails with a cast exception when the runnable runs, not when
 * it is built. Codes 0 through 17 each have their own branch, and every other code falls through
 * to the camera-callback branch. The two-string constructor always builds code 17.
 */
package app.task

import android.content.Context
import android.content.Intent
import androidx.media3.exoplayer.source.ads.c_2
import androidx.room.q_2
import app.callback.TaskCallbacks
import app.camera.CameraManagerHelper
import app.http2.RemoteController
import androidx.media3.exoplayer.DecoderCounters
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.databinding.ActivityProgressBinding
import com.quanorel.player.iptv.db.xtream_home.HomeActionTask
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity
import com.quanorel.player.iptv.xtream.ui.page.VodListFragment
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import app.handlers.UiUpdateObserver
import detail.callbacks.PageStateObserver
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.Ib_2
import com.inmobi.media.U3_2
import com.inmobi.media.Yd_2
import com.inmobi.media.f7_2
import com.inmobi.media.o6_2
import com.inmobi.media.s_2
import com.inmobi.media.v6_2
import com.inmobi.media.we_2
import com.inmobi.media.z5_2
import com.smaato.sdk.core.linkhandler.IntentLauncher
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository
import com.smaato.sdk.rewarded.EventListener
import com.smaato.sdk.rewarded.RewardedRequestError
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications
import com.smaato.sdk.video.vast.widget.element.VastElementView
import compose.runtime.TaskRecord

/**
 * type is fixed at construction and selects the branch; target and payload are stored untyped and
 * are only interpreted inside run().
 */
class TaskRunnable(val type: Int, val target: Any?, val payload: Any?) : Runnable {
    
    /**
     * The arguments swap places: device_id becomes target and api_key becomes payload, which is
     * the order branch 17 reads them back in.
     */
    constructor(api_key: String?, device_id: String?) : this(17, device_id, api_key)

    override fun run() {
        when (type) {
            0 -> VastElementView.g(target as VastElementView, payload as String?)
            1 -> U3_2.a(target as Int?, payload as Context?)
            2 -> f7_2.a(target as f7_2?, payload as Context?)
            3 -> o6_2.x(target as o6_2?, payload as AdMetaInfo?)
            4 -> s_2.b(target as z5_2?, payload as Ib_2?)
            5 -> v6_2.a(target as v6_2?, payload as String?)
            6 -> we_2.a(target as we_2?, payload as Yd_2?)
            7 -> {
                val manager = target as androidx.media3.exoplayer.audio.a_2
                val content = payload as DecoderCounters
                synchronized(content) {}
                manager.b.`this$0`.r.B(content)
            }
            8 -> {
                val r = target as Runnable
                val serialExecutor = payload as q_2
                try {
                    r.run()
                } finally {
                    // The payload's a() sits in finally, so it is called even when r throws; the
                    // exception still propagates after it.
                    serialExecutor.a()
                }
            }
            9 -> IntentLauncher.a(target as IntentLauncher?, payload as Intent?)
            10 -> SmaatoSdkRepository.l(target as SmaatoSdkRepository?, payload as List<String>?)
            11 -> {
                val m = target as c_2.Source
                m.m.a(m, payload as c_2?)
            }
            12 -> {
                val activity = target as ConnectXtreamServerActivity
                
                val progressBinding = activity.binding
                progressBinding.lvProgress.animator?.cancel()
                // 8 and 0 are View.GONE and View.VISIBLE, so the loading group is hidden and the
                // parser error panel is shown in its place.
                progressBinding.groupLoadingState.visibility = 8
                progressBinding.inParserProgress.clParserErrorState.visibility = 0
                val error = payload as String
                // An empty error message falls back to a string resource, so the panel never shows
                // blank text.
                progressBinding.inParserProgress.ivMessage.text = if (error.isEmpty()) activity.resources.getString(2131821470) else error
                progressBinding.inParserProgress.ivError.setImageResource(2131231593)
            }
            13 -> {
                val fragment = target as VodListFragment
                val list = payload as List<XteamStreamItem>?
                fragment.itemList.clear()
                // The list is replaced, not appended to. A null payload throws here after the old
                // items have already been cleared.
                fragment.itemList.addAll(list!!)
                fragment.movieAdapter.setDatas(fragment.itemList)
                fragment.movieAdapter.notifyDataSetChanged()
                // Scrolling to position 0 puts the view at the top of the new contents.
                fragment.binding?.rcvVerticalList?.scrollToPosition(0)
            }
            14 -> {
                val error = payload as RewardedRequestError?
                RewardedAdEventListenerNotifications.e(target as EventListener?, error)
            }
            15 -> {
                val activity = target as DetailActivity
                val item = activity.playSource
                val data = payload as UrlListItem?
                
                val url = data!!.url
                val user = data.userName
                val pass = data.passWord
                // All three credentials must be non-empty; otherwise this branch does nothing at
                // all.
                if (url != "" && user != "" && pass != "") {
                    if (item is SeriesStreamItem) {
                        // The page shows the series' state (loading, episodes, failure) as it loads.
                        activity.playlistObserver = UiUpdateObserver(activity, 4).also {
                            // The observer is registered, and kept in playlistObserver, before the
                            // series load is started.
                            activity.getPlayerViewModel().serviceStatus.observe(activity, it)
                        }
                        activity.getPlayerViewModel().loadSeriesInfo(url, user, pass, item.seriesId.toString())
                    } else if (item is XteamStreamItem) {
                        if (item.isLiveStream) {
                            // Live streams make no info request and go straight to the player.
                            activity.showPlayerIfReady()
                        } else {
                            // The page shows the movie's state (loading, playing, failure) as it loads.
                            activity.getPlayerViewModel().vodStatus.observe(activity, PageStateObserver(activity, item))
                            activity.getPlayerViewModel().loadVodInfo(url, user, pass, item.streamId.toString())
                        }
                    }
                }
            }
            16 -> {
                val r = target as Runnable
                try {
                    r.run()
                } catch (e: Exception) {
                    val callback = payload as TaskCallbacks.ErrorHandler
                    callback.onError(e)
                }
            }
            17 -> {
                val api_key = payload as String?
                val device_id = target as String?
                val pending = TaskRecord(api_key, device_id)
                RemoteController.workHandler.post(HomeActionTask(device_id, api_key, pending))
                val i = RemoteController.pendingCount
                // pendingCount goes up by one for each task posted through this branch.
                RemoteController.pendingCount = i + 1
            }
            else -> {
                // Any code outside 0–17 lands here, not just one specific value.
                val wrapper = target as CameraManagerHelper.CallbackWrapper
                wrapper.callback.onCameraUnavailable(payload as String?)
            }
        }
    }
}
