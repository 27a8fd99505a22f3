/*
 * Runs one of several actions on a single target, chosen by an integer kind. Most kinds forward to
 * one call. The larger branches flush pending metadata to the recorder's writer, show or dismiss
 * an app-open ad from its landing dialog, run a measured and traced layout pass, toggle player
 * controls, and decide whether a camera reopens after an error timeout. As in ActionRunnable,
 * casts happen only at run time, and any kind above 15 goes to the camera branch.
 */
package app.ui.action

import android.os.Trace
import androidx.lifecycle.Lifecycle
import app.ads.AppOpenAdCache
import app.adbanner.OpenAdLandingDialog
import app.ui.callback2.AdPaidCallback
import app.ui.callback2.AppOpenClickTracker
import app.ui.callback2.AppOpenImpressionTracker
import analytics.Analytics
import app.base.AdAwareActivity
import app.dialog.PlayerControlsAnimator
import com.quanorel.player.iptv.ui.view.DefaultTimeBar
import com.inmobi.media.V8_2
import com.inmobi.media.Y1_2
import com.inmobi.media.l9_2
import com.inmobi.media.v6_2
import com.inmobi.media.we_2
import com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache
import java.util.Collections
import java.util.HashMap
import p.a0_2

/** Runs one of several actions, chosen by [kind], on [target]. */
class TaskRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val pending = target as MetadataRecorder.PendingMap
                // pendingTask is cleared first, so a new write can be scheduled even while this
                // snapshot is in progress.
                pending.pendingTask.set(null)
                var snapshot: Map<*, *>? = null
                synchronized(pending) {
                    // The mark flags unsaved changes; when it is unset nothing is copied and
                    // nothing is written.
                    if (pending.mapRef.isMarked) {
                        val keyMap = pending.mapRef.reference
                        synchronized(keyMap) {
                            // Copies the data while holding the map's own lock, always after the
                            // pending lock, so writers to keyMap cannot change it mid-copy.
                            snapshot = Collections.unmodifiableMap(HashMap(keyMap.data))
                        }
                        // Clears the mark but keeps the same map reference, so later changes set
                        // the mark again.
                        pending.mapRef.set(pending.mapRef.reference, false)
                    }
                }
                val map = snapshot
                // The write happens outside both locks, using the copied snapshot instead of the
                // live map.
                if (map != null) {
                    val recorder = pending.`this$0`
                    recorder.writer.writeMap(recorder.sessionId, map, pending.isInternal)
                }
            }
            1 -> {
                val dialog = target as OpenAdLandingDialog
                val ad = dialog.adInfo
                val onFinished = dialog.dismissCallback
                // Without an ad the dialog just closes; with an ad but a null activity the branch
                // does nothing and the dialog stays open.
                if (ad == null) {
                    dialog.dismiss()
                } else {
                    val activity = dialog.activity
                    if (activity != null) {
                        // Shows the ad only when the activity is at least STARTED, that is STARTED
                        // or RESUMED; otherwise the dialog is dismissed.
                        if (activity.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                            if (!dialog.guaranteed) {
                                Analytics.logEvent("app_open_repeatedly_trigger", null)
                            } else {
                                Analytics.logEvent("app_open_user_trigger", null)
                            }
                            // loadingFlag is set before the ad is shown.
                            AppOpenAdCache.loadingFlag = true
                            // The completion lambda runs onFinished (if set) and then dismisses
                            // the dialog, so the dialog stays open while the ad is on screen.
                            ad.show(
                                activity,
                                AdPaidCallback(),
                                AppOpenClickTracker(),
                                AppOpenImpressionTracker(),
                                { _: Any -> onFinished?.invoke(); dialog.dismiss() },
                            )
                        } else {
                            dialog.dismiss()
                        }
                    }
                }
            }
            2 -> V8_2.A(target as V8_2)
            3 -> Y1_2.a(target as Y1_2)
            4 -> l9_2.e(target as l9_2)
            5 -> v6_2.a(target as v6_2)
            6 -> we_2.a(target as we_2)
            7 -> (target as O.q_2.a_2).a()
            8 -> {
                val layout = target as W3.m_2
                layout.l.start()
                layout.e(layout.u, 2000L)
            }
            9 -> VersionBasedDnsResourceCache.b(target as VersionBasedDnsResourceCache)
            10 -> {
                val view = target as androidx.compose.ui.platform.c_2
                Trace.beginSection("measureAndLayout")
                // Each Trace section is closed in finally, so the start and end calls stay
                // balanced even when a pass throws.
                try {
                    view.d.r(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    view.o()
                } finally {
                    Trace.endSection()
                }
                // L is cleared only after both passes finish without throwing; an exception leaves
                // it set.
                view.L = false
            }
            11 -> AppOpenAdCache.loadAd(target as AdAwareActivity<*>, true, true, false, null)
            12 -> (target as DefaultTimeBar).hideScrubber(false)
            13 -> {
                val overlay = target as PlayerControlsAnimator
                // Both branches schedule auto-hide; only the visible case runs the fade-in
                // animator, and the hidden case resets the state to 0 instead.
                if (!overlay.isVisibleState) {
                    overlay.setState(0)
                    overlay.scheduleAutoHide()
                } else {
                    overlay.fadeInAnimator.start()
                    overlay.scheduleAutoHide()
                }
            }
            14 -> (target as a0_2).a()
            15 -> {
                val identifier = (target as u7.b_2).a.a.b
                r7.b_2.a(identifier)
            }
            else -> {
                val callback = target as w.q_2.e_2.a_2
                val camera = callback.`this$1`.`this$0`
                // A reopen happens only from the OPENING state: the camera moves to REOPENING
                // before camera.i.b runs, and any other state is just logged.
                if (camera.e != w.q_2.f_2.OPENING) {
                    camera.u("Camera skip reopen at state: " + camera.e, null)
                } else {
                    camera.u("Camera onError timeout, reopen it.", null)
                    camera.F(w.q_2.f_2.REOPENING)
                    camera.i.b()
                }
            }
        }
    }
}
