/*
 * Wraps one target value behind four callbacks: a case-insensitive string predicate, a
 * player-state listener event, a torch-task async transform and a future resolver that queries a
 * camera on its executor. onResult handles a notification permission answer for a DetailActivity.
 * On allow, or once the permission has been requested before, it calls showConnectOrToast;
 * otherwise it shows a shared re-request dialog. It then marks the permission as requested and
 * logs "allow" or "deny".
 */
package app.callbacks

import androidx.core.os.bundleOf
import camera2.CameraImpl
import camera2.CapturePipeline
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import com.smaato.sdk.core.util.fi.Predicate
import androidx.concurrent.futures.CallbackToFutureAdapter as CallbackFutures
import com.google.common.util.concurrent.ListenableFuture as ObservableFuture
import core.CoreTask
import detail.DetailActionCallback
import app.dialog.AgainPermissionDialog as NotificationPermissionDialog
import analytics.Analytics as EventLog
import androidx.camera.core.impl.utils.futures.AsyncFunction as AsyncTransform
import androidx.camera.core.impl.utils.futures.Futures
import androidx.media3.common.Player
import resolvers.ResolverTask
import androidx.media3.common.util.ListenerSet
import java.util.concurrent.RejectedExecutionException

class PermissionRequestCallback(private val target: Any) : Predicate<Any?>,
  ListenerSet.Event<Any>, CallbackFutures.Resolver<Any?>, AsyncTransform<Any?, Any?> {

  override fun test(o: Any?): Boolean {
    // target must be a String; "ABC" against "abc" returns true.
    return (target as String).equals(o as String, ignoreCase = true)
  }

  override fun invoke(o: Any) {
    (o as Player.Listener).onPlaybackStateChanged((target as Player).playbackState)
  }

  fun onResult(o: Any?) {
    val isAllow = o as Boolean
    val site = target as DetailActivity

    // A null prefs object counts as never requested, so a denial then always shows the dialog.
    val context = IPTVApp.instance.prefs
    if (isAllow) {
      site.showConnectOrToast()
    } else {
      // Ask again with a dialog unless the permission has already been requested once.
      if (context == null || !context.sharedPreferences.getBoolean("HAS_REQUEST_NOTIFICATION_PERMISSION", false)) {
        val backup = DetailActionCallback(site, 6)
        // The dialog instance is created lazily and shared across calls.
        if (NotificationPermissionDialog.instance == null) {
          NotificationPermissionDialog.instance = NotificationPermissionDialog()
        }
        val dialog = NotificationPermissionDialog.instance
        if (dialog != null) {
          val fm = site.supportFragmentManager
          EventLog.logEvent("cast_active_permission_backup", EventLog.commonParams())
          dialog.show(fm, "AgainRequestNotiPerDialog")
          // The backup callback is assigned after show has been called.
          dialog.resultCallback = backup
        }
      } else {
        site.showConnectOrToast()
      }
    }

    // The flag is set after every result, allow or deny, so a first denial shows the dialog and a
    // later denial goes straight to showConnectOrToast.
    if (context != null) {
      context.putBoolean("HAS_REQUEST_NOTIFICATION_PERMISSION", true)
    }
    val state = if (isAllow) {
      "allow"
    } else {
      "deny"
    }
    val bundle = bundleOf(
      Pair("detail_type", state),
    )
    EventLog.logEvent(
      "cast_active_permission_results",
      bundle,
    )
  }

  override fun apply(o: Any?): ObservableFuture<Any?> {
    val location = target as CapturePipeline.TorchTask
    // A disabled torch task yields an immediate null future; an enabled one yields a future driven
    // by ResolverTask with the torch control and 8.
    if (location.enabled) {
      return CallbackFutures.getFuture(ResolverTask(location.control.torchControl, 8))
    }
    return Futures.immediateFuture(null)
  }

  override fun attachCompleter(completer: CallbackFutures.Completer<Any?>): Any {
    val camera = target as CameraImpl
    try {
      camera.executor.execute(CoreTask(11, camera, completer))
    } catch (e: RejectedExecutionException) {
      completer.setException(RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."))
    }
    // CallbackToFutureAdapter uses the returned string as the future's debug tag.
    return "isMeteringRepeatingAttached"
  }
}
