/*
 * Puts a finished Xtream series search into XtreamSearchActivity when kind is 15.
 */
package tasks

import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity

/** Runs one step with a list, chosen by kind. */
class ListResultTask(val kind: Int, val target: Any, val list: List<*>?) : Runnable {
    override fun run() {
        when (kind) {
            // Xtream search: the series found; the results show once all three kinds are in.
            15 -> {
                val activity = target as XtreamSearchActivity
                // Cleared before filling, so a repeat search replaces the results instead of
                // appending; null entries and a null list leave it empty.
                activity.seriesResults.clear()
                list?.filterNotNullTo(activity.seriesResults)
                activity.seriesLoaded = true
                activity.updateResults()
            }
        }
    }
}
