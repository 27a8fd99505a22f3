/*
 * Runs one of several unrelated callback behaviours, chosen by the kind fixed at construction, on
 * a single argument and a target given to the constructor. Each kind casts both the argument and
 * the target to its own types, so the kind and target must be paired correctly. A mismatch throws
 * ClassCastException before any work is done. Kind 0 links focus, kinds 3 and 6 replace list or
 * text state, kind 2 shows an add-URL dialog, and kind 4 hides a view. Kind 5 and every kind
 * outside 0–7 hand list results to a posted ListResultTask, and kind 7 rebuilds or refreshes a
 * text node's caches.
 */
package app.player.ui

import analytics.Analytics as EventReporter
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.ui.page.favorite.FavoriteVodFragment
import com.quanorel.player.iptv.ui.page.search.SearchActivity
import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity
import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment
import app.dialog.AddM3uDialog
import g0.x0_2
import app.ui.callback2.UrlInputListener
import q1.Q_2
import tasks.ListResultTask
import app.timezone.MainHandler as MainThread

// Single-argument callback whose behaviour is selected by kind.
class ActionCallback(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch returns Unit except kind 7, which returns true.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val properties = o as androidx.compose.ui.focus.FocusProperties
                // After this, moving focus backward from the focused element goes to the target
                // requester.
                properties.previous = target as androidx.compose.ui.focus.FocusRequester
                return Unit
            }
            1 -> {
                val offset = o as M0.b_2
                val state = target as x0_2
                val packed = state.c(state.k, offset.a, state.j)
                return M0.b_2(packed)
            }
            2 -> {
                // Only a true argument opens the dialog, and false changes nothing.
                if (o as Boolean) {
                    val activity = target as UrlManagerActivity
                    // The dialog is created on the first true call and then reused, so the same
                    // instance is shown again later.
                    if (activity.guideDialog == null) {
                        activity.guideDialog = AddM3uDialog()
                    }
                    val dialog: Fragment? = activity.guideDialog
                    // The isAdded check stops a repeated true from showing a fragment that is
                    // already attached, which FragmentManager would reject with an exception.
                    if (dialog == null || !dialog.isAdded) {
                        val shownDialog = activity.guideDialog
                        if (shownDialog != null) {
                            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                            shownDialog.show(supportFragmentManager, "")
                        }
                        val listenedDialog = activity.guideDialog
                        if (listenedDialog != null) {
                            listenedDialog.listener = UrlInputListener(activity)
                        }
                        // The event is logged only on the path where the dialog was actually
                        // shown, not when it was already added.
                        EventReporter.logEvent("add_m3u_url")
                    }
                } else {
                    val flag = UrlManagerActivity.dpadKeyHeld
                }
                return Unit
            }
            3 -> {
                val list = o as List<*>?
                val favoriteVodFragment = target as FavoriteVodFragment
                // The same list instance is cleared and refilled rather than replaced, and a null
                // argument leaves it empty before updateList runs.
                favoriteVodFragment.dataList.clear()
                val favorites = favoriteVodFragment.dataList
                if (list != null) {
                    favorites.addAll(list as Collection<Nothing>)
                }
                favoriteVodFragment.updateList(favorites)
                return Unit
            }
            4 -> {
                val booleanValue = o as Boolean
                val state = SearchActivity.defaultPosition
                if (!booleanValue) {
                    val view: View? = target as FrameLayout?
                    if (view != null) {
                        // 8 is View.GONE, so false hides the frame, while true leaves its
                        // visibility as it was and never shows it.
                        view.setVisibility(8)
                    }
                }
                return Unit
            }
            5 -> {
                val list = o as List<*>?
                val state = XtreamSearchActivity.defaultTab
                val handler: Handler = MainThread.handler
                // The list is passed on unchanged, even when null or empty, with code 15, and
                // handled later by the posted task rather than inline.
                MainThread.post(ListResultTask(15, target as XtreamSearchActivity, list))
                return Unit
            }
            6 -> {
                val textState = o as androidx.compose.foundation.text.modifiers.b_2.a_2
                val text: q1.b_2 = if (textState.c) textState.b else textState.a
                (target as androidx.compose.runtime.MutableState<Any?>).value = text
                return Unit
            }
            7 -> {
                val text = (o as q1.b_2).b
                val node = target as o0.k_2
                val layoutCache = node.y
                if (layoutCache != null) {
                    // Equal text skips the cache update and goes straight to the invalidation
                    // calls after the branch.
                    if (text != layoutCache.b) {
                        layoutCache.b = text
                        val paragraphCache = layoutCache.d
                        if (paragraphCache != null) {
                            val style: Q_2 = node.p
                            val fontFamilyResolver: t1.d_2.a_2 = node.q
                            val overflow: Int = node.r
                            val softWrap: Boolean = node.s
                            val maxLines: Int = node.t
                            val minLines: Int = node.u
                            // All of the node's current settings are copied, not just the text, so
                            // the paragraph cache matches the node as a whole.
                            paragraphCache.a = text
                            paragraphCache.b = style
                            paragraphCache.c = fontFamilyResolver
                            paragraphCache.d = overflow
                            paragraphCache.e = softWrap
                            paragraphCache.f = maxLines
                            paragraphCache.g = minLines
                            // The old bits shift left by two and 2 is set in the low bits; for
                            // example, q = 1 becomes 4, then 6.
                            paragraphCache.q = paragraphCache.q shl 2 or 2L
                            paragraphCache.b()
                        }
                    }
                } else {
                    // With no cache yet, one is built from node.o and the text, with a paragraph
                    // cache from the node's settings, before being stored on the node.
                    val newCache = o0.k_2.a_2(node.o, text)
                    val newParagraphCache = o0.f_2(text, node.p, node.q, node.r, node.s, node.t, node.u)
                    newParagraphCache.c(node.r1().i)
                    newCache.d = newParagraphCache
                    node.y = newCache
                }
                // These three calls run whether the text changed, stayed the same, or the cache
                // was just created.
                g1.k_2.f(node).M()
                g1.k_2.f(node).K()
                g1.q_2.a(node)
                return true
            }
            else -> {
                val list = o as List<*>?
                val result: Unit
                // A null or empty list posts nothing; otherwise a task with code 16 is posted with
                // the LiveListFragment.
                if (list != null && list.size != 0) {
                    val handler: Handler = MainThread.handler
                    MainThread.post(ListResultTask(16, target as LiveListFragment, list))
                    result = Unit
                } else {
                    result = Unit
                }
                return result
            }
        }
    }
}
