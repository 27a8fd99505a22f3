/*
 * Seeds three channels for one playlist URL through ChannelRepo, sets that playlist as
 * UrlListManager.currentItem and opens SearchActivity on it, then types queries into the search
 * field. "news" must list News One before World News, and a tap on the first result must start
 * PlayerActivity with that channel. "weather" must show the empty state with the no-result text.
 * settle(8, 400) is called after creation and after each query before anything is read.
 */
package com.quanorel.player.iptv

import android.content.Intent
import android.view.View
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.channel.ChannelRepo
import com.quanorel.player.iptv.ui.page.search.SearchActivity
import com.quanorel.player.iptv.ui.page.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J13 (M3U): typed words find the playlist's channels (prefix matches first); words that match none show "no result". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class M3uSearchTest {

    @Test
    fun findsAndMisses() {
        val url = "http://127.0.0.1:8000/playlist.m3u"
        // Every channel is tied to url, the playlist the search page reaches through the current
        // item.
        ChannelRepo.addAllChannel(listOf("World News", "News One", "Sport Two").map { name ->
            M3UItem().apply { m3uUrl = url; channelName = name; streamURL = "http://127.0.0.1:8000/$name.ts"; groupTitle = "All" }
        }, url)
        val item = UrlListItem().apply { this.url = url; urlName = "Sample" }
        // the page searches the playlist open on Home (M3uParser() reads UrlListManager.currentItem)
        app.iptv.UrlListManager.currentItem = item
        val page = Robolectric.buildActivity(SearchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("url_item", item)).setup().get()
        settle(8, 400)

        page.binding.searchView.editTexitView.setText("news")
        settle(8, 400)
        // News One starts with "news", so it comes first; World News only contains the word
        // further in, so it follows.
        assertEquals(listOf("News One", "World News"), page.playList.map { it.channelName })
        assertEquals(View.VISIBLE, page.binding.rvSearchResult.visibility)
        // a result plays: the player opens on it (the ad landing page passes at once with the before-play slot off)
        page.binding.rvSearchResult.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll).performClick()
        assertEquals(PlayerActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertEquals("News One", PlayerActivity.currentM3uItem!!.channelName) // handed over in a static field

        // Replacing the text runs a fresh search. No seeded name holds "weather", so the result
        // list gives way to the empty state.
        page.binding.searchView.editTexitView.setText("weather")
        settle(8, 400)
        assertEquals(View.VISIBLE, page.binding.inSearchEmptyState.clUrlManagerEmptyState.visibility)
        assertEquals(page.getString(R.string.search_no_result), page.binding.inSearchEmptyState.ivAdd.text.toString())
    }
}
