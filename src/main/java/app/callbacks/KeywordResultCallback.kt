/*
 * Serves as both a LiveData observer and a plain callback, routing each value by kind to Home or
 * to the Xtream search page; onChanged only forwards to invoke, so both paths behave the same.
 * Kind 3 reaches the UI thread through the activity and kind 5 through MainHandler, while kind 2
 * touches views directly and so must be called on the main thread.
 */
package app.callbacks

import android.view.View
import androidx.lifecycle.Observer
import app.timezone.MainHandler
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.HomeFragment
import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity

/**
 * A result callback or observer chosen by [kind]. Kind 2: Home's loading flag; once it is false the
 * spinner stops. Kind 3: the playlist list read when Home's channel
 * list changes between empty and filled; the page's bar follows whether any playlist is left.
 * Kind 5: Xtream search's live streams found (on the database thread), handed to the page on the main
 * thread; the results show once all three kinds are in.
 */
class KeywordResultCallback(val target: Any?, val kind: Int) : Observer<Any?>, (Any?) -> Unit {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                // Only an explicit false stops the spinner; true, null or any other value leave it
                // running.
                if (value == false) {
                    val loading = (target as HomeActivity).binding.inHomeContent.homeViewLoading
                    loading.binding.ivLoading.clearAnimation()
                    loading.visibility = View.GONE
                }
            }
            3 -> {
                val fragment = target as HomeFragment
                val items = value as List<*>?
                val activity = fragment.activity as? HomeActivity
                activity?.runOnUiThread {
                    // A null list counts as empty.
                    activity.updateEmptyState(items.isNullOrEmpty())
                }
            }
            5 -> MainHandler.post {
                val activity = target as XtreamSearchActivity
                // The page's own list is cleared and refilled in place, with null entries dropped;
                // liveLoaded is set before updateResults, so that call already sees the live
                // results as loaded.
                activity.liveResults.clear()
                (value as List<*>).filterNotNullTo(activity.liveResults)
                activity.liveLoaded = true
                activity.updateResults()
            }
        }
    }
}
