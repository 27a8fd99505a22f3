/*
 * Same list-backed adapter, bound to an activity's fragment manager and lifecycle. The page at
 * each position is the list entry at that index.
 */
package app.dialog

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.AdAwareActivity

class FragmentListStateAdapter(
    val fragments: ArrayList<Fragment>,
    activity: AdAwareActivity<*>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
