/*
 * Backs a ViewPager2 with a fixed list of fragment instances. Each position returns the fragment
 * stored at that index, and the page count follows the list size.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class FragmentListAdapter(
    activity: FragmentActivity,
    val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
