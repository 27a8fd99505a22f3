/*
 * A Runnable that, for kind 5, appends a loaded page of live items to a LiveListFragment and
 * refreshes its adapter.
 */
package app.tasks2

import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment

// One task serving several call sites; `kind` selects what is done with `list` for `target`.
class FragmentListTask(val kind: Int, val target: Any?, val list: List<*>?) : Runnable {
    override fun run() {
        when (kind) {
            // The next page of "All lives" (a non-empty list) is appended, and the next scroll
            // to the end asks for the page after it.
            5 -> {
                val fragment = target as LiveListFragment
                // A null isAllCategory counts as "All" too; otherwise the page is dropped, but
                // favourites are still hidden.
                if (fragment.isAllCategory != false) {
                    // list must be non-null for kind 5.
                    fragment.liveItems.addAll(list!!)
                    fragment.pageNumber++
                    fragment.listAdapter.setDatas(fragment.liveItems)
                }
                fragment.showFavorites = false
            }
        }
    }
}
