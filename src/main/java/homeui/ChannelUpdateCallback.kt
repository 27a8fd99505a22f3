/*
 * A LiveData observer whose action depends on kind; other kinds ignore changes, and the value
 * itself is never read.
 */
package homeui

import android.view.View
import androidx.lifecycle.Observer
import com.quanorel.player.iptv.ui.page.HomeActivity

/** Observer chosen by [kind]. Kind 1: Home's channel count is known, so its loading spinner stops. */
class ChannelUpdateCallback(val target: Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                val loading = (target as HomeActivity).binding.inHomeContent.homeViewLoading
                // Clearing the rotation stops the running animation; GONE alone would only hide
                // it.
                loading.binding.ivLoading.clearAnimation()
                loading.visibility = View.GONE
            }
        }
    }
}
