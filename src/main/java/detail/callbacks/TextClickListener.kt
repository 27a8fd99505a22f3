package detail.callbacks

import android.view.View
import android.widget.TextView
import com.quanorel.player.iptv.databinding.ActivityXtreamDetailCopyBinding
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import com.quanorel.player.iptv.xtream.ui.page.detail.XStreamDetailFragment

/**
 * Shows the "play more" panel when a text view with a real value is clicked.
 */
class TextClickListener : View.OnClickListener {
    override fun onClick(p0: View) {
        // Text equal to the literal "Null" is ignored. The panel is found through the shared
        // fragment state, not the clicked view.
        if (p0 is TextView && p0.text != "Null") {
            val fragment = XStreamDetailFragment.sharedDetailState
            // Nothing happens while no fragment is shared.
            if (fragment != null) {
                fragment.activity.binding.boostPlayMorePanel.visibility = View.VISIBLE
            }
        }
    }
}
