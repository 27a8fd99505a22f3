/*
 * For kind 6, each tab takes titles[position], so titles needs at least as many entries as the
 * pager has pages; other kinds leave tabs untitled.
 */
package F

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Names the tabs of a TabLayoutMediator, chosen by kind. */
class TabTitleConfigurator(val titles: List<String>, val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            // The tab at a position takes the title at that position.
            6 -> tab.text = titles[position]
        }
    }
}
