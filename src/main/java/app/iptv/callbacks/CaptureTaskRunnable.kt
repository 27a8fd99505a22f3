/*
 * Runs one of seven deferred calls from run(), choosing the branch by taskType and casting the
 * untyped fields target, arg1 and arg2 to whatever that branch expects. The instance holds no
 * other state, so the caller must pair each taskType with fields of matching types. A mismatch
 * shows up only as a ClassCastException when run() executes. Branches 2 and the default drive
 * surface-request and screen-flash steps, branch 5 reacts to a chosen playlist file on
 * AddNewUrlPage, and the rest forward straight to a single call.
 */
package app.iptv.callbacks

import D.p0_2
import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger
import G1.b_2
import android.util.Pair
import androidx.media3.exoplayer.source.h_2
import app.iptv.ToastUtils
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.ParserProgressActivity
import com.smaato.sdk.core.util.fi.Consumer
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import w.w_2

// Camera, player and page tasks run on a handler

class CaptureTaskRunnable(@JvmField val target: Any?, @JvmField val arg1: Any?, @JvmField val arg2: Any?, @JvmField val taskType: Int) : Runnable {

    override fun run() {
        // Any taskType outside 0 to 5, including negative values, falls to the else branch, so it
        // runs the screen-flash step rather than being rejected.
        when (taskType) {
            0 -> {
                com.inmobi.media.D8_2.a(
                    target as com.inmobi.media.D8_2,
                    arg1 as com.inmobi.media.J8_2,
                    arg2 as android.view.ViewGroup
                )
            }
            1 -> {
                com.inmobi.media.v6_2.e(target as com.inmobi.media.v6_2, arg1 as String, arg2 as String)
            }
            2 -> {
                // Hand the surface request to the SurfaceView, or drop it if one is pending cancel
                val surfaceView = (target as U.s_2).f
                surfaceView.a()
                val request = arg1 as p0_2
                // The flag is cleared before the request is consumed, so only one request is
                // dropped; c() and i.a(null) run on it, and the return skips every field
                // assignment below.
                if (surfaceView.g) {
                    surfaceView.g = false
                    request.c()
                    request.i.a(null)
                    return
                }
                // The request, its companion arg2 and its size b are stored together so later
                // calls on the view see a matching set; f is reset to false on every accepted
                // request.
                surfaceView.b = request
                surfaceView.d = arg2 as U.i_2
                val frameSize = request.b
                surfaceView.a = frameSize
                surfaceView.f = false
                // When b() returns false, the holder's fixed size is set to the request size, for
                // example 1920 by 1080, and nothing else happens here; when it returns true no
                // resize is made.
                if (!surfaceView.b()) {
                    Logger.d("SurfaceViewImpl", "Wait for new Surface creation.")
                    surfaceView.`this$0`.e.holder.setFixedSize(frameSize.width, frameSize.height)
                }
            }
            3 -> {
                // arg1 must be a Pair whose first is an Int and whose second fits M's second
                // parameter; a Pair holding other types fails at these casts.
                val pair = arg1 as Pair<*, *>
                (target as androidx.media3.exoplayer.j_2.a_2)
                    .`this$0`
                    .h
                    .M(pair.first as Int, pair.second as h_2.b_2, arg2 as h3.m_2)
            }
            4 -> {
                com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository.h(
                    target as com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository,
                    arg1 as String,
                    arg2 as Consumer<*>
                )
            }
            5 -> {
                // AddNewUrlPage: show an error toast for a known item, else start parsing the chosen file
                val addNewUrlPage: AddNewUrlPage = target as AddNewUrlPage
                // Nothing happens once the page is finishing or destroyed, so no toast is shown
                // and no activity is started from a page that is going away.
                if (!addNewUrlPage.isFinishing && !addNewUrlPage.isDestroyed) {
                    val errItem = arg1 as UrlListItem?
                    if (errItem != null) {
                        ToastUtils.showToast(addNewUrlPage, addNewUrlPage.getResources()?.getString(2131820588))
                        return
                    }
                    val file = arg2 as File
                    // The pending item's lastUseTime is reused when AddNewUrlPage.pendingItem is
                    // set; with no pending item, the current clock time is passed instead.
                    ParserProgressActivity.Launcher.start(
                        addNewUrlPage,
                        file.name,
                        file.absolutePath,
                        AddNewUrlPage.pendingItem?.lastUseTime ?: System.currentTimeMillis(),
                        3,
                        11,
                        null,
                        ""
                    )
                }
            }
            else -> {
                // Screen flash pre-capture: apply the flash UI with a 3 second deadline
                val taskHolder: w_2.g_2 = target as w_2.g_2
                Logger.d("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi")
                // The deadline is absolute wall-clock time: called at t milliseconds, it becomes t
                // + 3000.
                val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(3L)
                // The AtomicReference is read once here; if it holds null, null is passed on to
                // d.a and the call is not skipped.
                val screenFlash = (arg1 as AtomicReference<*>).get() as ImageCapture.ScreenFlash?
                taskHolder.d.a(deadline, screenFlash)
                // arg2 is completed with null as soon as d.a returns; the value carries no result,
                // only the signal that this step ran.
                @Suppress("UNCHECKED_CAST")
                (arg2 as b_2.a_2<Any?>).a(null)
            }
        }
    }
}
