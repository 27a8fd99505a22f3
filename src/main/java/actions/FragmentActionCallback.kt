/*
 * For kind 5, the target must be a HomeFragment; its host activity, the source "home" and a null
 * third argument open SearchGuideActivity.
 */
package actions

import com.quanorel.player.iptv.ui.page.HomeFragment
import com.quanorel.player.iptv.ui.page.SearchGuideActivity

/** A step run after an ad landing page, chosen by [kind]. Kind 5: Home's "free watch" guide entry. */
class FragmentActionCallback(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> SearchGuideActivity.start((target as HomeFragment).activity, "home", null)
        }
    }
}
