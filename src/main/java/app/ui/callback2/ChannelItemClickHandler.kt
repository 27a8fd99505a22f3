/*
 * Click callback for the channel list that passes the clicked item to the fragment's
 * selectChannel.
 */
package app.ui.callback2

import android.view.View
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.ui.page.PlayerChannelFragment
import app.functional.ThreeArgFunction

class ChannelItemClickHandler(
    private val fragment: PlayerChannelFragment
) : ThreeArgFunction {
    override fun invoke(position: Int, view: View, item: Any?) {
        // Items here must be M3UItem, because the unchecked cast throws for any other type.
        fragment.selectChannel(item as M3UItem)
    }
}
