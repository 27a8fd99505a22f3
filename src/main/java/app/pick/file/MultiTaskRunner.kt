/*
 * Dispatches on a kind number like a tagged task: each instance holds a target and a kind, and
 * run() casts the target and performs one action on it. The longest branch compares the
 * content-capture ids seen last time against the current semantics nodes. It queues a disappear
 * event for each id that is gone, then sends appear events and saves the new state. Other branches
 * close preview and surface objects, pause a cast session by id, release a reference-counted
 * handle, finish a camera reset or retry a billing connection.
 */
package app.pick.file

import android.os.Trace
import androidx.camera.core.impl.DeferrableSurface
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanorel.player.iptv.bean.xtream.PlayHistorySeriesItem
import app.camera.Camera
import app.camera.SurfaceRegistry
import app.cast.CastManager
import app.cast.PauseResultCallback
import content.ContentType
import app.contentcapture.ContentCaptureEvent
import app.contentcapture.ContentCaptureEventType
import app.contentcapture.ContentCaptureManager
import app.dialog.PlayerControlsAnimator
import app.layout.LayoutTask
import app.playback.PlaybackTimer
import app.player.RefCountedHandle
import app.surface.PreviewSession
import app.surface.SurfaceProvider
import app.util.CameraLogger
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.CategoryItem
import com.quanorel.player.iptv.db.channel.ChannelDB
import com.quanorel.player.iptv.db.history.PlayHistorySeriesDB
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.ui.page.PlayerChannelFragment
import com.quanorel.player.iptv.xtream.ui.page.VodListFragment
import com.google.android.gms.cast.framework.CastSession
import com.inmobi.media.O4_2
import com.inmobi.media.Ya_2
import com.inmobi.media.m6_2
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate
import org.json.JSONObject
import remote.market.google.iap.BillingClientLifecycle

class MultiTaskRunner(val target: Any, val kind: Int) : Runnable {
  override fun run() {
    when (kind) {
      0 -> (target as FrameDispatcher).dispatchPending()
      1 -> {
        // The whole comparison runs only while capture is enabled; otherwise changeCheckPending is
        // left as it was.
        val manager = target as ContentCaptureManager
        val enabled = manager.isEnabled()
        val view = manager.view
        if (enabled) {
          Trace.beginSection("ContentCapture:changeChecker")
          try {
            view.r(true)
            val previousIds = manager.previousIds
            val elements = previousIds.elements
            val metadata = previousIds.metadata
            // lastGroup is the last metadata word to scan, and the final word is never scanned.
            // With three words, groups 0 and 1 are scanned; with fewer than two words, lastGroup
            // is negative and the scan is skipped.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
              var group = 0
              while (true) {
                var word = metadata[group]
                // A group of eight slots is skipped when none of them holds an id
                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                  // For earlier groups, group minus lastGroup is negative, its inverse is
                  // non-negative and the unsigned shift gives 0, so 8 slots are scanned. For the
                  // last group the difference is 0, its inverse is -1 and the shift gives 1, so
                  // only 7 slots are scanned.
                  val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                  for (slot in 0 until slotCount) {
                    // Each metadata byte describes one slot, and only a byte below 128 (high bit
                    // clear) is read as a filled slot. Shifting the word right by 8 brings the
                    // next slot's byte down into the low bits.
                    if ((word and 0xffL) < 128L) {
                      // The slot index is the group times 8 plus the slot, so group 2, slot 3
                      // reads element 19.
                      val id = elements[(group shl 3) + slot]
                      if (!manager.currentSemanticsNodes().contains(id)) {
                        manager.pendingEvents.add(
                          ContentCaptureEvent(id, manager.eventTime, ContentCaptureEventType.VIEW_DISAPPEAR, null)
                        )
                        // One event is queued and one signal sent for each vanished id, so several
                        // vanished ids send several signals.
                        manager.eventSignal.send(Unit)
                      }
                    }
                    word = word shr 8
                  }
                  // A short slot count occurs only on the last group, so it ends the scan.
                  if (slotCount != 8) {
                    break
                  }
                }
                if (group == lastGroup) {
                  break
                }
                group++
              }
            }
            Trace.beginSection("ContentCapture:sendAppearEvents")
            try {
              manager.sendAppearEvents(view.semanticsOwner.a(), manager.previousSemanticsRoot)
            } finally {
              Trace.endSection()
            }
            // The current nodes and semantics are saved only after both event passes, so the next
            // check compares against this state. The finally blocks keep each beginSection paired
            // with endSection even if a step throws.
            manager.updateCurrentNodes(manager.currentSemanticsNodes())
            manager.updatePreviousSemantics()
            manager.changeCheckPending = false
          } finally {
            Trace.endSection()
          }
        }
      }
      2 -> O4_2.a(target as O4_2)
      3 -> Ya_2.b(target as JSONObject)
      4 -> m6_2.b(target as m6_2)
      5 -> {
        val session = target as PreviewSession
        // closed is set before checkCompletion so that the check counts this session as closed.
        session.closed = true
        session.checkCompletion()
      }
      6 -> {
        val request = target as SurfaceProvider.Request
        val output = request.output
        if (output != null) {
          output.close()
        }
        // The completer finishes only when no surface is attached; the output is closed in either
        // case.
        if (request.surface == null) {
          request.requestCompleter.complete()
        }
      }
      7 -> {
        val sessions: HashMap<String, CastSession> = CastManager.sessions
        val sessionId = target as String
        // An unknown id, or a session without a remote media client, makes this a no-op. The pause
        // result goes to a callback that carries the same id.
        val session = sessions[sessionId]
        if (session != null) {
          val remoteMediaClient = session.remoteMediaClient
          if (remoteMediaClient != null) {
            val result = remoteMediaClient.pause()
            if (result != null) {
              result.setResultCallback(PauseResultCallback(sessionId))
            }
          }
        }
      }
      8 -> (target as LayoutTask).execute()
      9 -> (target as PlaybackTimer.Tick).fire()
      10 -> {
        @Suppress("UNCHECKED_CAST")
        ChannelDB.addList(target as List<Nothing>)
      }
      11 -> @Suppress("UNCHECKED_CAST") PlayHistorySeriesDB.getAll(target as (List<PlayHistorySeriesItem>) -> Unit)
      12 -> UrlListDB.deteleItem(target as UrlListItem)
      13 -> InterstitialAdBaseDelegate.l(target as InterstitialAdBaseDelegate)
      14 -> com.vungle.ads.internal.executor.g_2.b(target as com.vungle.ads.internal.executor.g_2)
      15 -> (target as PlayerActivity).playerView.setVideoRatio(5)
      16 -> {
        val player = target as PlayerChannelFragment
        val binding = player.binding
        if (binding != null) {
          val recyclerView = binding.rcvChannelList
          if (recyclerView != null) {
            val item =
              (recyclerView.layoutManager as LinearLayoutManager?)?.findViewByPosition(player.currentIndex)
            item?.requestFocus()
          }
        }
      }
      17 -> (target as PlayerControlsAnimator).onControlsShown()
      18 -> {
        val handle = target as RefCountedHandle
        // Each run drops the count by one and releases the owner when it reaches zero. With one
        // reference and two runs, the first run releases and the second reaches -1 and throws with
        // "-1" as the message.
        handle.refCount--
        if (handle.refCount <= 0) {
          if (handle.refCount < 0) {
            throw IllegalStateException((handle.refCount).toString())
          }
          handle.owner.release()
        }
      }
      19 -> {
        val vodListFragment = target as VodListFragment
        vodListFragment.showLoadSuccess(ContentType.VOD, vodListFragment.categoryItems as ArrayList<CategoryItem>)
      }
      20 -> {
        val target = target as Camera
        // Both reset flags are cleared before the state is read, whatever that state is.
        target.isResetting = false
        target.isLetterboxing = false
        target.debugLog("OpenCameraConfigAndClose is done, state: " + target.state, null)
        // Ordinals 1 and 4 check that no sessions are pending and finish closing. Ordinal 6 sends
        // a nonzero device error to the error handler and otherwise reopens the device with false.
        // Any other state is only logged.
        when (target.state.ordinal) {
          1, 4 -> {
            CameraLogger.check(null, target.pendingSessions.isEmpty())
            target.finishClose()
          }
          6 -> {
            val error = target.cameraDeviceError
            if (error != 0) {
              target.debugLog("OpenCameraConfigAndClose in error: " + Camera.errorName(error), null)
              target.errorHandler.handleError()
            } else {
              target.openDevice(false)
            }
          }
          else -> target.debugLog("OpenCameraConfigAndClose finished while in state: " + target.state, null)
        }
      }
      21 -> SurfaceRegistry.activeSurfaces.remove(target as DeferrableSurface)
      else -> {
        val controller = target as BillingClientLifecycle
        val isReady = controller.billingClient.isReady
        // A reconnect starts only while the client is not ready and currentReconnectTimes is at
        // most 100, so a ready client or a count of 101 makes the task do nothing.
        if (!isReady && controller.currentReconnectTimes <= 100) {
          controller.startBillingConnectRequest()
        }
      }
    }
  }
}
