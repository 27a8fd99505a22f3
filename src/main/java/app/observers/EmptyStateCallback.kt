/*
 * A LiveData observer: for kind 1 the value is cast to Boolean and passed to showEmptyState, and
 * other kinds ignore it.
 */
package app.observers

import androidx.lifecycle.Observer
import com.quanorel.player.iptv.ui.page.HomeFragment

/** Observer chosen by [kind]. Kind 1: Home's channel list switches between its empty and filled state. */
class EmptyStateCallback(val target: Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> (target as HomeFragment).showEmptyState(value as Boolean)
        }
    }
}
