/*
 * Bundles an integer kind, a target and an argument into a Runnable whose run casts both to the
 * types that kind expects and dispatches one action. Some kinds forward straight to a static or
 * instance call. Others update UI state: the ad-playback branch, the guide popup, search results,
 * the series list and the capture-listener sweep. Casts are checked only when run executes, so a
 * wrong pairing of kind and objects fails then with ClassCastException. Kinds 0 through 14 have
 * their own branches, and any other kind is treated as the capture-result case.
 */
package app.ui.action

import D.p0_2
import android.hardware.camera2.TotalCaptureResult
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.source.ads.c_2
import app.listener.ClickAction
import app.listener.DismissAction
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity
import com.quanorel.player.iptv.xtream.ui.page.SeriesListFragment
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.E1_2
import com.inmobi.media.J0_2
import com.inmobi.media.S0_2
import com.inmobi.media.ob_2
import com.inmobi.media.p8_2
import com.inmobi.media.ub_2
import com.inmobi.media.we_2
import com.smaato.sdk.core.linkhandler.LinkHandler
import com.smaato.sdk.interstitial.InterstitialRequestError
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications
import java.util.Arrays
import java.util.HashSet
import org.json.JSONObject

/** Runs one of several actions, chosen by [kind], on [target] with [argument]. */
class ActionRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Writes the list under the recorder's own session id, so the argument must be the
                // list for that recorder.
                val recorder = target as MetadataRecorder
                recorder.writer.writeList(recorder.sessionId, argument as List<Nothing>)
            }
            1 -> (target as p0_2.e_2).c(argument as D.j_2)
            2 -> E1_2.a(target as E1_2, argument as AdMetaInfo)
            3 -> J0_2.a(target as p8_2, argument as S0_2)
            4 -> S0_2.a(target as S0_2, argument as JSONObject)
            5 -> ob_2.a(target as (ub_2) -> Unit, argument as ub_2)
            6 -> we_2.a(target as we_2, argument as ByteArray)
            7 -> Qc.b_2.a(target as Qc.b_2, argument as String)
            8 -> LinkHandler.a(target as LinkHandler, argument as List<Nothing>)
            9 -> EventListenerNotifications.f(target as EventListenerNotifications, argument as InterstitialRequestError)
            10 -> {
                val listener = target as c_2
                val state = argument as AdPlaybackState
                // When listener.b is set the new state is ignored entirely, so neither u nor v on
                // the source is touched.
                if (!listener.b) {
                    val source = listener.`this$0`
                    val previous = source.u
                    // For the first state, groups gets one slot per ad group. Later states pass the
                    // comparison of the group counts to Assertions.checkState.
                    if (previous == null) {
                        // One slot per ad group: a state with 3 groups gives three slots, each
                        // filled with the same zero-length array.
                        val groups = arrayOfNulls<Array<c_2.a_2?>>(state.adGroupCount)
                        Arrays.fill(groups, arrayOfNulls<c_2.a_2>(0))
                        source.v = groups
                    } else {
                        Assertions.checkState(state.adGroupCount == previous.adGroupCount)
                    }
                    // The state is stored before z and A run, so both see the new state and the
                    // groups array sized for it.
                    source.u = state
                    source.z()
                    source.A()
                }
            }
            11 -> {
                val activity = target as UrlManagerActivity
                // The popup view is inflated without a parent and is then wrapped in a PopupWindow
                // whose instance is kept in guidePopup for later configuration and dismissal.
                val view = View.inflate(activity, 2131558722, null)
                view.findViewById<View>(2131363262).setOnClickListener(ClickAction(activity, 1))
                val popup = PopupWindow(view, -2, -2)
                activity.guidePopup = popup
                popup.isOutsideTouchable = true
                activity.guidePopup?.isFocusable = true
                activity.guidePopup?.inputMethodMode = 2
                val location = IntArray(2)
                val anchor: View = argument as ConstraintLayout
                anchor.getLocationInWindow(location)
                // Measures the content with a zero spec, which in Android means unspecified, so
                // measuredHeight is the content's natural height before the popup is placed.
                activity.guidePopup?.contentView?.measure(0, 0)
                val measuredHeight = activity.guidePopup?.contentView?.measuredHeight ?: 0
                val guideView = LayoutInflater.from(activity).inflate(2131558723, null, false)
                val highlight: View = guideView.findViewById<ConstraintLayout>(2131362482)
                (highlight.layoutParams as FrameLayout.LayoutParams).leftMargin = location[0]
                (highlight.layoutParams as FrameLayout.LayoutParams).topMargin = location[1]
                (activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).addView(guideView)
                // The x offset converts 6 density units to pixels with rounding (density 2.0 gives
                // 12.5, so 12 px), and y puts the popup above the anchor (anchor top 800, popup
                // 200 tall, so 600).
                activity.guidePopup?.showAtLocation(
                    anchor,
                    8388661,
                    (activity.resources.displayMetrics.density * 6.0f + 0.5f).toInt(),
                    location[1] - measuredHeight,
                )
                // The preference is written only after the popup is shown; prefs being null skips
                // the write.
                IPTVApp.instance.prefs?.putBoolean("is_show_add_play_list_guide", true)
                activity.guidePopup?.setOnDismissListener(DismissAction(activity, guideView))
            }
            12 -> {
                val activity = target as XtreamSearchActivity
                // The list is cleared first, so a null result leaves it empty while still marking
                // live results as loaded.
                activity.liveResults.clear()
                val results = argument as List<Nothing>?
                if (results != null) {
                    activity.liveResults.addAll(results)
                }
                activity.liveLoaded = true
                // updateResults runs after liveLoaded is set, so it sees this branch as finished.
                activity.updateResults()
            }
            13 -> {
                val identifier = (target as u7.b_2).a.a.b
                r7.b_2.b(identifier, argument as s7.d_2)
            }
            14 -> {
                val fragment = target as SeriesListFragment
                // The old series are replaced, not merged; the adapter gets the same list object
                // and a full refresh.
                fragment.seriesList.clear()
                fragment.seriesList.addAll(argument as List<Nothing>)
                val seriesList = fragment.seriesList
                val adapter = fragment.seriesAdapter
                adapter.setDatas(seriesList)
                adapter.notifyDataSetChanged()
                // The scroll to the top is skipped when the binding is null, for example when no
                // view is bound.
                fragment.binding?.rcvVerticalList?.scrollToPosition(0)
            }
            else -> {
                val listeners = target as w.j_2.b_2
                // Matches are gathered in a separate set and removed after the loop, because
                // removing from a HashSet while iterating it would throw
                // ConcurrentModificationException.
                val matched = HashSet<w.j_2.c_2>()
                val pending = listeners.a as HashSet<w.j_2.c_2>
                // drop every listener that reports it is done with this capture result
                for (listener in pending) {
                    if (listener.a(argument as TotalCaptureResult)) {
                        matched.add(listener)
                    }
                }
                if (!matched.isEmpty()) {
                    pending.removeAll(matched)
                }
            }
        }
    }
}
