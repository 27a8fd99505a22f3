/*
 * Packs many small deferred actions into one Runnable: the constructor stores a target object and
 * a kind number, and run() casts the target to the type that kind expects and performs one action
 * on it. Only the kind chooses the branch, so a caller must pair each kind with a target of the
 * matching type, or the cast throws ClassCastException when the task runs. Nothing is kept between
 * runs except what some branches write into the shared maps on CastManager and CastController.
 */
package app.pick.file

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.manager.InterstitialManager
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import app.callback.Factory
import app.cast.CastManager
import app.cast.CastProgressListener
import app.cast.CastSessionWrapper
import app.cast.MediaStatusCallback
import app.castcontrol.CastController
import app.castcontrol.CastState
import app.dialog.PlayerControlsAnimator
import app.loader.ChunkLoader
import app.playstate.SessionPlayState
import app.record.RecordSession
import app.ui.callback.PageActionRunnable
import com.quanorel.player.iptv.bean.PlayHistoryItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.XtreamHomeStreamItem
import com.quanorel.player.iptv.databinding.ActivityUrlManagerBinding
import com.quanorel.player.iptv.db.favorite.FavoriteSeriesDB
import com.quanorel.player.iptv.db.history.PlayHistoryDB
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.google.android.gms.cast.framework.CastSession
import com.inmobi.media.K0_2
import com.inmobi.media.S0_2
import com.inmobi.media.e3_2
import com.inmobi.media.t1_2
import com.inmobi.media.v6_2
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView
import device.discovery.ConnectEvent
import device.discovery.ConnectEventMessage
import app.device.DeviceManager

class GuardedTaskRunner(val target: Any, val kind: Int) : Runnable {
  override fun run() {
    // Any kind not listed from 0 to 22 falls to the last branch, which expects a
    // ConnectEventMessage.
    when (kind) {
      0 -> (target as PendingCapture).future.cancel(true)
      1 -> com.inmobi.media.F_2.a(target as com.inmobi.media.I_2)
      2 -> K0_2.b(target as S0_2)
      3 -> e3_2.a(target as e3_2)
      4 -> t1_2.b(target as com.inmobi.media.k_2)
      5 -> v6_2.b(target as v6_2)
      6 -> (target as CloseableResource).close()
      7 -> {
        val session = target as RecordSession
        // The flag is set before checkState() so that the check already sees the session as
        // stopped.
        session.stopped = true
        session.checkState()
      }
      8 -> {
        val session = target as CastSession
        val remoteMediaClient = session.remoteMediaClient
        if (remoteMediaClient != null) {
          // Progress updates are requested every 500 ms. The remote media client is read again
          // before each of the two attach steps, and each step is skipped when the client is
          // absent.
          remoteMediaClient.addProgressListener(CastProgressListener(session), 500L)
        }
        val remoteMediaClient1 = session.remoteMediaClient
        if (remoteMediaClient1 != null) {
          remoteMediaClient1.registerCallback(MediaStatusCallback(session))
        }
        // The current time in milliseconds becomes the session key, so two sessions registered in
        // the same millisecond share a key and the later one replaces the earlier in
        // CastManager.sessions.
        val key = System.currentTimeMillis().toString()
        CastManager.sessions[key] = session
        // Handler and play-state entries are created only when a cast context exists; the session
        // is stored in CastManager.sessions either way.
        if (CastManager.castContext != null) {
          val castDevice = session.castDevice
          val sessionWrapper = CastSessionWrapper(session, castDevice)
          val castManager = CastManager
          val playState = CastManager.getPlaybackState(session)
          val volume = session.volume
          val isMute = session.isMute
          val handlers = CastController.handlers
          // The containsKey checks keep an existing handler or play state for this key instead of
          // overwriting it.
          if (!handlers.containsKey(key)) {
            handlers[key] = castManager
          }
          val listener = CastController.playStateListener
          val castState = CastState(key, sessionWrapper)
          // The listener object is the lock, so the check-and-insert of the play state and the
          // switch of currentSessionId happen as one step for any code that locks the same
          // listener.
          synchronized(listener) {
            if (!listener.sessions.containsKey(key)) {
              listener.sessions[key] = SessionPlayState(castState, playState, volume, isMute)
            }
            // currentSessionId moves to this key even when an entry for it already existed.
            listener.currentSessionId = key
          }
        }
      }
      9 -> (target as androidx.media3.ui.c_2).o()
      10 -> (target as ChunkLoader.Job).execute()
      11 -> @Suppress("UNCHECKED_CAST") FavoriteSeriesDB.getAll(target as (List<SeriesStreamItem>) -> Unit)
      12 -> PlayHistoryDB.update(target as PlayHistoryItem)
      13 -> UrlListDB.add(target as UrlListItem)
      14 -> XtreamStreamHomeDB.add(target as XtreamHomeStreamItem)
      15 -> OMViewabilityPlugin.e(target as Context)
      16 -> RichMediaAdContentView.h(target as RichMediaAdContentView)
      17 -> com.vungle.ads.internal.presenter.e_2.e(target as com.vungle.ads.internal.presenter.e_2)
      18 -> com.vungle.ads.internal.util.r_2.b(target as Factory)
      19 -> {
        val receivedUrlItem = HomeActivity.currentUrlItem
        (target as PageActionRunnable).invoke()
      }
      20 -> {
        val isShown = UrlManagerActivity.Companion
        val binding = (target as UrlManagerActivity).binding as ActivityUrlManagerBinding
        val layoutManager =
          binding.rcvUrlList.layoutManager as LinearLayoutManager?
        val firstVisible = layoutManager!!.findViewByPosition(0)
        if (firstVisible != null) {
          val view =
            firstVisible.findViewById<View>(2131363307) as ViewGroup?
          if (view != null) {
            // Focus moving down from the add view, and from the transfer view when that is
            // present, lands on the view found inside the first row.
            binding.inAddView.root.setNextFocusDownId(view.id)
            val innerBinding = binding.goTransferReceive
            if (innerBinding != null) {
              val root = innerBinding.root
              if (root != null) {
                root.setNextFocusDownId(view.id)
              }
            }
          }
        }
      }
      21 -> (target as PlayerControlsAnimator).showTopAnimator.start()
      22 -> {
        // Only the request that is current when the task runs gets cancelled; with none, the task
        // does nothing.
        val request = (target as RequestOwner).currentRequest
        if (request != null) {
          request.cancel()
        }
      }
      else -> {
        // The message data is cast to an Enum, wrapped with its payload as a device custom event,
        // and handed to postError on a new Dispatcher.
        val mainHandler: Handler = DeviceManager.handler
        val message = target as ConnectEventMessage
        DeviceManager.Dispatcher().postError(
          ConnectEvent(ConnectEvent.Category.DEVICE_CUSTOM_EVENT, message.data as Enum<*>, message.payload)
        )
      }
    }
  }
}
