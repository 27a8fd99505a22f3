package app.callbacks

import app.timezone.MainHandler
import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity

/** Takes a list result, chosen by kind; called on the database thread. */
class KeywordResultCallback(val target: Any, val kind: Int) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        when (kind) {
            // Xtream search: the live streams found, handed to the page on the main thread; the
            // results show once all three kinds are in.
            5 -> MainHandler.post {
                val activity = target as XtreamSearchActivity
                activity.liveResults.clear()
                list.filterNotNullTo(activity.liveResults)
                activity.liveLoaded = true
                activity.updateResults()
            }
        }
    }
}
