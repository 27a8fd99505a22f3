/*
 * Routes a one-argument callback to a handler chosen by `kind`, casting `target` and the argument
 * to whatever that handler needs. Kind 0 follows the send side of a transfer. An OPEN message
 * carrying a connection_accepted event moves the view model to status 5. An ACK marks success and
 * bumps a counter in preferences. An ERROR, or any other OPEN, sets error type 5 and status 6. The
 * two outcomes guard each other through `transferSucceeded` and status 6. Most other kinds forward
 * to an activity or fragment, often by posting a runnable to the main handler, and kind 8 refills
 * the shared URL list.
 */
package app.transfer.send

import androidx.compose.ui.layout.Placeable
import androidx.core.os.bundleOf
import analytics.Analytics
import app.camera.control.CameraTaskRunnable
import app.dialog.AddM3uDialog
import app.iptv.callbacks.ActionRunnable2
import app.iptv.callbacks.ActionRunnable
import app.search.Runnable3
import app.transfer.bean.MessageEnvelope
import app.transfer.viewmodel.TransferSendViewModel
import protocol.MessageType
import app.iptv.UrlListManager
import app.timezone.MainHandler
import app.dispatch3.VisibilityRunnable
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.ui.page.SearchGuideActivity
import com.quanorel.player.iptv.ui.page.SearchGuideParserListener
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.ui.page.favorite.FavoriteVodFragment
import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity
import com.quanorel.player.iptv.xtream.ui.page.BaseListFragment
import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment
import com.quanorel.player.iptv.xtream.ui.page.SeriesListFragment

/**
 * Each instance serves one case fixed at construction. A `target` or argument of the wrong type
 * makes the matching cast throw a ClassCastException.
 */
class ActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val msg = p1 as MessageEnvelope
                val transferSendViewModel = target as TransferSendViewModel
                // This default stays ">7" whenever the measured time is 7001 ms or more, or
                // negative.
                var kp7 = ">7"
                when (msg.msgType) {
                    MessageType.ACK -> {
                        // Status 6 is what the ERROR and rejected-OPEN paths set. An ACK that
                        // arrives after that is dropped, so success is never reported over a
                        // failure.
                        if (transferSendViewModel.status.intValue == 6) {
                            return Unit
                        }
                        // Once this is true, a later ERROR returns early, so the success outcome
                        // sticks.
                        transferSendViewModel.transferSucceeded.value = true
                        val appPrefs = IPTVApp.instance.prefs
                        if (appPrefs != null) {
                            val appPrefs1 = IPTVApp.instance.prefs
                            val transferCount = if (appPrefs1 != null) appPrefs1.sharedPreferences.getInt("transfer_count", 0) else 0
                            // Stores the old count plus one, for example 3 becomes 4. Note that
                            // putInt takes the value first and the key second. With no prefs,
                            // nothing is counted.
                            appPrefs.putInt(transferCount + 1, "transfer_count")
                        }
                        val jCurrentTimeMillis2 = System.currentTimeMillis()
                        if (0L <= jCurrentTimeMillis2 && jCurrentTimeMillis2 < 3001L) {
                            kp7 = "<3"
                        } else if (3001L <= jCurrentTimeMillis2 && jCurrentTimeMillis2 < 5001L) {
                            kp7 = "3-5"
                        } else if (5001L <= jCurrentTimeMillis2 && jCurrentTimeMillis2 < 7001L) {
                            kp7 = "5-7"
                        }
                        val appPrefs2 = IPTVApp.instance.prefs
                        // Reread after the increment, so the event reports the new total as a
                        // string.
                        val syncCount = if (appPrefs2 != null) appPrefs2.sharedPreferences.getInt("transfer_count", 0) else 0
                        val pair2KpArr = arrayOf<Pair<String, Any?>>(
                            "detail_type" to kp7,
                            "playlist_type" to transferSendViewModel.playlistType,
                            "sync_count" to syncCount.toString()
                        )
                        // The spread turns the array into the vararg pairs that bundleOf expects.
                        Analytics.logEvent("p2t_job_success", bundleOf(*pair2KpArr))
                    }
                    MessageType.ERROR -> {
                        // A late ERROR after a successful ACK must not overwrite the result.
                        if (transferSendViewModel.transferSucceeded.value) {
                            return Unit
                        }
                        transferSendViewModel.errorType = 5
                        transferSendViewModel.setStatus(6)
                    }
                    MessageType.OPEN -> {
                        val payload = msg.payload
                        // This is a plain case-sensitive substring test on the raw payload, so the
                        // text must match exactly, quotes included. A null payload or any other
                        // open event counts as a failure.
                        if (payload != null && payload.contains("\"event\":\"connection_accepted\"", false)) {
                            // Milliseconds since `connectStartTime`. For example, 4200 gives
                            // "3-5", 3000 gives "<3", 3001 gives "3-5", and 7001 keeps ">7".
                            val jCurrentTimeMillis = System.currentTimeMillis() - transferSendViewModel.connectStartTime
                            if (0L <= jCurrentTimeMillis && jCurrentTimeMillis < 3001L) {
                                kp7 = "<3"
                            } else if (3001L <= jCurrentTimeMillis && jCurrentTimeMillis < 5001L) {
                                kp7 = "3-5"
                            } else if (5001L <= jCurrentTimeMillis && jCurrentTimeMillis < 7001L) {
                                kp7 = "5-7"
                            }
                            Analytics.logEvent("p2t_sending_start", bundleOf(
                                "detail_type" to kp7,
                                "playlist_type" to transferSendViewModel.playlistType
                            ))
                            // Status 5 is set only after the start event is logged.
                            transferSendViewModel.setStatus(5)
                        } else {
                            transferSendViewModel.errorType = 5
                            transferSendViewModel.setStatus(6)
                        }
                    }
                    else -> {}
                }
                return Unit
            }
            1 -> {
                // Only an explicit true pauses; null or false does nothing.
                val isPause = p1 as Boolean?
                if (isPause == true) {
                    (target as PlayerActivity).pausePlayer()
                }
                return Unit
            }
            2 -> {
                // Non-null cast, so a null argument throws here.
                if (p1 as Boolean) {
                    val searchGuideActivity = target as SearchGuideActivity
                    // The dialog is created once and kept on the activity, so later calls reuse
                    // it.
                    if (searchGuideActivity.addM3uDialog == null) {
                        searchGuideActivity.addM3uDialog = AddM3uDialog()
                    }
                    val addM3uDialog = searchGuideActivity.addM3uDialog
                    // Skips showing a dialog fragment that is already added. The listener is
                    // attached only when the dialog is shown here.
                    if (!(addM3uDialog?.isAdded ?: false)) {
                        searchGuideActivity.addM3uDialog?.show(searchGuideActivity.supportFragmentManager, "")
                        val addM3uDialog2 = searchGuideActivity.addM3uDialog
                        addM3uDialog2?.listener = SearchGuideParserListener(searchGuideActivity)
                    }
                }
                return Unit
            }
            3 -> {
                val urlListItem = p1 as UrlListItem?
                val urlManagerActivity = target as UrlManagerActivity
                if (urlListItem != null) {
                    // Demo items pass false and real items pass true. A null item also passes
                    // true.
                    MainHandler.post(VisibilityRunnable(!urlListItem.isDemo(), urlManagerActivity))
                } else {
                    MainHandler.post(VisibilityRunnable(true, urlManagerActivity))
                }
                return Unit
            }
            4 -> {
                // `place` can only run inside the placement scope handed in by the layout, and it
                // puts the target at the origin.
                with(p1 as Placeable.PlacementScope) {
                    (target as Placeable).place(0, 0)
                }
                return Unit
            }
            5 -> {
                val favoriteSeriesList = p1 as List<Any?>
                val favoriteVodFragment = target as FavoriteVodFragment
                // The list is handed over as is. The UI work happens later on the main thread
                // under code 9.
                MainHandler.post(ActionRunnable(9, favoriteVodFragment, favoriteSeriesList))
                return Unit
            }
            6 -> {
                val outList2 = p1 as List<Any?>
                val xtreamSearchActivity = target as XtreamSearchActivity
                // Same pattern as kind 5, posted with code 11.
                MainHandler.post(Runnable3(11, xtreamSearchActivity, outList2))
                return Unit
            }
            7 -> {
                val textLayoutResults = p1 as MutableList<Any?>
                val node = target as o0.k_2
                val cache = node.r1()
                val style = q1.Q_2.d(node.p, N0.J_2.g, 0L, null, 0L, 0, 0L, 16777214)
                val layoutDirection = cache.o
                var result: q1.N_2? = null
                if (layoutDirection != null) {
                    val density = cache.i
                    if (density != null) {
                        val text = q1.b_2(cache.a)
                        if (cache.j != null && cache.n != null) {
                            val constraints = cache.p and 0x1fffffffcL.inv()
                            result = q1.N_2(
                                q1.M_2(text, style, emptyList(), cache.f, cache.e, cache.d, density, layoutDirection, cache.c, constraints),
                                q1.k_2(q1.l_2(text, style, emptyList(), density, cache.c), constraints, cache.f, cache.d),
                                cache.l
                            )
                        }
                    }
                }
                // `result` is non-null only when `cache.o`, `cache.i`, `cache.j` and `cache.n` are
                // all non-null. Only then is an entry appended.
                if (result != null) {
                    textLayoutResults.add(result)
                }
                // Returns whether an entry was added, not Unit as in the other kinds.
                return result != null
            }
            8 -> {
                val collection = p1 as Collection<Any?>?
                val allItems = UrlListManager.allItems
                // Replaces the shared list's contents in place, so holders of `allItems` see the
                // new items. A null collection leaves it empty.
                allItems.clear()
                allItems.addAll((collection ?: ArrayList<Any?>()) as Collection<UrlListItem>)
                // The list is marked clean before the callback runs. The callback receives the
                // shared list instance itself.
                UrlListManager.itemsDirty = false
                (target as (Any?) -> Any?).invoke(allItems)
                return Unit
            }
            9 -> {
                val allContentType = target as BaseListFragment<*>
                // The panel is collapsed only while a refresh is in progress; otherwise nothing
                // happens.
                if (allContentType.isRefreshing) {
                    allContentType.setPanelExpanded(false)
                }
                return Unit
            }
            10 -> {
                val selectedItems = p1 as List<Any?>?
                if (selectedItems != null && selectedItems.size != 0) {
                    MainHandler.post(CameraTaskRunnable(8, target as LiveListFragment, selectedItems))
                }
                return Unit
            }
            else -> {
                // Catches every `kind` not listed above and treats `target` as a
                // SeriesListFragment.
                val selectedItems2 = p1 as List<Any?>?
                if (selectedItems2 != null && selectedItems2.size != 0) {
                    MainHandler.post(ActionRunnable(14, target as SeriesListFragment, selectedItems2))
                }
                return Unit
            }
        }
    }
}
