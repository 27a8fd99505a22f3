/*
 * Opens a side panel in the detail screen held by PlayerFragment.playbackCallback. The panel
 * container is made visible, and a fresh fragment is built for the item being played: a channel
 * list for an Xtream stream, or an episode list carrying the current play index for a series. That
 * fragment is added to the sidebar on the back stack, and DetailActivity.animateSidebar brings the
 * panel in.
 */
package app.handlers

import android.os.Bundle
import android.view.View
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.databinding.ActivityXtreamDetailCopyBinding
import com.quanorel.player.iptv.xtream.ui.page.PlayerAnthologyFragment
import com.quanorel.player.iptv.xtream.ui.page.PlayerXstreamChannelFragment
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity

/**
 * Works on PlayerFragment.playbackCallback; a click does nothing when it is null.
 */
class SidebarClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        val detailController = PlayerFragment.playbackCallback
        detailController?.let {
            val detailActivity = it.activity
            val currentItem = detailActivity.playSource
            val isXtreamStream = currentItem is XteamStreamItem
            (detailActivity.binding as ActivityXtreamDetailCopyBinding).boostCslSidebar.visibility = View.VISIBLE

            val bundle = Bundle()
            if (isXtreamStream) {
                detailActivity.channelFragment = null
                // Each click replaces the stored channel fragment with a new instance. The earlier
                // one is not reused.
                detailActivity.channelFragment = PlayerXstreamChannelFragment()
            } else if (currentItem is SeriesStreamItem) {
                val currentPlayIndex = detailActivity.getPlayerViewModel().selectedIndex
                // The view model's selectedIndex goes to the episode list as current_play_index.
                bundle.putInt("current_play_index", currentPlayIndex)
                detailActivity.anthologyFragment = null
                detailActivity.anthologyFragment = PlayerAnthologyFragment()
                val anthologyFragment = detailActivity.anthologyFragment
                anthologyFragment?.arguments = bundle
            }

            // Nothing is added or animated once the fragment manager is destroyed, because
            // beginning a transaction then would throw.
            if (!detailActivity.supportFragmentManager.isDestroyed) {
                val fragment = if (isXtreamStream) detailActivity.channelFragment else detailActivity.anthologyFragment
                if (fragment != null) {
                    val fragmentManager = detailActivity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    transaction.add(R.id.boostFragmentSidebarList, fragment)
                    // Putting the add on the back stack lets the back button pop the sidebar
                    // fragment.
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
                val fragmentContainer = (detailActivity.binding as ActivityXtreamDetailCopyBinding).boostFragmentSidebarList
                val sidebarFrameLayout = (detailActivity.binding as ActivityXtreamDetailCopyBinding).boostCslSidebar
                val fragmentManager2 = detailActivity.supportFragmentManager
                // The animation runs with true even when no fragment was added.
                DetailActivity.animateSidebar(fragmentContainer, true, sidebarFrameLayout, fragmentManager2)
            }
        }
    }
}
