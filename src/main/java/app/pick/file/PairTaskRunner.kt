/*
 * Dispatches like the other task runners but carries two objects: kind picks the branch, and run()
 * casts target and arg to the types that branch expects before calling one method with them.
 * Unlike its siblings, the constructor takes the kind first. Most branches pass the pair straight
 * through. The longer ones set the empty-state button text of a home fragment, move focus in the
 * player's list, store and send a new video size, and remove a closed capture session from its
 * registry before notifying its callback.
 */
package app.pick.file

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.WindowInsets
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventCollector
import app.camera.CaptureSessionBase
import app.camera.SynchronizedSession
import app.event.ListenerEvent
import app.media.DeviceInfo
import app.media.IndexSource
import app.player.VideoSizeRelay
import app.processing.ProcessingNode
import app.render.IndexListener
import app.track.VideoDimensions
import com.quanorel.player.iptv.ui.page.HomeFragment
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.E1_2
import com.inmobi.media.H7_2
import com.inmobi.media.R1_2
import com.inmobi.media.U3_2
import com.inmobi.media.d2_2
import com.inmobi.media.l2_2
import com.inmobi.media.we_2
import com.inmobi.media.x2_2
import com.inmobi.media.z5_2
import com.smaato.sdk.core.mvvm.model.AdResponse
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository
import com.smaato.sdk.core.util.fi.Consumer
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications
import com.smaato.sdk.video.vast.tracking.VastErrorTracker
import java.util.Objects

class PairTaskRunner(val kind: Int, val target: Any, val arg: Any) : Runnable {
  override fun run() {
    when (kind) {
      0 -> (target as PendingCapture.Callback).onResult(arg as CaptureOutcome)
      1 -> {
        (target as ProcessingNode).release()
        Objects.requireNonNull<Any?>(target)
        Objects.requireNonNull(arg as androidx.camera.core.d_2)
      }
      2 -> com.inmobi.media.E1_2.b(target as E1_2, arg as AdMetaInfo)
      3 -> H7_2.a(target as d2_2, arg as H7_2)
      4 -> R1_2.y(target as R1_2, arg as AdMetaInfo)
      5 -> U3_2.b(target as WindowInsets, arg as Context)
      6 -> we_2.a(target as we_2, arg as AdMetaInfo)
      7 -> x2_2.a(target as l2_2, arg as z5_2)
      8 -> {
        // The index is read from the source when the task runs, not when it is built, and then
        // passed to the listener.
        val index = (target as IndexSource).currentIndex()
        (arg as IndexListener).onIndex(index)
      }
      9 -> {
        val collector = target as EventCollector
        (arg as androidx.media3.exoplayer.e_2).o(collector)
      }
      10 -> SmaatoSdkRepository.g(
        target as Consumer<AdResponse>,
        arg as AdResponse
      )
      11 -> VastErrorTracker.a(target as VastErrorTracker, arg as String)
      12 -> {
        val mediaSource = target as AdsMediaSource
        val adsId = mediaSource.p
        val source = arg as AdsMediaSource.c_2
        mediaSource.m.c(
          mediaSource, mediaSource.o,
          adsId, mediaSource.n, source
        )
      }
      13 -> {
        val items = target as List<*>?
        val fragment = arg as HomeFragment
        // A non-empty list gives the button a plain resource string; a null or empty list builds a
        // coloured text instead.
        if (items != null && !items.isEmpty()) {
          val binding = fragment.binding
          if (binding != null) {
            val inHomeChannelEmpty = binding.inHomeChannelEmpty
            if (inHomeChannelEmpty != null) {
              val emptyState2BtnAdd = inHomeChannelEmpty.emptyState2BtnAdd
              if (emptyState2BtnAdd != null) {
                emptyState2BtnAdd.setText(fragment.resources.getString(2131821078))
              }
            }
          }
        } else {
          val context = fragment.context
          if (context != null) {
            val resources = context.resources
            if (resources != null) {
              val string = resources.getString(2131821079)
              val string1 = resources.getString(2131820738)
              try {
                val builder = SpannableStringBuilder()
                // start is where the second string occurs in the first. For example, a 5-character
                // match at 10 colours characters 10 to 15. If there is no match, indexOf returns
                // -1 and setSpan throws IndexOutOfBoundsException, which the catch below handles.
                val start = string.indexOf(string1, 0, false)
                builder.append(string)
                builder.setSpan(
                  ForegroundColorSpan(resources.getColor(2131100107)), start,
                  string1.length + start, 17
                )
                // The binding is read again after the text is built, and nothing is set once any
                // part of the view chain is null.
                val binding = fragment.binding
                if (binding != null) {
                  val inHomeChannelEmpty = binding.inHomeChannelEmpty
                  if (inHomeChannelEmpty != null) {
                    val emptyState2BtnAdd = inHomeChannelEmpty.emptyState2BtnAdd
                    if (emptyState2BtnAdd != null) {
                      emptyState2BtnAdd.setText(builder)
                    }
                  }
                }
              } catch (e: IndexOutOfBoundsException) {
                // Highlighted part not found: show the plain text
                val binding = fragment.binding
                if (binding != null) {
                  val inHomeChannelEmpty = binding.inHomeChannelEmpty
                  if (inHomeChannelEmpty != null) {
                    val emptyState2BtnAdd = inHomeChannelEmpty.emptyState2BtnAdd
                    if (emptyState2BtnAdd != null) {
                      emptyState2BtnAdd.setText(string)
                    }
                  }
                }
              }
            }
          }
        }
      }
      14 -> {
        val item = PlayerActivity.currentItem
        val layoutManager = (target as RecyclerView).layoutManager
        if (layoutManager != null) {
          // Focus moves to the first row only when that row is laid out, and the EPG down view's
          // down and right targets are set just before that.
          val view = (layoutManager as LinearLayoutManager).findViewByPosition(0)
          if (view != null) {
            val activity = arg as PlayerActivity
            activity.epgDownView.setNextFocusDownId(2131362210)
            activity.epgDownView.setNextFocusRightId(2131362210)
            view.requestFocus()
          }
        }
      }
      15 -> {
        val relay = target as VideoSizeRelay
        val sdkVersion = DeviceInfo.sdkVersion
        val player = relay.listener.player
        val videoSize = arg as VideoDimensions
        // The size is stored on the player before it is sent as an event.
        player.g0 = videoSize
        val event = ListenerEvent(videoSize, 5)
        player.l.sendEvent(25, event)
      }
      16 -> {
        RewardedAdEventListenerNotifications.g(
          target as RewardedAdEventListenerNotifications,
          arg as Consumer<Boolean>
        )
      }
      else -> {
        val target = target as CaptureSessionBase
        val arg = arg as SynchronizedSession
        val cameraRepository = target.registry
        // Both removals happen in one section under the registry lock, so code that takes the same
        // lock sees them together.
        synchronized(cameraRepository.lock) {
          cameraRepository.creatingSessions.remove(target)
          cameraRepository.closingSessions.remove(
            target
          )
        }
        // Listeners are notified after the registry update. The state callback runs only when
        // sessionCompat is set; otherwise a warning is logged instead.
        target.notifyClosed(arg)
        if (target.sessionCompat != null) {
          Objects.requireNonNull(target.stateCallback)
          target.stateCallback.onClosed(arg)
        } else {
          CameraLog.warn(
            "SyncCaptureSessionBase",
            "[$target] Cannot call onClosed() when the CameraCaptureSession is not correctly configured."
          )
        }
      }
    }
  }
}
