/*
 * Watches the home drawer. Only when it has fully opened does it post a task to the playlist view
 * in the left menu fragment; slide and close events are ignored.
 */
package app.ui.callback2

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.iptv.callbacks.MultiTaskRunnable
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.LayoutLeftMenuBinding
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.LeftMenuFragment

class HomeDrawerListener(val activity: HomeActivity) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerOpened(drawerView: View) {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.left_menu_fragment)
        if (fragment != null) {
            // The cast throws if a fragment of another type sits at that id.
            val leftMenu = fragment as LeftMenuFragment
            val binding = leftMenu.binding as LayoutLeftMenuBinding?
            if (binding != null) {
                val view: View? = binding.viewPlaylistClick
                // Posting defers the task to a later pass of the UI thread's queue, so it does not
                // run inside the drawer callback; a null view skips it.
                view?.post(MultiTaskRunnable(leftMenu, 17))
            }
        }
    }
}
