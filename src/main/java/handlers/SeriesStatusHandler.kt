/*
 * Reacts to a series info load state by filling SeriesDetailFragment's info panel and then loading
 * the same category's series for the "might like" row. The data comes from the fragment's view
 * model and the static selectedSeries; value carries only the state.
 */
package handlers

import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB
import com.quanorel.player.iptv.xtream.ui.page.detail.SeriesDetailFragment
import app.timezone.MainHandler
import info.VodTextFormatter

// A load state observer serving several call sites; `kind` selects the behaviour.
class SeriesStatusHandler(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // get_series_info's state for the series panel: 1 (loaded) fills it from the view
            // model; 0 (loading) and 2 (failed) leave it as it is.
            10 -> {
                if (value != 1) return
                val fragment = target as SeriesDetailFragment
                // If the fragment's views are gone, nothing is filled and no list is fetched.
                val binding = fragment.binding ?: return
                val info = fragment.viewModel?.series?.info ?: return
                // An empty or missing rating shows as 0.0; a non-number such as "N/A" also becomes
                // 0.0, and "7.5" stays 7.5.
                val rating = info.rating.takeUnless { it.isNullOrEmpty() } ?: "0.0"
                binding.seriesInfoName.text = info.name
                binding.seriesInfoRate.text = (rating.toFloatOrNull() ?: 0f).toString()
                binding.seriesInfoLabel.text = VodTextFormatter.formatGenre(info.genre)
                binding.seriesInfoAirDate.text = VodTextFormatter.formatDate(info.releaseDate)
                binding.seriesInfoDescription.text = info.plot
                // "You might like": the other series of the series' category.
                val series = SeriesDetailFragment.selectedSeries ?: return
                // A missing category id queries with an empty string. The shown series is filtered
                // out, and the adapter gets the result on the main thread.
                XtreamSeriesHomeDB.getListByCategoryId(series.severUrl, series.userName, series.categoryId ?: "") { list ->
                    MainHandler.post { fragment.mightLikeAdapter.setDatas(list.filter { it.seriesId != series.seriesId }) }
                }
            }
        }
    }
}
