/*
 * Feeds a fixed list of fragments to a ViewPager2 nested in an XtreamContentFragment, using that
 * fragment's child manager and lifecycle. Page count and order follow the list.
 */
package app.dialog

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.listeners.XtreamContentFragment

class FragmentListPagerAdapter(
    val fragments: ArrayList<Fragment>,
    fragment: XtreamContentFragment
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
