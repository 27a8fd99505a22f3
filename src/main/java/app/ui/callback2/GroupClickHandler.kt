/*
 * Handles a tap on a playlist group tag when the fragment has groups. It collapses the group panel
 * and selects the tapped group. It scrolls the horizontal tag strip, shows that group's channels
 * and sets the analytics source to M3U.
 */
package app.ui.callback2

import android.view.View
import analytics.Analytics
import com.quanorel.player.iptv.bean.GroupM3UItem
import com.quanorel.player.iptv.ui.page.HomeFragment

class GroupClickHandler(val fragment: HomeFragment) : (Int, View, Any?) -> Unit {
    override operator fun invoke(p1: Int, p2: View, p3: Any?) {
        if (p3 is GroupM3UItem) {
            if (fragment.groups.isNotEmpty()) {
                fragment.setGroupPanelExpanded(false)
                val group: GroupM3UItem = p3
                fragment.selectGroup(group)
                val binding = fragment.binding
                if (binding != null) {
                    val horizontalGroupTagList = binding.rcvHorizontalGroupTagList
                    if (horizontalGroupTagList != null) {
                        // Reads currentGroupIndex after selectGroup, so the strip scrolls to
                        // whatever index that call leaves behind.
                        horizontalGroupTagList.scrollToPosition(fragment.currentGroupIndex)
                    }
                }
                fragment.showChannelsOfGroup(group)
                Analytics.setSource(Analytics.AnalyticsSource.M3U)
            }
        }
    }
}
