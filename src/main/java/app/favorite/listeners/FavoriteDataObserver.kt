/*
 * Fills the movie detail panel once its info has loaded, then asks the stream database for the
 * rest of the movie's category to show as suggestions. Everything shown is read from the
 * fragment's view model and from the selected stream; the observed value only decides whether the
 * fill runs.
 */
package app.favorite.listeners

import app.timezone.MainHandler
import com.quanorel.player.iptv.databinding.FragmentVodDetailBinding
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB
import com.quanorel.player.iptv.xtream.ui.page.detail.XStreamDetailFragment
import info.VodTextFormatter
import java.text.DecimalFormat

// A load state observer serving several call sites; `kind` selects the behaviour.
class FavoriteDataObserver(val kind: Int, val binding: Any?, val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // get_vod_info's state for the movie panel: 1 (loaded) fills it from the view model;
            // 0 (loading) and 2 (failed) leave it as it is.
            2 -> {
                if (value != 1) return
                val binding = binding as FragmentVodDetailBinding
                val fragment = target as XStreamDetailFragment
                // With no view model or no vod yet, the panel is left as it is.
                val vod = fragment.viewModel?.vod ?: return
                val ratingText = vod.info?.rating
                var rating = 0.0
                // The string "null" and unparsable text both leave the rating at 0.
                if (!ratingText.isNullOrEmpty() && ratingText != "null") {
                    try {
                        rating = ratingText.toDouble()
                    } catch (_: NumberFormatException) {
                    }
                }
                // The info's name is used first, and the selected stream's name fills in when it
                // is missing.
                binding.vodInfoName.text = vod.info?.name ?: XStreamDetailFragment.selectedStream?.name
                // Example: the rating "7.25" shows as 7.2 under "#.#", and 8.0 shows as 8, with no
                // trailing separator.
                binding.vodInfoRate.text = DecimalFormat("#.#").apply { isDecimalSeparatorAlwaysShown = false }.format(rating)
                binding.vodInfoLabel.text = VodTextFormatter.formatGenre(vod.info?.genre)
                binding.vodInfoAirDate.text = VodTextFormatter.formatDate(vod.info?.releasedate)
                // The plot is used when there is no description.
                binding.vodInfoDescription.text = vod.info?.description ?: vod.info?.plot
                fragment.actorAdapter.setDatas(VodTextFormatter.buildActorList(vod))
                // "You might like": the other movies of the movie's category.
                val stream = XStreamDetailFragment.selectedStream ?: return
                // A null category id queries with an empty string; the posted filter removes the
                // movie being shown from its own suggestions.
                XtreamStreamHomeDB.getListByCategoryId(stream.severUrl, stream.userName, "movie", stream.categoryId ?: "") { list ->
                    MainHandler.post { fragment.mightLikeAdapter.setDatas(list.filter { it.streamId != stream.streamId }) }
                }
            }
        }
    }
}
