/*
 * One invokable class whose fixed _methodId picks one of twelve unrelated callbacks, with params
 * carrying the object each branch acts on. The branches cover focus order, a media-permission
 * result, post-parse analytics and navigation, main-thread row and player updates, type-projection
 * formatting, overlapping placement, list hand-offs and a shutdown step. Every branch casts p1 and
 * params to the types it expects, so a caller must pair the right id with the right params or a
 * ClassCastException follows.
 */
package app.player.ui

import app.iptv.AppStartupState
import analytics.Analytics as EventLogger
import android.content.Intent
import android.os.Build
import kotlin.jvm.functions.Function1 as ItemCallback
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.ParserProgressActivity
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity
import com.quanorel.player.iptv.ui.page.favorite.FavoriteLiveFragment
import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment
import com.quanorel.player.iptv.xtream.ui.page.detail.XStreamDetailFragment
import app.adbanner.DeferredTask as FragmentTask
import settings.AppSettings
import tasks.CompletionTask
import app.ui.callback2.FavoriteStateUpdater as PlayerUpdateTask
import compose.runtime.z0_2
import app.timezone.MainHandler as MainThread
import java.util.concurrent.CancellationException

class PlayerUiCallback(val params: Any?, val _methodId: Int) : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        return when(this._methodId){
            0 -> {
                val focusProperties = p1 as androidx.compose.ui.focus.FocusProperties
                // Sets the focus target that comes after the current one, which matches the
                // focusProperties lambdas in showDialogButtons and showResultButtons.
                focusProperties.next = this.params as androidx.compose.ui.focus.FocusRequester
                Unit
            }
            1 -> {
                val granted = p1 as Boolean
                // When the result is false, nothing happens.
                if (granted) {
                    val page = this.params as AddNewUrlPage
                    if (AddNewUrlPage.canShowNativeAd()) {
                        EventLogger.logEvent("local_file")
                    }
                    AddNewUrlPage.sCallback?.onBack()
                    // Android 13 (API 33) and later ask for READ_MEDIA_AUDIO, and older versions
                    // ask for READ_EXTERNAL_STORAGE. Each array has one entry, so the launcher
                    // fires once.
                    val permissions = if (Build.VERSION.SDK_INT > 32) {
                        arrayOf("android.permission.READ_MEDIA_AUDIO")
                    } else {
                        arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                    }
                    for (permission in permissions) {
                        page.permissionLauncher.launch(permission)
                    }
                }
                Unit
            }
            2 -> {
                val item = p1 as UrlListItem?
                val activity = this.params as ParserProgressActivity
                // The !! here and in every navigation path throws NullPointerException for a null
                // item.
                if (AppSettings.analyticsEnabled) {
                    val channerCount = item!!.channerCount
                    // The channel count is sorted into buckets: 0 gives "0", 1–10 gives "<10",
                    // 11–100 gives "<100", 101–500 gives "100-500", and anything larger or
                    // negative gives ">500". For example, 57 fails the first two tests and lands
                    // in "<100".
                    val channelsType = when {
                        channerCount == 0 -> "0"
                        channerCount >= 0 && channerCount < 11 -> "<10"
                        channerCount >= 11 && channerCount < 101 -> "<100"
                        channerCount >= 101 && channerCount < 501 -> "100-500"
                        else -> ">500"
                    }
                    val bundle = androidx.core.os.bundleOf(
                        "channels_type" to channelsType,
                        "url" to item.url,
                        "status" to (if (AppStartupState.isNewUserFlag()) "new_user" else "normal_user"),
                        "detail_type" to (if (item.epg) "have_epg" else "non_epg")
                    )
                    val parserType = activity.parserSourcePageType
                    // Only page types 13 and 11 log an event. Any other type sends nothing, even
                    // with analytics on.
                    if (parserType == 13) {
                        EventLogger.logEvent("tv_playlist_sync_analyze_success", bundle)
                    } else if (parserType == 11) {
                        EventLogger.logEvent("tv_playlist_added_analyze_success", bundle)
                    }
                }
                // Without the welcome flag, only parserSourcePageType matters. Type 12 sends the
                // item back by a "page_url_manager" broadcast and finishes the activity, and any
                // other type opens the item.
                if (!AppStartupState.isWelcomeUserFlag()) {
                    if (activity.parserSourcePageType == 12) {
                        val intent = Intent("page_url_manager")
                        intent.putExtra("url_item", item!!)
                        intent.putExtra("page_parser_type", activity.parserSourcePageType)
                        activity.sendBroadcast(intent)
                        activity.finish()
                    } else {
                        activity.openParsedItem(item!!)
                    }
                } else {
                    // With the welcome flag, parserSourcePage picks the route, and page 3 repeats
                    // the logic used without the flag. A value outside 1–4 does nothing and leaves
                    // the activity open.
                    when (activity.parserSourcePage) {
                        1 -> {
                            activity.sendBroadcast(Intent("page_start"))
                            activity.openParsedItem(item!!)
                        }
                        2 -> {
                            activity.openParsedItem(item!!)
                        }
                        3 -> {
                            if (activity.parserSourcePageType == 12) {
                                val intent = Intent("page_url_manager")
                                intent.putExtra("url_item", item!!)
                                intent.putExtra("page_parser_type", activity.parserSourcePageType)
                                activity.sendBroadcast(intent)
                                activity.finish()
                            } else {
                                activity.openParsedItem(item!!)
                            }
                        }
                        4 -> {
                            EventLogger.logEvent("FAQ_page_add_url_list_success", EventLogger.commonParams())
                            activity.openParsedItem(item!!)
                        }
                    }
                }
                Unit
            }
            3 -> {
                val isRefresh = p1 as Boolean
                // The activity and refresh flag go to a task that runs on the main thread, so
                // nothing in the player is touched here.
                MainThread.post(
                    PlayerUpdateTask(this.params as PlayerActivity, isRefresh)
                )
                Unit
            }
            4 -> {
                val isParsed = p1 as Boolean
                // The row's favorite check result: its icon is set on the main thread.
                val holder = this.params as PlayerHistoryActivity.M3uListViewHolder
                MainThread.post { holder.binding.ivFavorite.setState(isParsed) }
            }
            // This does the same as the history-row branch, but for the Xtream favourite row. Both
            // branches return whatever MainThread.post returns instead of Unit.
            5 -> {
                val isParsed = p1 as Boolean
                val holder = this.params as FavoriteLiveFragment.XtreamLiveListViewHolder
                MainThread.post { holder.binding.ivFavorite.setState(isParsed) }
            }
            6 -> {
                val projection = p1 as kotlin.reflect.KTypeProjection
                val variance = projection.variance
                // A null variance is the star projection and prints "*". Otherwise IN and OUT put
                // "in " or "out " before the type text, so an OUT projection of T renders as "out
                // T".
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val typeString = type?.toString() ?: type.toString()
                    when (variance) {
                        kotlin.reflect.KVariance.INVARIANT -> typeString
                        kotlin.reflect.KVariance.IN -> "in ".plus(typeString)
                        kotlin.reflect.KVariance.OUT -> "out ".plus(typeString)
                    }
                }
            }
            7 -> {
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                val placeables = this.params as ArrayList<*>
                val size = placeables.size
                // Every placeable goes to (0, 0), so the children overlap at the parent's origin
                // instead of being laid out one after another.
                for (i in 0 until size) {
                    with(scope) {
                        (placeables[i] as androidx.compose.ui.layout.Placeable).place(0, 0)
                    }
                }
                Unit
            }
            8 -> {
                // A null or empty list gives the callback null; otherwise only the first element
                // is passed, cast to UrlListItem.
                val list = p1 as List<*>?
                val first = if (list != null && !list.isEmpty()) list[0] as UrlListItem else null
                (this.params as ItemCallback<Any?, Any?>).invoke(first)
                Unit
            }
            9 -> {
                val list = p1 as List<*>
                val fragment = this.params as LiveListFragment
                @Suppress("UNCHECKED_CAST")
                fragment.liveItems.addAll(list as Collection<Nothing>)
                // The items are added before FragmentTask is posted, so the task sees the full
                // list when it runs on the main thread.
                MainThread.post(FragmentTask(fragment, 15))
                Unit
            }
            10 -> {
                // The safe calls make this do nothing while the fragment has no binding.
                val focused = p1 as Boolean
                (this.params as XStreamDetailFragment).binding?.vodBtnLike?.setState(focused)
                Unit
            }
            else -> {
                val oldState = this.params as z0_2
                // The cancellation exception built next carries p1 as its cause, which may be
                // null.
                val parentJob = p1 as Throwable?
                val cause = CancellationException("Recomposer effect job completed").apply {
                    initCause (parentJob)
                }
                // The check of c and the state change happen together under the lock on b. If a
                // job is present, the state becomes ShuttingDown, q is cleared, and a
                // CompletionTask holding the same p1 is handed to U. Otherwise the cause is kept
                // in d and the state goes straight to ShutDown.
                synchronized(oldState.b) {
                    val effectJob = oldState.c
                    when {
                        effectJob != null -> {
                            oldState.t.i(null, z0_2.d_2.ShuttingDown)
                            // Now cancel the effect job.
                            effectJob.b(cause)
                            oldState.q = null
                            effectJob.U(
                                CompletionTask(oldState, parentJob, 1)
                            )
                        }
                        else -> {
                            oldState.d = cause
                            oldState.t.i(null, z0_2.d_2.ShutDown)
                        }
                    }
                }
                Unit
            }
        }
    }
}
