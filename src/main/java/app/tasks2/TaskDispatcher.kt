/*
 * Defers one of fourteen fixed actions, plus a fallback, behind a single Runnable, choosing the
 * action by the integer caseId and casting receiver and payload to the types that action expects.
 * The actions include completing a camera capture, giving GL-backed surfaces to preview and record
 * sessions, delivering a network call result to a Callback, showing a one-time guide popup on the
 * home screen, refreshing list adapters and running a Callable. The three constructor values are
 * read only inside run(). If the receiver or payload does not match the chosen case, the cast
 * throws ClassCastException when the task runs, not when it is built.
 */
package app.tasks2

import app.base.AdAwareActivity
import app.callbacks.ParseResultConsumer3
import app.callbacks2.CameraControl
import app.camera.check.Preconditions
import app.camera.gl.SurfaceUtils
import app.camera.preview.PreviewFrameListener
import app.camera.preview.PreviewSession
import app.camera.record.RecordFrameListener
import app.camera.record.RecordSession
import app.camera.thread.CameraTaskRunner
import app.channels.ChannelListHolder
import app.content.ContentType
import app.guide.GuideAction
import app.handlers.ActionClickListener2
import app.pick.file.PairTaskRunner
import app.pick.file.SurfaceRequest
import app.tasks.CallableTask
import app.ui.callback.PageActionRunnable
import app.ui.callback2.PopupDismissListener
import app.ui.callback2.PopupLayoutListener
import android.graphics.SurfaceTexture
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.camera.core.d_2
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.databinding.FragmentChannelBinding
import com.quanorel.player.iptv.databinding.FragmentLiveBinding
import com.quanorel.player.iptv.databinding.FragmentSeriesDetailBinding
import com.quanorel.player.iptv.db.history.PlayHistorySeriesDB
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.xtream.ui.page.VodListFragment
import com.quanorel.player.iptv.xtream.ui.page.detail.SeriesDetailFragment
import com.inmobi.media.F0_2
import com.inmobi.media.k_2
import com.inmobi.media.m6_2
import com.inmobi.media.t1_2
import com.smaato.sdk.core.network.Callback
import com.smaato.sdk.core.network.f_2
import com.smaato.sdk.core.util.Threads
import kotlin.jvm.internal.Ref
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import remote.common.ui.BaseBindingFragment

/**
 * Runs one of several small deferred tasks, chosen by [caseId], on [receiver] with [payload].
 */
class TaskDispatcher(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?
) : Runnable {
    /**
     * Any caseId not in 0 to 13, including a negative one, falls to the else branch, which runs
     * receiver as a Callable.
     */
    override fun run() {
        when (caseId) {
            // The payload is closed at once if the capture callback was already aborted. Otherwise
            // the state check requires that the capture completer's future is done, so that
            // onImageCaptured came first; it is then marked complete and the payload goes to the
            // request's appExecutor.
            0 -> {
                val session = receiver as CameraSession
                val captureCallback = session.captureCallback
                CameraTaskRunner.checkMainThread()
                val image = payload as d_2
                if (captureCallback.isAborted) {
                    image.close()
                } else {
                    // If the completer's future is not done, this check fails before markComplete
                    // runs, so the request never sees the payload.
                    Preconditions.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        captureCallback.captureCompleter.future.isDone
                    )
                    captureCallback.markComplete()
                    val request = captureCallback.request
                    request.appExecutor.execute(PairTaskRunner(1, request, image))
                }
            }
            1 -> {
                val control = receiver as CameraControl
                control.target.handle(payload as CameraControl.Request)
            }
            // Cases 2 and 3 only forward receiver and payload to the named static functions, cast
            // to the types those functions take.
            2 -> m6_2.a(
                receiver as m6_2,
                payload as F0_2
            )
            3 -> t1_2.b(
                receiver as k_2,
                payload as String
            )
            // pendingSurfaceCount is raised before the initialization and GL-thread checks, so it
            // has already changed if either check throws.
            4 -> {
                val previewSession = receiver as PreviewSession
                previewSession.pendingSurfaceCount++
                val config = previewSession.config
                SurfaceUtils.checkInitialized(config.initialized, true)
                SurfaceUtils.checkGlThread(config.glThread)
                val textureId = config.textureId
                // The SurfaceTexture wraps the session's existing GL texture id, and its buffer
                // size is set to the requested resolution before the Surface is made from it.
                val surfaceTexture = SurfaceTexture(textureId)
                val request = payload as SurfaceRequest
                val surfaceSize = request.resolution
                surfaceTexture.setDefaultBufferSize(surfaceSize.width, surfaceSize.height)
                val surface = Surface(surfaceTexture)
                val transformationListener = ParseResultConsumer3(3, previewSession, request)
                val glExecutor = previewSession.glExecutor
                // The transformation listener and the surface are both given the session's
                // glExecutor, so their callbacks run on the GL side, not on the caller's thread.
                request.setTransformationListener(glExecutor, transformationListener)
                request.provideSurface(surface, glExecutor,
                    PreviewFrameListener(
                        previewSession,
                        request,
                        surfaceTexture,
                        surface
                    )
                )
                // Frame-available callbacks go to the session itself on glHandler, so each new
                // preview frame is handled on that handler's thread.
                surfaceTexture.setOnFrameAvailableListener(previewSession, previewSession.glHandler)
            }
            5 -> {
                val recordSession = receiver as RecordSession
                recordSession.surfaceCount++
                val request = payload as SurfaceRequest
                val config = recordSession.config
                SurfaceUtils.checkInitialized(config.initialized, true)
                SurfaceUtils.checkGlThread(config.glThread)
                // isPrimary picks which configured GL texture backs the new SurfaceTexture: the
                // primary id when true, the secondary id otherwise.
                val textureId = request.isPrimary.let {
                    if (it) {
                        config.primaryTextureId
                    } else {
                        config.secondaryTextureId
                    }
                }
                val surfaceTexture = SurfaceTexture(textureId)
                val textureSize = request.resolution
                surfaceTexture.setDefaultBufferSize(textureSize.width, textureSize.height)
                val surface = Surface(surfaceTexture)
                val executor = RecordFrameListener(recordSession, surfaceTexture, surface)
                request.provideSurface(surface, recordSession.glExecutor, executor)
                // The texture is stored in the matching session field. Only the secondary texture
                // gets the session as its frame listener; the primary one is stored without a
                // listener.
                if (request.isPrimary) {
                    recordSession.primaryTexture = surfaceTexture
                } else {
                    recordSession.secondaryTexture = surfaceTexture
                    surfaceTexture.setOnFrameAvailableListener(recordSession, recordSession.glHandler)
                }
            }
            // Cases 6, 7, 10 and 1 forward their cast values to a single call each and add no
            // logic of their own.
            6 -> PlayHistorySeriesDB.invokeDeleteByUser(
                receiver as String,
                payload as String
            )
            7 -> Threads.c(
                receiver as Runnable,
                payload as AtomicBoolean
            )
            8 -> {
                val call = receiver as f_2
                val callback = payload as Callback
                // call() is run on this thread, and its result goes to onResponse and is then
                // closed. If onResponse throws, the result is still closed, any close failure is
                // attached as suppressed, and the original error is rethrown.
                try {
                    val response = call.call()
                    try {
                        callback.onResponse(call, response)
                    } catch (e : Throwable) {
                        try {
                            response.close()
                        } catch (th2: Throwable) {
                            e.addSuppressed(th2)
                        }
                        throw e
                    }
                    response.close()
                } catch (exception: Exception) {
                    // Report the first IOException found in the cause chain
                    var ioException: IOException? = null
                    // Walks the cause chain for the first IOException. Example: a RuntimeException
                    // whose cause is a SocketTimeoutException reports that timeout; a chain with
                    // no IOException reports a new IOException whose cause is a Throwable with
                    // "Unknown Error".
                    var cause: Throwable? = exception
                    while (true) {
                        val current = cause
                        if (current == null) {
                            ioException = IOException(Throwable("Unknown Error"))
                            break
                        } else if (current is IOException) {
                            ioException = current
                            break
                        } else {
                            cause = current.cause
                        }
                    }
                    // Only Exception subclasses reach this point. An Exception rethrown from
                    // onResponse is caught here too, so onFailure can run after onResponse for the
                    // same call; other Throwables escape run().
                    callback.onFailure(call, ioException)
                }
            }
            9 -> {
                val homeActivity = receiver as HomeActivity
                val orientationLocked = AdAwareActivity.orientationLocked
                val same = payload as PageActionRunnable
                // When AdAwareActivity.orientationLocked is set, the page action runs at once and
                // the guide preference is left unchanged.
                if (orientationLocked) {
                    same.invoke()
                } else {
                    val bindingFragment: BaseBindingFragment<*>? = homeActivity.homeFragment
                    val fragmentChannelBinding = bindingFragment?.binding as FragmentChannelBinding?
                    val inChannelGoManage = fragmentChannelBinding?.inChannelGoManage
                    val root = inChannelGoManage?.root
                    // The guide is only shown when the channel fragment's manage view exists and
                    // is VISIBLE; in every other case the action runs directly.
                    if (root == null || root.visibility != View.VISIBLE) {
                        same.invoke()
                    } else {
                        val homeFragment = homeActivity.homeFragment
                        if (homeFragment != null) {
                            val guideAction = GuideAction(same, 2)
                            val preferences = IPTVApp.instance.prefs
                            // Once the preference flag is true, guideAction is invoked instead of
                            // building a popup.
                            if (preferences != null &&
                                preferences.sharedPreferences.getBoolean("is_show_switch_play_list_guide", false)
                            ) {
                                guideAction.invoke()
                            } else {
                                val activity = homeFragment.activity
                                val anchor = (homeFragment.binding as FragmentChannelBinding?)?.inChannelGoManage?.root
                                if (activity != null && anchor != null) {
                                    val guideView = View.inflate(activity, 2131558729, null)
                                    val guideText = guideView.findViewById<TextView>(2131363262)
                                    // Tapping the guide text is handled by the fragment's
                                    // listener; the popup itself is stored on
                                    // homeFragment.guidePopup so that other code can reach it.
                                    guideText.paint.isFakeBoldText = true
                                    guideText.setOnClickListener(ActionClickListener2(homeFragment, 3))
                                    val popupWindow = PopupWindow(guideView, -2, -2)
                                    homeFragment.guidePopup = popupWindow
                                    popupWindow.isOutsideTouchable = true
                                    homeFragment.guidePopup?.isFocusable = true
                                    homeFragment.guidePopup?.inputMethodMode = 2
                                    val location = IntArray(2)
                                    // The anchor's position in its window is read once here and
                                    // used for the highlight margins and for the popup's vertical
                                    // offset.
                                    anchor.getLocationInWindow(location)
                                    // Measuring with 0, 0 gives the content view its unconstrained
                                    // natural size, so measuredHeight is known before the popup is
                                    // shown.
                                    homeFragment.guidePopup?.contentView?.measure(0, 0)
                                    // The height sits in an IntRef because the same reference goes
                                    // to PopupLayoutListener, which can read or replace it after
                                    // later layout passes.
                                    val popupHeight = Ref.IntRef()
                                    popupHeight.element = homeFragment.guidePopup?.contentView?.measuredHeight ?: 0
                                    val maskView = LayoutInflater.from(activity).inflate(2131558723, null, false)
                                    val layoutListener = PopupLayoutListener(
                                        anchor,
                                        location,
                                        homeFragment,
                                        popupHeight,
                                        maskView,
                                        activity
                                    )
                                    // The layout listener is added to the anchor's tree observer,
                                    // and the dismiss listener receives that same listener object
                                    // along with the mask view.
                                    anchor.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                                    (activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
                                        .addView(maskView)
                                    val highlightView = maskView.findViewById<View>(2131362482)
                                    (highlightView.layoutParams as FrameLayout.LayoutParams).leftMargin = location[0]
                                    (highlightView.layoutParams as FrameLayout.LayoutParams).topMargin = location[1]
                                    // The x offset turns 6 dp into pixels with rounding; at
                                    // density 2.0 that is 12.5, truncated to 12. The y offset puts
                                    // the popup's bottom at the anchor's top: anchor y 400 and
                                    // popup height 120 give 280.
                                    homeFragment.guidePopup?.showAtLocation(
                                        anchor,
                                        8388661,
                                        (activity.resources.displayMetrics.density * 6.0f + 0.5f).toInt(),
                                        location[1] - popupHeight.element
                                    )
                                    homeFragment.guidePopup?.setOnDismissListener(
                                        PopupDismissListener(anchor, layoutListener, activity, maskView, guideAction)
                                    )
                                }
                            }
                        }
                    }
                    // Reached on every path that is not orientation-locked, including the
                    // direct-run path and a null homeFragment, so later runs see the flag already
                    // set.
                    IPTVApp.instance.prefs?.putBoolean("is_show_switch_play_list_guide", true)
                }
            }
            10 -> {
                val holder = receiver as ChannelListHolder
                holder.adapter.owner.selectionHandler.select(payload as String)
            }
            11 -> {
                // A null payload becomes position -1, for which findViewByPosition returns null,
                // so nothing gets focus. A position that is not currently laid out also gives
                // null.
                val findViewByPosition = (receiver as RecyclerView).layoutManager.let {
                    (it as LinearLayoutManager).findViewByPosition(
                        payload as Int? ?: -1
                    )
                }
                if (findViewByPosition != null) {
                    findViewByPosition.requestFocus()
                }
            }
            12 -> {
                val vodListFragment = receiver as VodListFragment
                // The payload is appended, not swapped in, so itemList builds up across runs. The
                // empty state shows only when the combined list is still empty, and the adapter
                // always gets the whole accumulated list.
                vodListFragment.itemList.addAll(payload as List<Nothing>)
                val datas = vodListFragment.itemList
                if (datas.isEmpty()) {
                    vodListFragment.showEmptyState(ContentType.VOD)
                }
                val movieAdapter = vodListFragment.movieAdapter
                movieAdapter.setDatas(datas)
                movieAdapter.notifyDataSetChanged()
                val fragmentVodListBinding = vodListFragment.binding as FragmentLiveBinding?
                fragmentVodListBinding?.rcvVerticalList?.e0(0)
            }
            13 -> {
                val list = receiver as List<*>?
                val seriesDetailFragment = payload as SeriesDetailFragment
                // A null list hides the whole all-series section and leaves the adapter
                // untouched.
                if (list == null) {
                    val fragmentSeriesDetailBinding = seriesDetailFragment.binding as FragmentSeriesDetailBinding?
                    fragmentSeriesDetailBinding?.cslAllSeriesPage?.setVisibility(View.GONE)
                } else {
                    // An empty list hides only the "might like" segment but still passes the empty
                    // list to the adapter, clearing any items it showed before.
                    if (list.isEmpty()) {
                        val fragmentSeriesDetailBinding2 = seriesDetailFragment.binding as FragmentSeriesDetailBinding?
                        fragmentSeriesDetailBinding2?.cslLikeSegment?.setVisibility(View.GONE)
                    } else {
                        val fragmentSeriesDetailBinding3 = seriesDetailFragment.binding as FragmentSeriesDetailBinding?
                        fragmentSeriesDetailBinding3?.cslLikeSegment?.setVisibility(View.VISIBLE)
                    }
                    val mightLikeAdapter = seriesDetailFragment.mightLikeAdapter
                    mightLikeAdapter.setDatas(list)
                    mightLikeAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                // Exceptions from call() are passed to onError rather than thrown; onResult runs
                // only when call() returns normally.
                val callable = receiver as Callable<*>
                val resultCallback = payload as CallableTask.ResultCallback
                try {
                    resultCallback.onResult(callable.call())
                } catch (exception2: Exception) {
                    resultCallback.onError(exception2)
                }
            }
        }
    }
}
