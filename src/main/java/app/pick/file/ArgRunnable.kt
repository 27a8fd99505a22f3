/*
 * Runs one of 13 deferred actions chosen by kind: 0 to 11 plus a catch-all that treats every other
 * value as a surface release. Each branch casts the untyped target and argument to the types it
 * needs, so a wrong pairing fails only when run() executes, not at construction. Branches deliver
 * camera frames and capture images, hand a parsed playlist item to HomeActivity through its static
 * fields, and start VOD or series info loads on DetailActivity. Others report whether the current
 * server's key is stored and release deferrable surfaces. Kind 1 passes work on to SwitchRunnable,
 * which runs on the controller's executor.
 */
package app.pick.file

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.camera.core.e_2
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.DeferrableSurfaces
import app.base.AdAwareActivity
import app.callbacks2.CameraControl
import app.callbacks2.FrameCallbacks
import app.handlers.UiUpdateObserver
import core.RateUsManager
import app.iptv.RemoteConfigFlags
import app.search.SearchHelper
import app.tasks2.CaptureTask
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import com.inmobi.media.S0_2
import com.inmobi.media.we_2
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository
import com.smaato.sdk.core.util.fi.Consumer
import detail.callbacks.PageStateObserver
import futures.Completers
import playback.AudioBuffer
import com.quanorel.player.iptv.ui.page.ParserProgressActivity
import repository.ServerRepository
import repository.SurfaceOwner
import threading.CameraTaskRunner
import java.util.ArrayList
import androidx.lifecycle.Observer

/**
 * kind selects the branch in run(). target and argument carry no types, so the caller must pair
 * them with the casts that branch makes. argument is cast as nullable only in the surface-release
 * branch; every other branch expects a non-null value.
 */
class ArgRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val frame = target as e_2
                val callback = argument as FrameCallbacks.Listener
                callback.accept(frame)
            }
            1 -> {
                val takePictureTask = target as CaptureTask
                val captureImage = argument as Bitmap
                val task = takePictureTask.future
                CameraTaskRunner.checkThread()
                // A cancelled capture future drops the image, and nothing is scheduled.
                if (!task.isCancelled) {
                    val controller = task.controller
                    val executor = controller.executor()
                    // The work runs later on the controller's own executor, not on this thread.
                    // This SwitchRunnable constructor maps to its kind 3, which calls prepare and
                    // then start on the controller.
                    executor.execute(SwitchRunnable(controller, captureImage))
                }
            }
            2 -> {
                val request = target as CameraControl.Request
                // The callback fires only while request.active is still true, so a request
                // deactivated before this runs gets no value. The result is cast only inside the
                // check.
                if (request.active.get()) {
                    val result = argument as CameraControl.Result
                    val cameraValue = result.value
                    val success = request.callback
                    success.accept(cameraValue)
                }
            }
            3 -> {
                S0_2.a(target as Context, argument as S0_2)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                we_2.a(target as we_2, argument as Map<Any?, Any?>)
            }
            5 -> {
                val runnable = argument as Runnable
                AppBackgroundAwareHandler.b(target as AppBackgroundAwareHandler, runnable)
            }
            6 -> {
                val listener = target as androidx.media3.exoplayer.audio.a_2
                val player = listener.b.`this$0`
                player.r.q(argument as AudioBuffer)
            }
            7 -> {
                val exception = argument as Exception
                SmaatoSdkRepository.o(target as Consumer<*>, exception)
            }
            8 -> {
                val helper = target as SearchHelper<*>
                @Suppress("UNCHECKED_CAST")
                val results = argument as ArrayList<String>
                // keyword is read from the helper when this runs, not when the runnable was built,
                // so it pairs the results with the helper's keyword at that moment.
                helper.onResult.invoke(helper.keyword, results)
            }
            9 -> {
                // Any null in the prefs chain counts as false, so promoReady is true only when the
                // stored flag exists and is true.
                val promoReady = RateUsManager.prefs?.sharedPreferences?.getBoolean("CUSTOM_RATE_RATE_ALREADY", false) == true
                val openSystemActivity: Activity = target as ConnectXtreamServerActivity
                val urlItem = argument as UrlListItem
                // There are three outcomes, and each one opens HomeActivity with the same urlItem.
                // With the flag set, no orientation lock and isMobileRatePush2, a new
                // AddSourceCallback is shared. With the flag set otherwise, the callback is
                // cleared. With no flag or a locked orientation, the RateUsManager state is set
                // first.
                if (promoReady && !AdAwareActivity.orientationLocked) {
                    if (RemoteConfigFlags.isMobileRatePush2) {
                        val promotionHelperCallback = ParserProgressActivity.AddSourceCallback()
                        val clientId = Intent(openSystemActivity, HomeActivity::class.java)
                        // The item and callback travel through HomeActivity's static fields rather
                        // than intent extras. They must therefore be assigned before
                        // startActivity, and the next launch overwrites them.
                        HomeActivity.currentUrlItem = urlItem
                        HomeActivity.sharedUrlItemCallback = promotionHelperCallback

                        openSystemActivity.startActivity(clientId)
                    } else {
                        val handler = Intent(openSystemActivity, HomeActivity::class.java)
                        HomeActivity.currentUrlItem = urlItem
                        HomeActivity.sharedUrlItemCallback = null

                        openSystemActivity.startActivity(handler)
                    }
                } else {
                    val r = RateUsManager.RateStage.RATE_PARSE_SUCCESS
                    // showUs and stage are written before startActivity, so HomeActivity starts
                    // with RATE_PARSE_SUCCESS already in place.
                    RateUsManager.showUs = true
                    RateUsManager.stage = r

                    val deviceName = Intent(openSystemActivity, HomeActivity::class.java)
                    HomeActivity.currentUrlItem = urlItem
                    HomeActivity.sharedUrlItemCallback = null

                    openSystemActivity.startActivity(deviceName)
                }
            }
            10 -> {
                val detailActivity = target as DetailActivity
                // The type of playSource picks the path. An XteamStreamItem goes live or VOD, a
                // SeriesStreamItem loads series info, and any other type does nothing.
                val item = detailActivity.playSource
                val urlItem = argument as UrlListItem
                val url = urlItem.url
                val userName = urlItem.userName
                val password = urlItem.passWord
                if (item is XteamStreamItem) {
                    val xtreamStreamItem = item
                    val streamURL = xtreamStreamItem.streamURL
                    if (xtreamStreamItem.isLiveStream) {
                        // A live stream only needs isStreamValid to pass before showPlayerIfReady
                        // runs. Nothing is fetched here.
                        if (detailActivity.isStreamValid(url, userName, password)) {
                            detailActivity.showPlayerIfReady()
                        }
                    } else {
                        // The observer is kept in historyObserver and registered on vodStatus with
                        // the activity as lifecycle owner before loadVodInfo runs. It is
                        // registered even when the credential check then fails.
                        val callbackm = PageStateObserver(detailActivity, item)
                        @Suppress("UNCHECKED_CAST")
                        detailActivity.historyObserver = callbackm as Observer<Any?>
                        detailActivity.getPlayerViewModel().vodStatus.observe(detailActivity, callbackm)
                        // isStreamValid gets the url before its null check. loadVodInfo is called
                        // only with a non-null url, and streamId is sent in its string form.
                        if (detailActivity.isStreamValid(url, userName, password) &&
                            url != null
                        ) {
                            val playerViewModel = detailActivity.getPlayerViewModel()
                            val streamId = xtreamStreamItem.streamId.toString()

                            playerViewModel.loadVodInfo(url, userName, password, streamId)
                        }
                    }
                } else if (item is SeriesStreamItem) {
                    // The series path mirrors the VOD path: the observer is stored in
                    // playlistObserver and attached to serviceStatus before loadSeriesInfo is
                    // called.
                    val iloadListDetailSeriesStreamDataStateViewobserverM = UiUpdateObserver(detailActivity, 4)
                    detailActivity.playlistObserver = iloadListDetailSeriesStreamDataStateViewobserverM
                    detailActivity.getPlayerViewModel().serviceStatus.observe(detailActivity, iloadListDetailSeriesStreamDataStateViewobserverM)
                    if (detailActivity.isStreamValid(url, userName, password) &&
                        url != null
                    ) {
                        detailActivity.getPlayerViewModel().loadSeriesInfo(
                            url,
                            userName,
                            password,
                            item.seriesId.toString()
                        )
                    }
                }
            }
            11 -> {
                val repository = target as ServerRepository
                val server = repository.currentServer
                val taskCompleter = argument as Completers.Completer
                // With no current server the completer gets false. Otherwise it gets whether
                // keyStore holds the key built from that server. set is called exactly once on
                // either path.
                if (server == null) {
                    taskCompleter.set(false)
                } else {
                    val key = ServerRepository.buildKey(server)
                    taskCompleter.set(repository.keyStore.contains(key))
                }
            }
            else -> {
                // Every surface the owner holds has its use count decremented, then the extra
                // surface does too if argument is non-null.
                val surface = argument as DeferrableSurface?
                val deferrableSurface = target as SurfaceOwner
                DeferrableSurfaces.decrementAll(deferrableSurface.surfaces)
                surface?.decrementUseCount()
            }
        }
    }
}
