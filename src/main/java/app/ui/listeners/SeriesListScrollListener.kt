/*
 * Requests the next page of series when the list is scrolled to its last item while isAllSeries is
 * true. isRefreshing2 is raised before the load, so scroll events that follow fail the check until
 * something lowers it. Results go to a DetailRefreshAction built with the fragment.
 */
package app.ui.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanorel.player.iptv.xtream.ui.page.BaseListFragment
import com.quanorel.player.iptv.xtream.ui.page.SeriesListFragment
import actions.DetailRefreshAction

/** Scroll listener for series list pagination */
class SeriesListScrollListener(
    private val fragment: SeriesListFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The layout manager must be a LinearLayoutManager or a subclass, or the cast throws.
        val lm = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItem = lm.findLastVisibleItemPosition()

        // Trigger example: with 50 series the last visible position must be 49. When nothing is
        // shown, -1 matches only an empty adapter.
        if (fragment.isRefreshing2 == false &&
            lastVisibleItem == fragment.seriesAdapter.itemCount - 1 &&
            fragment.isAllSeries == true
        ) {
            fragment.isRefreshing2 = true
            // The url and user come from the shared playlist entry, and the page comes from the
            // fragment's pageIndex.
            BaseListFragment.urlListItem?.let { urlItem ->
                fragment.viewModel.loadSeriesPage(
                    onReceiveData = DetailRefreshAction(fragment, 3),
                    url = urlItem.url,
                    user = urlItem.userName,
                    page = fragment.pageIndex
                )
            }
        }
        super.onScrolled(recyclerView, dx, dy)
    }
}
