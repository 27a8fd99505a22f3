/*
 * Runs the playlist pages in a single test against a local SamplePlaylistServer, because each step
 * relies on data the earlier ones stored. The steps are adding a URL through AddM3uDialog and the
 * parse page, checking Home's groups, rows and guide text, a 404 on the parse page, the manager's
 * list, the duplicate-URL hint, and deletion through the manager's DeleteDialog. The server is
 * stopped in finally, so a failing assert does not leave it running. Asynchronous results are
 * waited for through waitFor and await, and idle() advances the main looper in 100 ms steps after
 * clicks.
 */
package com.quanorel.player.iptv

import android.content.Intent
import android.os.Looper
import android.view.View
import app.dialog.AddM3uDialog
import app.dialog.DeleteDialog
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.ParserProgressActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import android.widget.TextView
import java.time.Duration

/**
 * The M3U pages in turn, on the app's own chain against stubs/playlist served on 127.0.0.1:
 * add by URL → parse page → Home (groups, channel rows, the guide's current programme); a 404 → the parse page's
 * error state; the playlist manager lists the stored playlist; the same URL again → the dialog's hint; the manager deletes the playlist.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class M3uPagesTest {
    @Test
    fun addDuplicateMissingAndManage() {
        val server = SamplePlaylistServer()
        val base = server.base
        try {
            // the disclaimer was agreed before, so the M3U button opens the dialog at once
            IPTVApp.instance.prefs!!.putBoolean("DISCLAIMER_USER_AGREED", true)
            // the device is online: the active network offers internet access
            goOnline()

            // 1. Add page → "M3U URL" → dialog (name, URL) → parse page → Home opens on the stored playlist
            var page = Robolectric.buildActivity(AddNewUrlPage::class.java).setup().get()
            var dialog = openAddDialog(page)
            dialog.binding!!.eilName.setText("Sample")
            // The trailing slash is given on purpose; the stored item's url is checked below
            // without it.
            dialog.binding!!.eilUrl.setText("$base/playlist.m3u/")
            dialog.binding!!.viewAddUrlBg.performClick()
            // The lambda yields null until the page has started something, so the parse intent is
            // waited for rather than read at once.
            val parseIntent = waitFor { shadowOf(page).nextStartedActivity }
            assertEquals(ParserProgressActivity::class.java.name, parseIntent.component!!.className)
            var parse = Robolectric.buildActivity(ParserProgressActivity::class.java, parseIntent).setup().get()
            val homeIntent = waitFor { shadowOf(parse).nextStartedActivity }
            assertEquals(HomeActivity::class.java.name, homeIntent.component!!.className)
            // the trailing "/" was trimmed; the row holds the sample's 8 channels
            val item = HomeActivity.currentUrlItem!!
            assertEquals(listOf("Sample", "$base/playlist.m3u", 8), listOf(item.urlName, item.url, item.channerCount))
            // await turns the callback-style getItemByUrl into a value, showing that the row
            // reached the database and not only the in-memory item.
            assertEquals("Sample", await<UrlListItem?> { UrlListDB.getItemByUrl(item.url, it) }!!.urlName)
            // Home: "All channels" first, then a tab per group; the rows bind the guide's current programme
            ShadowChoreographer.setPaused(true) // frames only as the clock moves: Home's animations never end
            val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
            // groups.size > 1 holds only once the playlist's groups have loaded beyond the leading
            // "All channels" entry.
            val fragment = waitFor { home.homeFragment?.takeIf { it.groups.size > 1 } }
            val titles = fragment.groups.map { it.groupTitle }
            assertEquals("All channels", titles[0])
            // an empty group title is "Undefined"; movie and series groups carry their type's suffix
            assertEquals(setOf("News", "Sport", "Kids", "Undefined", "Movies_v", "Series_s"), titles.drop(1).toSet())
            assertEquals(8, fragment.channelItems.size)
            val rows = fragment.binding!!.rcvChannelList
            // The lambda yields the programme text only once it is non-empty, so the guide lookup
            // for row 0 has had time to bind.
            assertEquals("Morning News", waitFor {
                rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_program_name)?.text?.takeIf { it.isNotEmpty() }
            }.toString())
            // a tap on a group's tab lists that group's channels
            val tabs = fragment.binding!!.rcvHorizontalGroupTagList
            // The tab list is scrolled first so the Sport tab has a view holder to click.
            tabs.scrollToPosition(titles.indexOf("Sport"))
            idle()
            tabs.findViewHolderForAdapterPosition(titles.indexOf("Sport"))!!.itemView.performClick()
            idle()
            assertEquals(listOf("Sport One", "Sport Two"), fragment.channelItems.map { it.channelName })

            // 2. a URL that answers 404 gives the parse page's error state, and no Home
            val intent = Intent(RuntimeEnvironment.getApplication(), ParserProgressActivity::class.java)
                .putExtra("name", "Gone").putExtra("url", "$base/missing.m3u")
                .putExtra("parser_source_page", 2).putExtra("parser_source_page_type", 11)
            parse = Robolectric.buildActivity(ParserProgressActivity::class.java, intent).setup().get()
            val errorState = parse.binding.inParserProgress.clParserErrorState
            // The lambda yields true only once the error layout is visible. After that, the
            // loading group must be gone and no next page may have started.
            waitFor { if (errorState.visibility == View.VISIBLE) true else null }
            assertEquals(View.GONE, parse.binding.groupLoadingState.visibility)
            assertNull(shadowOf(parse).nextStartedActivity)

            // 3. the playlist manager lists the stored playlist
            val manager = Robolectric.buildActivity(UrlManagerActivity::class.java).setup().get()
            // The manager loads its list asynchronously. Waiting for exactly one item also means
            // the 404 step left no row.
            waitFor { if (manager.items.size == 1) true else null }
            assertEquals("Sample", manager.items[0].urlName)
            // 4. the same URL again (checked against the list the manager read) gives the dialog's hint, no parse
            page = Robolectric.buildActivity(AddNewUrlPage::class.java).setup().get()
            dialog = openAddDialog(page)
            dialog.binding!!.eilUrl.setText(item.url)
            dialog.binding!!.viewAddUrlBg.performClick()
            idle()
            // The hint text shows the duplicate message, and an empty start queue shows that no
            // parse was begun.
            assertEquals(page.getString(R.string.same_url_exist), dialog.binding!!.eilUrl.mHint.text.toString())
            assertNull(shadowOf(page).nextStartedActivity)

            // 5. the manager's delete dialog removes row and record
            manager.showDeleteDialog(manager.items[0])
            idle()
            manager.supportFragmentManager.fragments.filterIsInstance<DeleteDialog>().single().binding!!.tvDelete.performClick()
            idle()
            assertEquals(0, manager.items.size)
            assertEquals(View.VISIBLE, manager.binding.inManagerEmptyState.clEmptyState.visibility)
            // A null from the database shows that the record itself was removed, not only the
            // visible row.
            assertNull(await<UrlListItem?> { UrlListDB.getItemByUrl(item.url, it) })
        } finally {
            server.stop()
        }
    }

    /**
     * Opens AddM3uDialog from the add page's M3U button and returns it; single() fails if none or
     * more than one dialog is attached.
     */
    private fun openAddDialog(page: AddNewUrlPage): AddM3uDialog {
        page.binding.playlistAddM3u.performClick()
        idle()
        // its show() re-adds the instance, which clears the tag, so it is found by type
        return page.supportFragmentManager.fragments.filterIsInstance<AddM3uDialog>().single()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
