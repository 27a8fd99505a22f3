/*
 * Routes one callback value to a handler chosen by the integer kind fixed at construction, casting
 * the stored target and the incoming value to the types that branch expects. Most branches update
 * UI on an activity, fragment or view holder, either directly or by posting a runnable to
 * MainHandler. Kind 0 reduces a shared store under a lock and kind 1 fills a serial descriptor. If
 * the target or value does not have the type the kind expects, the first cast throws
 * ClassCastException.
 */
package app.dispatch2

import analytics.Analytics
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.compose.ui.layout.Placeable
import app.camera.control.CameraTaskRunnable
import app.descriptor.SerialDescriptorBuilder
import app.pick.file.ArgRunnable
import app.timezone.MainHandler
import app.ui.callback2.ViewHolderUpdater
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.databinding.ActivityProgressBinding
import com.quanorel.player.iptv.ui.page.ParserProgressActivity
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.ui.page.favorite.FavoriteActivity
import com.quanorel.player.iptv.ui.page.favorite.FavoriteLiveFragment
import com.quanorel.player.iptv.ui.page.favorite.FavoriteVodFragment
import com.quanorel.player.iptv.ui.page.search.SearchActivity
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import androidx.core.os.bundleOf
import serializer.TripleHolder
import com.quanorel.player.iptv.R

class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(value: Any?): Any? = when (kind) {
        2 -> {
            val i = value as Int?
            val t = ParserProgressActivity.TAG
            target as ParserProgressActivity
            // Page 3 with type 10 broadcasts the failure and closes instead of showing the error
            // panel; i!! throws if no code was delivered.
            if (target.parserSourcePage == 3 && target.parserSourcePageType == 10) {
                target.sendBroadcast(
                    Intent("parse_fail")
                        .putExtra("parse_fail_code", i!!),
                )
                target.finish()
                Unit
            } else {
                val msg: String
                val img: Int
                // Codes 404 and 401, and 600, 601, 602 and 604, all get the same text and image;
                // 200 clears both, and any other code, null included, gets the fallback pair.
                if (i == 404 || i == 401) {
                    msg = target.resources.getString(2131821453)
                    img = 2131231591
                } else if (i == 600 || i == 601 || i == 604 || i == 602) {
                    msg = target.resources.getString(2131821453)
                    img = 2131231591
                } else if (i == 200) {
                    img = 0
                    msg = ""
                } else {
                    msg = target.resources.getString(2131821043)
                    img = 2131231593
                }
                // Example: type 13 logs detail_type "sync", type 10 logs "update", and type 11
                // falls through to "added".
                val type = when (target.parserSourcePageType) {
                    13 -> "sync"
                    10 -> "update"
                    else -> "added"
                }
                Analytics.logEvent(
                    "tv_playlist_analyze_error",
                    bundleOf(
                        Pair(
                            "detail_type",
                            type,
                        ),
                    ),
                )
                val b = target.binding as ActivityProgressBinding
                // Swaps the loading group for the error panel, moves focus to the retry control,
                // then fills in the chosen message and image.
                b.groupLoadingState.visibility = View.GONE
                b.inParserProgress.clParserErrorState.visibility = View.VISIBLE
                b.inParserProgress.tvRetry.requestFocus()
                b.inParserProgress.ivMessage.text = msg
                b.inParserProgress.ivError.setImageResource(img)
                Unit
            }
        }
        5 -> {
            val b = value as Boolean
            val t = FavoriteActivity.DEFAULT_TAB_INDEX
            // The update runs later on MainHandler, not within this call.
            MainHandler.post(
                ViewHolderUpdater(
                    1,
                    target as FavoriteActivity,
                    b,
                ),
            )
            Unit
        }
        6 -> {
            MainHandler.post(
                CameraTaskRunnable(
                    6,
                    value as List<*>,
                    target as FavoriteLiveFragment,
                ),
            )
            Unit
        }
        8 -> (target as SearchActivity.ListViewHolder).binding.ivFavorite.setImageResource(if (value as Boolean) R.drawable.ic_channel_favourite else R.drawable.ic_channel_favourite_normal)
        3 -> {
            val b = value as Boolean
            val item: M3UItem? = PlayerActivity.currentM3uItem
            target as PlayerActivity
            // A true value below API level 33 also takes the denied path, since the runtime
            // request is launched only from 33 up.
            if (b && Build.VERSION.SDK_INT >= 33) {
                Analytics.logEvent("cast_active_permission_system", Analytics.commonParams())
                target.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            } else {
                target.onNotificationPermissionDenied()
            }
            Unit
        }
        7 -> (target as FavoriteVodFragment.XtreamSeriesListViewHolder).binding.ivFavorite.setState(
            value as Boolean,
        )
        1 -> {
            val b = value as SerialDescriptorBuilder
            target as TripleHolder
            // The order first, second, third fixes each element's index in the built descriptor.
            b.element("first", target.first.descriptor)
            b.element("second", target.second.descriptor)
            b.element("third", target.third.descriptor)
            Unit
        }
        4 -> {
            // Places the target at the origin, using the placement scope passed in as the value.
            with(value as Placeable.PlacementScope) { (target as Placeable).place(0, 0) }
            Unit
        }
        0 -> {
            // The target serves as a function from action to state; the payload of its result is
            // folded into the shared store, and the result is returned.
            val result = (target as (Any?) -> Any?).invoke(value as StoreAction) as StoreState
            // Holding StoreHolder.lock stops concurrent reductions from overwriting each other's
            // read-modify-write of StoreHolder.store.
            synchronized(StoreHolder.lock) {
                StoreHolder.store = StoreHolder.store.reduce(result.payload)
            }
            result
        }
        else -> {
            // Any kind not matched above, including negative values or values above 8, lands here
            // and needs a UrlListItem value and a DetailActivity target.
            val item = value as UrlListItem
            val t = DetailActivity.DEFAULT_INDEX
            MainHandler.post(
                ArgRunnable(
                    10,
                    target as DetailActivity,
                    item,
                ),
            )
            Unit
        }
    }
}
