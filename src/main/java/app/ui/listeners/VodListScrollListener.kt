/*
 * Loads the next page of movies when the grid reaches its last item in the all-category view.
 * isLoadingMore is set before the request, so later scroll events fail the check while it stays
 * true. Results go to a FavoriteToggleCallback built with the fragment.
 */
package app.ui.listeners

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanorel.player.iptv.xtream.ui.page.BaseListFragment
import com.quanorel.player.iptv.xtream.ui.page.VodListFragment
import callbacks.FavoriteToggleCallback

/** Scroll listener for VOD movie list pagination */
class VodListScrollListener(
    private val fragment: VodListFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The grid's manager must be a GridLayoutManager, or the cast throws ClassCastException.
        val lm = recyclerView.layoutManager as GridLayoutManager
        val lastVisibleItem = lm.findLastVisibleItemPosition()

        // With 30 movies, only a last visible position of 29 triggers. An empty adapter also
        // triggers, because -1 equals 0 - 1.
        if (fragment.isLoadingMore == false &&
            lastVisibleItem == fragment.movieAdapter.itemCount - 1 &&
            fragment.isAllCategory == true
        ) {
            fragment.isLoadingMore = true
            // The url and user come from the shared playlist entry, and the page comes from
            // currentPage.
            BaseListFragment.urlListItem?.let { urlItem ->
                fragment.viewModel.loadMoviePage(
                    onReceiveData = FavoriteToggleCallback(fragment, 5),
                    url = urlItem.url,
                    user = urlItem.userName,
                    page = fragment.currentPage
                )
            }
        }
        super.onScrolled(recyclerView, dx, dy)
    }
}
