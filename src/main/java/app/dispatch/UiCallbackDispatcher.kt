/*
 * Bundles twelve one-argument callbacks in one class: kind picks the branch, target is the object
 * it acts on and value is the argument it receives, each cast to the type that branch needs. The
 * branches cover descriptor building, collection string output, semantics text, and list,
 * visibility and favourite-state updates on activities, fragments and view holders. Most branches
 * return Unit; kind 1 returns a string and kind 9 returns a Boolean telling whether it acted.
 */
package app.dispatch

import android.view.View
import app.descriptors.DescriptorBuilder
import app.layoutnodes.DrawUtils
import app.layoutnodes.NodeUtils
import app.nodes.TextNode
import app.semantics.SemanticsHelpers
import app.semantics.SemanticsKeys
import app.semantics.SemanticsReceiver
import app.text.TextValues
import app.timezone.MainHandler
import app.ui.callback2.ViewHolderUpdater
import app.ui.callback2.UrlManagerFocusListener
import com.quanorel.player.iptv.bean.GroupM3UItem
import com.quanorel.player.iptv.databinding.ActivityRecentlyViewedBinding
import com.quanorel.player.iptv.databinding.FragmentSeriesDetailBinding
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.ui.page.favorite.FavoriteActivity
import com.quanorel.player.iptv.ui.page.favorite.FavoriteLiveFragment
import com.quanorel.player.iptv.ui.page.favorite.FavoriteVodFragment
import com.quanorel.player.iptv.xtream.ui.page.detail.SeriesDetailFragment
import com.quanorel.player.iptv.xtream.ui.page.detail.XStreamDetailFragment
import kotlin.jvm.internal.Ref

/** One-argument callback whose behaviour is selected by [kind] and applied to [target]. */
@Suppress("UNCHECKED_CAST")
class UiCallbackDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Set only by kind 9.
        var handled = false
        return when (kind) {
            0 -> {
                val builder = value as DescriptorBuilder
                // Clears any annotations, so the contextual descriptor built in
                // ContextualSerializer carries none.
                builder.annotations = emptyList()
                Unit
            }
            // Prints the owning collection as "(this Collection)" instead of recursing into it; a
            // null element becomes "null" through Kotlin's toString on Any?.
            1 -> if (value === target) "(this Collection)" else value.toString()
            2 -> {
                val receiver = value as SemanticsReceiver
                receiver.set(SemanticsKeys.textKey, TextValues.of(target as String))
                SemanticsHelpers.applyDefaults(receiver)
                Unit
            }
            3 -> {
                // A null item passes this cast but fails at the !! below, so setChannelGroup never
                // runs.
                val item = value as GroupM3UItem?
                (target as PlayerActivity).setChannelGroup(item!!)
                Unit
            }
            4 -> {
                val list = value as List<Nothing>?
                val activity = target as PlayerHistoryActivity
                // A non-empty list replaces the history contents, loads ads, refreshes the
                // adapter, hides the empty state and shows the list and the more button. A null or
                // empty list shows the empty state instead and leaves the old items in place.
                if (list != null && !list.isEmpty()) {
                    activity.historyItems.clear()
                    val historyItems = activity.historyItems
                    historyItems.addAll(list)
                    activity.loadAds()
                    val adapter = activity.adapter
                    adapter.setDatas(historyItems)
                    adapter.notifyDataSetChanged()
                    (activity.binding as ActivityRecentlyViewedBinding).inHistoryEmptyState.clUrlManagerEmptyState
                        .visibility = View.GONE
                    (activity.binding as ActivityRecentlyViewedBinding).rcvRecentlyViewed.visibility = View.VISIBLE
                    (activity.binding as ActivityRecentlyViewedBinding).ivMore.root.visibility = View.VISIBLE
                } else {
                    activity.showEmptyState()
                }
                Unit
            }
            5 -> {
                val view = value as View
                val focusFlag = Ref.BooleanRef()
                // Each view gets its own flag, so listeners on different views do not share focus
                // state.
                view.onFocusChangeListener = UrlManagerFocusListener(focusFlag, target as UrlManagerActivity)
                Unit
            }
            6 -> {
                val enabled = value as Boolean
                // The update is posted through MainHandler rather than run inline;
                // ViewHolderUpdater kind 1 receives the activity and the flag.
                MainHandler.post(ViewHolderUpdater(1, target as FavoriteActivity, enabled))
                Unit
            }
            7 -> {
                val favorite = value as Boolean
                MainHandler.runOnMain { (target as FavoriteLiveFragment.M3uListViewHolder).binding.ivFavorite.setState(favorite) }
                Unit
            }
            8 -> {
                val list = value as List<Nothing>?
                val fragment = target as FavoriteVodFragment
                // The list is cleared before the null check, so a null argument updates the
                // fragment with an empty list.
                fragment.dataList.clear()
                val vodItems = fragment.dataList
                if (list != null) {
                    vodItems.addAll(list)
                }
                fragment.updateList(vodItems)
                Unit
            }
            9 -> {
                val showing = value as Boolean
                val node = target as TextNode
                val substitution = node.substitution
                // Returns true only when a substitution exists and its flag was set; otherwise
                // nothing is invalidated and false is returned. LazyFactory's last branch clears
                // the substitution and runs the same three invalidations.
                if (substitution != null) {
                    substitution.showingSubstitution = showing
                    NodeUtils.requireLayoutNode(node).invalidateSemantics()
                    NodeUtils.requireLayoutNode(node).invalidateMeasurements()
                    DrawUtils.invalidateDraw(node)
                    handled = true
                }
                handled
            }
            10 -> {
                val state = value as Int?
                val fragment = target as SeriesDetailFragment
                // States 0 and 2 hide the all-series page; state 1 leaves it unchanged
                when (state) {
                    // A null binding makes these ?. calls skip the change, and any state other
                    // than 0, 1 or 2, null included, does nothing.
                    0 -> (fragment.binding as FragmentSeriesDetailBinding?)?.cslAllSeriesPage?.visibility = View.GONE
                    1 -> {}
                    2 -> (fragment.binding as FragmentSeriesDetailBinding?)?.cslAllSeriesPage?.visibility = View.GONE
                }
                Unit
            }
            else -> {
                val favorite = value as Boolean
                val detailViewModel = (target as XStreamDetailFragment).viewModel
                // Without a view model, the flag is dropped.
                if (detailViewModel != null) {
                    detailViewModel.setBusy(favorite)
                }
                Unit
            }
        }
    }
}
