/*
 * Adds a channel straight to FavoriteDB and opens FavoriteActivity. It finds the Live TV list
 * through the FavoriteLiveFragment, lays it out so its first row exists, and clicks that row's
 * heart. It then reads FavoriteDB back through await and builds a second FavoriteActivity to check
 * that the list is hidden on a later visit.
 */
package com.quanorel.player.iptv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.db.FavoriteDB
import com.quanorel.player.iptv.bean.FavoriteItem
import com.quanorel.player.iptv.ui.page.favorite.FavoriteActivity
import com.quanorel.player.iptv.ui.page.favorite.FavoriteLiveFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J11: a marked channel is listed on the favourites page's Live TV tab; its heart unmarks it, and the page then has none. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavoritesPageTest {
    private fun rows(activity: FavoriteActivity): RecyclerView {
        // single() fails unless exactly one Live TV fragment is attached.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FavoriteLiveFragment>().single()
        return fragment.binding!!.rcvCollect
    }

    @Test
    fun markedChannelListedThenUnmarked() {
        // Added before the page is built, so the page's first load includes it.
        FavoriteDB.add(M3UItem().apply { m3uUrl = "http://127.0.0.1:8000/playlist.m3u"; channelName = "News One"; streamURL = "http://127.0.0.1:8000/stream.ts" })
        val controller = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        settle()
        val list = rows(controller.get())
        // Measured and laid out by hand, because holders exist only after layout.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        settle() // the row's heart shows its marked state
        assertEquals(2, list.adapter!!.itemCount) // the channel and the footer

        // its heart: FavoriteDB no longer has it, and a new visit of the page lists nothing
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_favorite).performClick()
        settle()
        // Read from the database itself, so the check does not depend on the open page's list.
        assertEquals(0, await<List<FavoriteItem>> { FavoriteDB.getAll(it) }.size)
        val again = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        settle()
        // A fresh page with nothing stored hides the list entirely.
        assertEquals(View.GONE, rows(again.get()).visibility)
    }
}
