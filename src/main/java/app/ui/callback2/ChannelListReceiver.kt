/*
 * Reacts to channel-list broadcasts on the home screen. A forced update re-runs observeViewModel,
 * and an existing-data update sets channelListRefresh to 0. Every non-null intent then clears
 * errors on the open dialog.
 */
package app.ui.callback2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quanorel.player.iptv.ui.page.HomeActivity

class ChannelListReceiver(val activity: HomeActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            if (intent.action == "update_channel_list_forcibly") {
                activity.observeViewModel()
            } else if (intent.action == "update_channel_list_existing_data") {
                activity.viewModel.channelListRefresh.value = 0
            } else if (intent.action != "favorite_channel_update") {
                if (intent.action == "favorite_xtream_stream_update") {
                }
            }
            if (activity.dialog != null) {
                activity.dialog?.clearErrors()
            }
        }
    }
}
