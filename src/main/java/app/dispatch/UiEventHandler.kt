/*
 * Bundles seven one-argument handlers: kind selects the branch, target is the object acted on and
 * value is the argument, each cast to that branch's type. The branches build the polymorphic
 * descriptor for LazyFactory kind 0, show the add-M3U dialog, toggle a native ad and fill the
 * troubleshooting list. Others place a Placeable, set a favourite icon and restore series
 * playback. Every branch returns Unit.
 */
package app.dispatch

import android.view.View
import app.timezone.MainHandler
import androidx.compose.ui.layout.Placeable
import analytics.Analytics
import app.descriptors.DescriptorBuilder
import app.descriptors.DescriptorFactory
import app.descriptors.TypeDescriptor
import app.descriptors.ValueKind
import app.dialog.AddM3uDialog
import app.serialization.internal.StringValueSerializer
import com.quanorel.player.iptv.bean.xtream.PlayHistorySeriesItem
import com.quanorel.player.iptv.databinding.ActivityLanguageSelectBinding
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.HomeParserListener
import com.quanorel.player.iptv.bean.QuestionItem
import com.quanorel.player.iptv.ui.page.LanguageSelectActivity
import com.quanorel.player.iptv.ui.page.TroubleshootActivity
import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity

/** One-argument event handler whose behaviour is selected by [kind] and applied to [target]. */
@Suppress("UNCHECKED_CAST")
class UiEventHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = value as DescriptorBuilder
                builder.element("type", StringValueSerializer.descriptor)
                val serializer = target as PolymorphicSerializer<*>
                // The value element is a contextual descriptor named after the base class. For
                // example, base class Channel gives "kotlinx.serialization.Polymorphic<Channel>",
                // and a class with no simple name puts "null" in that spot.
                builder.element(
                    "value",
                    DescriptorFactory.buildEmptySerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        ValueKind.Contextual, arrayOf<TypeDescriptor>()
                    )
                )
                // The serializer's annotations replace the builder's, whereas UiCallbackDispatcher
                // kind 0 empties them.
                val annotations = serializer.annotations
                builder.annotations = annotations
                Unit
            }
            1 -> {
                // Only a true value acts; false does nothing.
                if (value as Boolean) {
                    val activity = target as HomeActivity
                    // The dialog is created once and reused on later calls.
                    if (activity.dialog == null) {
                        activity.dialog = AddM3uDialog()
                    }
                    val dialog = activity.dialog
                    // Showing is skipped when the dialog is already added, so repeated true values
                    // neither show it twice nor log the event again.
                    if (dialog == null || !dialog.isAdded) {
                        val shownDialog = activity.dialog
                        if (shownDialog != null) {
                            val supportFragmentManager = activity.supportFragmentManager
                            shownDialog.show(supportFragmentManager, "")
                        }
                        val listenedDialog = activity.dialog
                        if (listenedDialog != null) {
                            // The listener is reattached after every show.
                            listenedDialog.listener = HomeParserListener(activity)
                        }
                        Analytics.logEvent("add_m3u_url")
                    }
                }
                Unit
            }
            2 -> {
                val adLoaded = value as Boolean
                val activity = target as LanguageSelectActivity
                if (adLoaded) {
                    activity.showNativeAd()
                } else {
                    (activity.binding as ActivityLanguageSelectBinding).flLanguageNativeAd.visibility = View.GONE
                }
                Unit
            }
            3 -> {
                val list = value as List<Nothing>?
                val activity = target as TroubleshootActivity
                // A null list fails at this cast, before the adapter is touched.
                activity.questions = list as MutableList<QuestionItem>
                val items = list!!
                val adapter = activity.questionAdapter
                adapter.setDatas(items)
                adapter.notifyDataSetChanged()
                Unit
            }
            4 -> {
                // Places at the origin through placeRelative, so in right-to-left layouts the
                // position is mirrored.
                with(value as Placeable.PlacementScope) { (target as Placeable).placeRelative(0, 0) }
                Unit
            }
            5 -> {
                val favorite = value as Boolean
                MainHandler.post { (target as LiveListFragment.ListViewHolder).binding.icFavorite.setState(favorite) }
                Unit
            }
            else -> {
                val item = value as PlayHistorySeriesItem?
                if (item != null) {
                    val episodeCount = item.episodeCount
                    val activity = target as DetailActivity
                    // An episodeCount of -1 or less falls back to episode 0; for example, 3
                    // selects episode 3 and -1 selects episode 0.
                    if (episodeCount > -1) {
                        activity.selectEpisode(episodeCount, true)
                    } else {
                        activity.selectEpisode(0, true)
                    }
                    val seasonCount = item.seasonCount
                    val detailViewModel = activity.getPlayerViewModel()
                    // A negative seasonCount leaves the page unchanged, and playback then seeks to
                    // playStartTime. A null item does nothing at all.
                    if (seasonCount > -1) {
                        detailViewModel.page = seasonCount
                    }
                    activity.seekTo(item.playStartTime)
                }
                Unit
            }
        }
    }
}
