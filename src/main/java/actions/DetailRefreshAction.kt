/*
 * For kind 3, the value must be a List, which is passed to the target SeriesListFragment's
 * showSeriesList; other kinds ignore the value.
 */
package actions

import com.quanorel.player.iptv.xtream.ui.page.SeriesListFragment

// One-argument callback serving several call sites; `kind` selects the behaviour for `target`.
class DetailRefreshAction(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The next page of "All series" for the Series tab.
            3 -> (target as SeriesListFragment).showSeriesList(value as List<*>)
        }
    }
}
