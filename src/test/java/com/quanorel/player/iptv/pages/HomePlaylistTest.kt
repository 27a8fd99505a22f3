package com.quanorel.player.iptv

import android.os.Looper
import com.quanorel.player.iptv.bean.GroupM3UItem
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.channel.ChannelRepo
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.ui.page.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Home opened on a stored M3U playlist shows "All channels", then one tab per group, and the channel rows. */
@RunWith(RobolectricTestRunner::class)
class HomePlaylistTest {
    private fun channel(url: String, name: String, group: String) = M3UItem().apply {
        m3uUrl = url
        channelName = name
        groupTitle = group
        streamURL = "http://127.0.0.1/$name.ts"
    }

    private fun idleUntil(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun storedPlaylistShowsGroupsAndChannels() {
        val context = RuntimeEnvironment.getApplication()
        try {
            UrlListDB.init(context)
            ChannelRepo.init(context)
        } catch (e: IllegalThreadStateException) {
            // already started in this class loader
        }
        val url = "http://127.0.0.1/home.m3u"
        val item = UrlListItem().apply { this.url = url; urlName = "Home"; channerCount = 3 }
        UrlListDB.add(item)
        ChannelRepo.addAllChannel(
            listOf(channel(url, "News One", "News"), channel(url, "News Two", "News"), channel(url, "Sport One", "Sport")),
            url
        )
        HomeActivity.currentUrlItem = item

        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val fragment = { activity.homeFragment }
        idleUntil { (fragment()?.groups?.size ?: 0) >= 3 }

        val home = fragment()!!
        val titles = home.groups.map(GroupM3UItem::groupTitle)
        // "All channels" first, then one tab per group
        assertEquals(listOf("All channels", "News", "Sport"), titles)
        assertEquals(titles, home.horizontalGroupAdapter.dataList.map { (it as GroupM3UItem).groupTitle })
        // the first tab lists every channel
        assertEquals(listOf("News One", "News Two", "Sport One"), home.channelItems.map { it.channelName })
        assertEquals(3, home.binding!!.rcvChannelList.adapter!!.itemCount)
    }
}
