/*
 * One Observer class is reused for every LiveData the player watches, and kind picks the branch.
 * value is cast to the type that kind's data carries, so a mismatched pairing throws
 * ClassCastException.
 */
package callbacks

import androidx.lifecycle.Observer
import com.quanorel.player.iptv.bean.GroupM3UItem
import com.quanorel.player.iptv.ui.page.PlayerActivity

/**
 * The M3U player's observers: kind 0 the playing group (plays it), 1 the cast connection state,
 * 2 the cast playing state, 3 a cast error, 4 the cast progress, 5 the playlist's groups, 6 a channel
 * chosen in the channel list (plays it).
 */
class PlayerDataObserver(val activity: PlayerActivity, val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> activity.setChannelGroup(value as GroupM3UItem)
            1 -> {
                // Ignores value and asks the view model whether a device is connected; the button
                // is selected exactly when one is.
                activity.castButton.isSelected = activity.viewModel.connectedDevice() != null
                activity.updateCastingUi()
            }
            2 -> {
                activity.casting = value as Boolean
                activity.updateCastingUi()
            }
            3 -> activity.showError()
            4 -> activity.exoProgressView.setPosition(value as Long)
            // The channel list panel reads the groups from the view model itself.
            5 -> {}
            // Also ignores value: the chosen channel comes from channelViewModel. Nothing happens
            // when that model or its nowPlayItem is null.
            6 -> activity.channelViewModel?.nowPlayItem?.let { chosen ->
                activity.currentItem = chosen
                activity.currentGroup?.let { activity.setChannelGroup(it) }
            }
        }
    }
}
