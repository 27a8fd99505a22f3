/*
 * Requests the next page of live channels when the list reaches its last item in the all-category
 * view. showFavorites serves as the in-flight flag. It is set before the request, so later scroll
 * events fail the check while it stays true. The reply goes to a MultiActionCallback built with
 * the fragment.
 */
package app.ui.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback2.MultiActionCallback
import com.quanorel.player.iptv.xtream.ui.page.BaseListFragment
import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment

/** Scroll listener for live channel list pagination */
class LiveListScrollListener(
    private val fragment: LiveListFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A LinearLayoutManager or a subclass such as GridLayoutManager is required; any other
        // manager throws.
        val lm = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItem = lm.findLastVisibleItemPosition()

        // With 20 items, only a last visible position of 19 triggers. An empty adapter gives -1 ==
        // -1, so it also triggers.
        if (fragment.showFavorites == false &&
            lastVisibleItem == fragment.listAdapter.itemCount - 1 &&
            fragment.isAllCategory == true
        ) {
            fragment.showFavorites = true
            // The saved playlist entry supplies the server and user, and the fragment supplies the
            // page number.
            BaseListFragment.urlListItem?.let { urlItem ->
                fragment.viewModel.loadLivePage(
                    onReceiveData = MultiActionCallback(fragment, 3),
                    url = urlItem.url,
                    user = urlItem.userName,
                    page = fragment.pageNumber
                )
            }
        }
        super.onScrolled(recyclerView, dx, dy)
    }
}
