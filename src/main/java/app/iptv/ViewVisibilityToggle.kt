/*
 * A function object run with a found playlist; only kind 9 acts, and any other kind ignores the
 * item.
 */
package app.iptv

import app.task.TaskRunnable
import app.timezone.MainHandler
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity

// Work done once a playlist is found, serving several call sites; `kind` selects the behaviour.
class ViewVisibilityToggle(val target: Any?, val kind: Int) : (UrlListItem) -> Unit {
    override fun invoke(urlItem: UrlListItem) {
        when (kind) {
            // The detail page keeps the shown item's playlist and loads the item's info with it
            // (on the main thread).
            9 -> {
                // For kind 9, target must be a DetailActivity, or the cast throws.
                val activity = target as DetailActivity
                activity.urlListItem = urlItem
                // Posted rather than run inline, so the task sees urlListItem already set.
                MainHandler.post(TaskRunnable(15, activity, urlItem))
            }
        }
    }
}
