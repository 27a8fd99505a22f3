package app.callbacks

import bundles.BundleFactory
import camera2.CameraImpl
import camera2.CapturePipeline
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import com.smaato.sdk.core.util.fi.Predicate
import completer.CallbackFutures
import concurrent.ObservableFuture
import core.CoreTask
import detail.DetailActionCallback
import dialogs.NotificationPermissionDialog
import analytics.Analytics as EventLog
import futures.AsyncTransform
import futures.ImmediateResult
import media.Player
import player.PlayerImpl
import resolvers.ResolverTask
import result.ResultCallback
import stats.StatsReporter
import util.ListenerSet
import java.util.concurrent.RejectedExecutionException

class PermissionRequestCallback(private val target: Any) : Predicate,
  ListenerSet.Event, ResultCallback, CallbackFutures.Resolver, AsyncTransform {

  override fun test(o: Any?): Boolean {
    // The match ignores case, and o must be a String.
    return (target as String).equals(o as String, ignoreCase = true)
  }

  override fun invoke(o: Any?) {
    (o as Player.Listener).onStateChanged((target as PlayerImpl).getState())
  }

  override fun onResult(o: Any?) {
    val isAllow = o as Boolean
    val site = target as DetailActivity

    val context = IPTVApp.instance.prefs
    if (isAllow) {
      site.proceedAfterPermission()
    } else {
      // Ask again with a dialog unless the permission has already been requested once.
      if (context == null || !context.sharedPreferences.getBoolean("HAS_REQUEST_NOTIFICATION_PERMISSION", false)) {
        val backup = DetailActionCallback(site, 6)
        // One shared dialog instance is created on first use and reused afterwards.
        if (NotificationPermissionDialog.instance == null) {
          NotificationPermissionDialog.instance = NotificationPermissionDialog()
        }
        val dialog = NotificationPermissionDialog.instance
        if (dialog != null) {
          val fm = site.supportFragmentManager
          EventLog.logEvent("cast_active_permission_backup", EventLog.defaultParams())
          dialog.show(fm, "AgainRequestNotiPerDialog")
          dialog.onRetry = backup
        }
      } else {
        site.proceedAfterPermission()
      }
    }

    // The flag is set after every result, allow or deny. While preferences exist, this limits the
    // retry dialog to the first denial.
    if (context != null) {
      context.putBoolean("HAS_REQUEST_NOTIFICATION_PERMISSION", true)
    }
    val state = if (isAllow) {
      "allow"
    } else {
      "deny"
    }
    val bundle = BundleFactory.of(
      Pair("detail_type", state),
    )
    StatsReporter.report(
      bundle,
      "cast_active_permission_results",
      bundle,
    )
  }

  override fun apply(o: Any?): ObservableFuture {
    val location = target as CapturePipeline.TorchTask
    // The torch task is started only when enabled. Otherwise an already completed null future is
    // returned.
    if (location.enabled) {
      return CallbackFutures.getFuture(ResolverTask(location.control.torchControl, 8))
    }
    return ImmediateResult.Success.NULL_RESULT
  }

  override fun attachCompleter(completer: CallbackFutures.Completer): Any {
    val camera = target as CameraImpl
    try {
      camera.executor.execute(CoreTask(11, camera, completer))
    } catch (e: RejectedExecutionException) {
      completer.setException(RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."))
    }
    return "isMeteringRepeatingAttached"
  }
}
