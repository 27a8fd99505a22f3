/*
 * Drives UrlManagerActivity under Robolectric through four jobs, in order, on two seeded M3U
 * playlists: rename, delete, refresh by broadcast, and switch. Records go into UrlListDB,
 * ChannelRepo, FavoriteDB and PlayHistoryDB before the activity is built, so its first load sees
 * both rows. The local helpers row and menu find a row by its URL in the activity's items list and
 * open one entry of its popup menu. Each step depends on the one before it: the refresh expects
 * alpha to be gone, and the switch taps beta's row as the refresh left it.
 */
package com.quanorel.player.iptv

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialog.AddM3uDialog
import app.dialog.DeleteDialog
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.FavoriteDB
import com.quanorel.player.iptv.db.channel.ChannelDB
import com.quanorel.player.iptv.db.channel.ChannelRepo
import com.quanorel.player.iptv.db.history.PlayHistoryDB
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Rename through the row's menu, delete with what goes with it (channels, favourites,
 * history), the list refreshed by the parse broadcast, and a tap on a row switching Home to that playlist.
 */
@RunWith(RobolectricTestRunner::class)
class UrlManagerJobsTest {
    @Test
    fun renameDeleteRefreshSwitch() {
        // two parsed playlists, each with a channel that is a favourite and in the history
        val (alpha, beta) = listOf("alpha", "beta").map { name ->
            val item = UrlListItem().apply { url = "http://127.0.0.1/$name.m3u"; urlName = name; parsed = true }
            // Each channel carries its playlist's URL in m3uUrl, and the favourite and history
            // asserts after the delete group rows by that field.
            val channel = M3UItem().apply { m3uUrl = item.url; channelName = "$name news"; streamURL = "http://127.0.0.1/$name.ts" }
            UrlListDB.add(item)
            ChannelRepo.addAllChannel(listOf(channel), item.url)
            FavoriteDB.add(channel)
            PlayHistoryDB.add(channel)
            item
        }
        // setup() runs the activity up to resumed, but the list fills later, so waitFor polls
        // until takeIf yields a non-null value, here the size 2.
        val manager = Robolectric.buildActivity(UrlManagerActivity::class.java).setup().get()
        waitFor { manager.items.size.takeIf { it == 2 } }
        // The position comes from items by URL instead of a fixed index, so the helper does not
        // depend on row order. findViewHolderForAdapterPosition gives null for a row that is not
        // laid out, and the !! then throws.
        fun row(url: String) = manager.binding.rcvUrlList.findViewHolderForAdapterPosition(manager.items.indexOfFirst { it.url == url })!!.itemView
        fun menu(url: String, entry: Int) {
            row(url).findViewById<View>(R.id.more_click).performClick()
            // deleteMenu is the popup the more button opens, and entry is a view id inside its
            // content view.
            manager.deleteMenu!!.contentView.findViewById<View>(entry).performClick()
            idle()
        }

        // 1. rename: the row's menu → "Rename" → the edit dialog → save; the row and the record carry the new name
        menu(alpha.url, R.id.name_edit)
        // single() fails if the menu entry opened no AddM3uDialog or more than one.
        val dialog = manager.supportFragmentManager.fragments.filterIsInstance<AddM3uDialog>().single()
        dialog.binding!!.eilName.setText("Alpha TV")
        // viewAddUrlBg is the dialog's submit area. The wait below polls the row's text because
        // the save completes asynchronously.
        dialog.binding!!.viewAddUrlBg.performClick()
        waitFor { row(alpha.url).findViewById<TextView>(R.id.tv_url_name).text.takeIf { it == "Alpha TV" } }
        // await passes the DB call its callback as it and returns the value that callback
        // delivers.
        assertEquals("Alpha TV", await<UrlListItem?> { UrlListDB.getItemByUrl(alpha.url, it) }!!.urlName)

        // 2. delete: the row's menu → "Delete" → confirm; the record, its channels, favourites and history go, beta's stay
        menu(alpha.url, R.id.delete)
        // tvDelete is the confirm button of the delete dialog. The idle after it lets the removal
        // and the list update run.
        manager.supportFragmentManager.fragments.filterIsInstance<DeleteDialog>().single().binding!!.tvDelete.performClick()
        idle()
        assertEquals(listOf(beta.url), manager.items.map { it.url })
        assertNull(await<UrlListItem?> { UrlListDB.getItemByUrl(alpha.url, it) })
        // Alpha's channel count must drop to 0 while beta's stays at 1, which shows the delete is
        // limited to one playlist.
        assertEquals(0, await<List<M3UItem>> { ChannelDB.getAll(alpha.url, it) }.size)
        assertEquals(1, await<List<M3UItem>> { ChannelDB.getAll(beta.url, it) }.size)
        assertEquals(listOf(beta.url), await<List<com.quanorel.player.iptv.bean.FavoriteItem>> { FavoriteDB.getAll(it) }.map { it.m3uUrl })
        assertEquals(listOf(beta.url), await<List<com.quanorel.player.iptv.bean.PlayHistoryItem>> { PlayHistoryDB.getAll(it) }.map { it.m3uUrl })

        // 3. a parse stores a playlist and broadcasts it to the manager, whose list then shows it
        val gamma = UrlListItem().apply { url = "http://127.0.0.1/gamma.m3u"; urlName = "gamma"; parsed = true }
        UrlListDB.add(gamma)
        // The broadcast uses the action and extras the manager listens for. The parser type 12 is
        // sent as it stands.
        manager.sendBroadcast(Intent("page_url_manager").putExtra("url_item", gamma).putExtra("page_parser_type", 12))
        // The rows are compared as a set, because the refreshed order is not fixed here.
        waitFor { manager.items.map { it.url }.toSet().takeIf { it == setOf(beta.url, gamma.url) } }

        // 4. switch: a tap on beta's row (another playlist: behind the switch ad, which never fills) opens Home on beta
        row(beta.url).findViewById<View>(R.id.url_item).performClick()
        idle()
        var started = shadowOf(manager).nextStartedActivity
        // If the switch first starts AdLandingPage, that page is run with the captured intent, and
        // the test then waits for the next activity the manager starts.
        if (started.component!!.className == AdLandingPage::class.java.name) {
            Robolectric.buildActivity(AdLandingPage::class.java, started).setup()
            started = waitFor { shadowOf(manager).nextStartedActivity }
        }
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        // HomeActivity.currentUrlItem is the static Home reads for the current playlist, so it
        // must now hold beta.
        assertEquals(beta.url, HomeActivity.currentUrlItem!!.url)
        assertTrue(manager.isFinishing)
    }

    /**
     * idleFor advances the main looper clock by 100 ms and runs everything due in that window,
     * including delayed posts, not only work that is already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
