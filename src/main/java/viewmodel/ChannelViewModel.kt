/*
 * Parses the stored playlist for m3uUrl when the view model is created and publishes its groups
 * and the group whose title matches groupTitle. With a null m3uUrl nothing loads and both LiveData
 * stay unset.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.iptv.M3uParser
import com.quanorel.player.iptv.bean.GroupM3UItem
import com.quanorel.player.iptv.bean.M3UItem

/**
 * The playing playlist of the M3U player: all its groups (channelData) and the group being played
 * (groupData, found by title), loaded from the stored channels; plus the channel list's selection.
 */
class ChannelViewModel(val m3uUrl: String?, val groupTitle: String, val playSource: Int) : ViewModel() {
    val groupData = MutableLiveData<GroupM3UItem>()
    val channelData = MutableLiveData<ArrayList<GroupM3UItem>>()
    val curSelectIndex = MutableLiveData<Int>()
    val nowPlayLiveData = MutableLiveData<M3UItem>()
    var nowPlayItem: M3UItem? = null

    init {
        if (m3uUrl != null) {
            val parser = M3uParser(m3uUrl)
            parser.loadAllChannels(object : M3uParser.LoadCallback {
                override fun onChannelsLoaded() {
                    // The all-channels group built below is tried before the parsed groups, so it
                    // wins over a real group with the same title; no match leaves groupData unset.
                    val groups = parser.getAllItems()
                    // setValue, so this callback has to arrive on the main thread.
                    channelData.value = groups
                    // Home's first tab, "All channels" (every channel), opens the player with that title.
                    (listOf(GroupM3UItem("All channels", parser.items, parser.items.size)) + groups)
                        .firstOrNull { it.groupTitle == groupTitle }?.let { groupData.value = it }
                }
            })
        }
    }
}
