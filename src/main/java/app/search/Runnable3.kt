/*
 * A Runnable whose kind picks the step; only kind 11 acts, filling the search page's movie results
 * from list.
 */
package app.search

import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity

/** Runs one step with a list, chosen by kind. */
class Runnable3(val kind: Int, val target: Any, val list: List<Any?>?) : Runnable {
    override fun run() {
        when (kind) {
            // Xtream search: the movies found; the results show once all three kinds are in.
            11 -> {
                val activity = target as XtreamSearchActivity
                // Cleared first so a repeated run replaces the results instead of appending; a
                // null list leaves them empty, and null entries are dropped.
                activity.vodResults.clear()
                list?.filterNotNullTo(activity.vodResults)
                activity.vodLoaded = true
                activity.updateResults()
            }
        }
    }
}
