/*
 * Watches a LinearLayoutManager list as it scrolls down or sideways. It posts a ViewTaskDispatcher
 * task for the fragment when few rows remain, needsReset is set and loadingMore is clear.
 */
package app.ui.callback2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.events.ViewTaskDispatcher
import com.quanorel.player.iptv.ui.page.HomeFragment

class HomeScrollListener(
    private val fragment: HomeFragment,
) : RecyclerView.OnScrollListener() {


    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy < 0) return
        val lm = recyclerView.layoutManager as LinearLayoutManager
        val lastVisible = lm.findLastVisibleItemPosition()
        // Example: with 50 items, the last visible at 40 and pageSize 20, 10 remain, which meets
        // the threshold of 10.
        val remaining = lm.itemCount - lastVisible
        if (remaining <= this.fragment.pageSize / 2
            && this.fragment.needsReset
            && !this.fragment.loadingMore) {
            // Posting runs the task after the current scroll pass instead of inside it.
            recyclerView.post(ViewTaskDispatcher(this.fragment, 14))
        }
    }
}
