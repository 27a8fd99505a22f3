package app.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.HomeFragment

/**
 * A result callback or observer chosen by [kind]. Kind 2: Home's loading flag; once it is false the
 * spinner stops. Kind 3: the playlist list read when Home's channel
 * list changes between empty and filled; the page's bar follows whether any playlist is left.
 */
class KeywordResultCallback(val target: Any?, val kind: Int) : Observer<Any?>, (Any?) -> Any? {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            2 -> {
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
                    activity.updateEmptyState(items.isNullOrEmpty())
                }
            }
        }
        return Unit
    }
}
