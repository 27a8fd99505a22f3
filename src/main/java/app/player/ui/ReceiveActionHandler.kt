/*
 * Runs one of several behaviours picked by the constructor's index, casting both the captured
 * object and the argument to the types that branch expects. Indices 0 to 9 each have their own
 * branch, and any other index forwards the argument to an ActionDispatcher. Several branches pass
 * data to pages through shared static-style fields on AddNewUrlPage, HomeActivity and
 * ConnectXtreamServerActivity, so the latest call overwrites whatever an earlier one left there.
 * If the index does not match the real types, the cast throws ClassCastException.
 */
package app.player.ui

import analytics.Analytics
import android.content.Intent
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.XtreamServerInfo
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.AddUrlActivity
import com.quanorel.player.iptv.ui.page.AddUrlPageListener
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.ProActivity
import com.quanorel.player.iptv.ui.page.ProAddUrlListener
import com.quanorel.player.iptv.ui.page.favorite.FavoriteLiveFragment
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity
import com.quanorel.player.iptv.xtream.ui.page.SeriesListFragment
import com.quanorel.player.iptv.xtream.ui.page.VodListFragment
import app.transfer.send.ActionDispatcher
import app.timezone.MainHandler

// One callback object serving several call sites; `index` selects the behaviour for `captured`.
class ReceiveActionHandler(@JvmField val captured: Any?, @JvmField val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            // Sets focus traversal: the FocusProperties passed in get the captured requester as
            // their next target, so moving focus forward lands there.
            0 -> {
                (p1 as FocusProperties).next = captured as FocusRequester
            }

            1 -> {
                p1 as M0.b_2
                (captured as f0.B_2).also {
                    // The argument is only type-checked here; the captured object's s flag alone
                    // decides whether its t function runs.
                    if (it.s) {
                        it.t.invoke()
                    }
                }
            }

            2 -> {
                // A null item (no playlist yet, a new user) opens the page as well.
                p1 as UrlListItem?
                AddUrlActivity.requestCode.let {
                    p1.let { urlListItem ->
                        Analytics.logEvent("visit_guide_add_playlist", null)
                        val act = captured as AddUrlActivity

                        val addURLPageListener = AddUrlPageListener(act)
                        val intent = Intent(act, AddNewUrlPage::class.java)
                        // The listener, the item (possibly null) and a refresh flag are stored on
                        // AddNewUrlPage before startActivity because the Intent carries no extras;
                        // a later call replaces all three.
                        AddNewUrlPage.sCallback = addURLPageListener
                        AddNewUrlPage.pendingItem = urlListItem
                        AddNewUrlPage.sNeedsRefresh = true
                        act.startActivity(intent)
                    }
                }
            }

            3 -> {
                p1 as UrlListItem?
                val currentProActivity = captured as ProActivity
                // A null item opens HomeActivity with its current item cleared. A non-null one
                // opens AddNewUrlPage with the same static handoff as index 2, but with a
                // ProAddUrlListener.
                if (p1 == null) {
                    val intent = Intent(
                        currentProActivity, HomeActivity::class.java
                    )
                    HomeActivity.currentUrlItem = null
                    currentProActivity?.startActivity(intent)
                } else {
                    Analytics.logEvent("visit_guide_add_playlist", null)
                    val addURLPageListener = ProAddUrlListener(currentProActivity)
                    val intent = Intent(currentProActivity, AddNewUrlPage::class.java)
                    AddNewUrlPage.sCallback = addURLPageListener
                    AddNewUrlPage.pendingItem = p1
                    AddNewUrlPage.sNeedsRefresh = true
                    currentProActivity?.startActivity(intent)
                }

            }

            4 -> {
                // Places the captured Placeable at (0, 0) inside the placement scope passed in.
                with(p1 as androidx.compose.ui.layout.Placeable.PlacementScope) {
                    (captured as androidx.compose.ui.layout.Placeable).place(0, 0)
                }
            }

            5 -> {
                val list = p1 as List<*>?
                val fragment = captured as FavoriteLiveFragment
                // A non-null list is copied into a new ArrayList, so the fragment does not hold
                // the caller's list; null is passed on as null.
                if (list != null) {
                    @Suppress("UNCHECKED_CAST")
                    fragment.showList(ArrayList(list) as List<Any>)
                } else {
                    fragment.showList(null)
                }
            }

            6 -> {
                val text = p1 as q1.b_2
                val node = captured as androidx.compose.foundation.text.modifiers.b_2
                val substitution = node.D
                // With an existing substitution, an equal text changes nothing and goes straight
                // to the calls at the end.
                if (substitution != null) {
                    if (text != substitution.b) {
                        substitution.b = text
                        val layoutCache = substitution.d
                        // Only an existing layoutCache is refreshed in place, with the new text
                        // and the node's current settings.
                        if (layoutCache != null) {
                            val style = node.p
                            val fontFamilyResolver = node.q
                            val overflow = node.s
                            val softWrap = node.t
                            val maxLines = node.u
                            val minLines = node.v
                            layoutCache.a = text
                            val sameStyle = style.c(layoutCache.k)
                            layoutCache.k = style
                            // When style.c with the old k is false, o is shifted left by two and l
                            // and n are cleared before the general reset below, so o is shifted
                            // twice. For example, o = 1 becomes 4, then (16 or 2) = 18; with the
                            // same style it becomes (4 or 2) = 6.
                            if (!sameStyle) {
                                layoutCache.o = layoutCache.o shl 2
                                layoutCache.l = null
                                layoutCache.n = null
                            }
                            layoutCache.b = fontFamilyResolver
                            layoutCache.c = overflow
                            layoutCache.d = softWrap
                            layoutCache.e = maxLines
                            layoutCache.f = minLines
                            layoutCache.g = emptyList()
                            layoutCache.o = layoutCache.o shl 2 or 2L
                            layoutCache.l = null
                            layoutCache.n = null
                        }
                    }
                } else {
                    // Without a substitution, a new one is built from node.o and the text, with a
                    // fresh layoutCache from the node's settings. It is stored on node.D, so the
                    // next call takes the update path.
                    val newSubstitution =
                        androidx.compose.foundation.text.modifiers.b_2.a_2(node.o, text)
                    val layoutCache = o0.e_2(
                        text, node.p, node.q, node.s, node.t,
                        node.u, node.v, emptyList()
                    )
                    layoutCache.b(node.s1().j)
                    newSubstitution.d = layoutCache
                    node.D = newSubstitution
                }
                // These calls run on every path through this branch, whether or not the text
                // changed.
                g1.k_2.f(node).M()
                g1.k_2.f(node).K()
                g1.q_2.a(node)
                return true
            }

            7 -> {
                val info = p1 as XtreamServerInfo?
                val activity = captured as ConnectXtreamServerActivity
                // Both username and password in the returned user_info must be non-empty; anything
                // else takes the else path.
                if (info != null && !info.user_info.username.isNullOrEmpty() && !info.user_info.password.isNullOrEmpty()) {
                    // pendingItem is created once and then reused, so a repeated success
                    // overwrites the same UrlListItem, including a fresh addUrlTime.
                    if (ConnectXtreamServerActivity.pendingItem == null) {
                        ConnectXtreamServerActivity.pendingItem = UrlListItem()
                    }
                    ConnectXtreamServerActivity.pendingItem?.urlName = activity.playlistName
                    ConnectXtreamServerActivity.pendingItem?.userName = activity.userName
                    ConnectXtreamServerActivity.pendingItem?.url = activity.serverUrl
                    ConnectXtreamServerActivity.pendingItem?.passWord = activity.password
                    ConnectXtreamServerActivity.pendingItem?.addUrlTime =
                        System.currentTimeMillis()
                    ConnectXtreamServerActivity.pendingItem?.xtreamServerInfo = info
                } else {
                    // A null info or missing credentials hands the activity to postDelayedUpdate
                    // and leaves pendingItem untouched.
                    ConnectXtreamServerActivity.postDelayedUpdate(activity)
                }
            }

            8 -> {
                val list = p1 as List<*>?
                if (!list.isNullOrEmpty()) {
                    val fragment = captured as SeriesListFragment
                    // An empty or null list is dropped without touching the fragment; a non-empty
                    // one is handed to MainHandler.post instead of being shown directly.
                    MainHandler.post { fragment.showSeriesList(list) }
                }
            }

            9 -> {
                val list = p1 as List<*>?
                if (!list.isNullOrEmpty()) {
                    val fragment = captured as VodListFragment
                    // Uses the same guard as index 8; the unchecked cast does not check that the
                    // elements are XteamStreamItem.
                    MainHandler.post { @Suppress("UNCHECKED_CAST") fragment.handleVodData(list as List<com.quanorel.player.iptv.bean.xtream.XteamStreamItem>) }
                }
            }

            else -> {
                (captured as ActionDispatcher)(p1 as List<Any?>?)
            }
        }

        // Every index except 6 ends here and returns Unit; index 6 returns true early.
        return Unit
    }
}
