/*
 * Drives the recently viewed page through one play-history row. A record is written to
 * PlayHistoryDB and the page is built, and its list must hold a day heading followed by the
 * channel. The row's click must start the player with that channel, and the overflow popup's strip
 * row leads to DeleteDialog, whose confirm must empty the list, show the empty state and leave no
 * records in the database. The steps run in this order because each reads the state the one before
 * left, and settle() is called after every action before the results are read.
 */
package com.quanorel.player.iptv

import android.view.View
import app.dialog.DeleteDialog
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.db.history.PlayHistoryDB
import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J12: a played channel is listed under its day on the recently viewed page; clearing empties the page and the history. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryPageTest {

    @Test
    fun listThenClear() {
        // The record is written before the page is built, so the page's first load already finds
        // it.
        PlayHistoryDB.add(M3UItem().apply { m3uUrl = "http://127.0.0.1:8000/playlist.m3u"; channelName = "News One"; streamURL = "http://127.0.0.1:8000/stream.ts" })
        val page = Robolectric.buildActivity(PlayerHistoryActivity::class.java).setup().get()
        settle()
        // a day heading (String) then the channel
        assertEquals(2, page.historyItems.size)
        assertTrue(page.historyItems[0] is String)
        assertEquals("News One", (page.historyItems[1] as M3UItem).channelName)
        // the row opens the player on that channel
        page.binding.rcvRecentlyViewed.scrollToPosition(1)
        settle()
        page.binding.rcvRecentlyViewed.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.recentlyViewedItem).performClick()
        // nextStartedActivity takes the intent the page queued, and the channel is read back from
        // its play_item extra.
        val play = shadowOf(page).nextStartedActivity
        assertEquals("News One", play.getParcelableExtra<M3UItem>("play_item")!!.channelName)

        // "more" opens the popup; its row opens the delete dialog, whose confirm clears the history
        page.binding.ivMore.moireView.performClick()
        assertTrue(page.popupWindow!!.isShowing)
        page.popupWindow!!.contentView.findViewById<View>(R.id.layout_strip).performClick()
        settle()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<DeleteDialog>().single()
        dialog.binding!!.tvDelete.performClick()
        settle()
        assertEquals(0, page.historyItems.size)
        assertEquals(View.VISIBLE, page.binding.inHistoryEmptyState.clUrlManagerEmptyState.visibility)
        // -1 marks that the callback has not run yet. PlayHistoryDB.getAll reports through a
        // callback, so the count is read only after settle(), and a value still at -1 fails the
        // assert just as a leftover row would.
        var left = -1
        PlayHistoryDB.getAll { left = it.size }
        settle()
        assertEquals(0, left)
    }
}
