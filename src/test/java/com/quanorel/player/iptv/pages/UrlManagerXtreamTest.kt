/*
 * Covers an Xtream account's row in UrlManagerActivity, run against the Python server that
 * XtreamStandIn starts once for the class. importAccount fills Room with the account, and one
 * favourite and one history stream are then tied to it by server URL and user name. Three menu
 * jobs follow in order on the single row at position 0: an edit that changes only the name, an
 * edit that changes the password, and a delete. The counts helper then checks that all four kinds
 * of the account's data went from 7, 2, 1 and 1 to zero.
 */
package com.quanorel.player.iptv

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialog.DeleteDialog
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB
import com.quanorel.player.iptv.db.history.PlayHistoryStreamDB
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.xtream.AddXtreamDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * The expiry date on the row; the row's menu → edit opens the Xtream dialog
 * filled with the account; a new name is saved in place, a new password reconnects through the connect page; delete
 * takes the account's rows, streams, series, favourites and history with it.
 */
@RunWith(RobolectricTestRunner::class)
class UrlManagerXtreamTest {
    companion object {
        /**
         * JUnit calls this once before any test in the class, and start returns only after the
         * server's port accepts connections.
         */
        @BeforeClass @JvmStatic fun startServer() = XtreamStandIn.start()
        @AfterClass @JvmStatic fun stopServer() = XtreamStandIn.stop()
    }

    @Test
    fun editAndDeleteXtreamRow() = with(XtreamStandIn) {
        importAccount()
        // a favourite and a history entry of the account
        val stream = XteamStreamItem().apply { streamId = 1; name = "News 24"; streamType = "live"; severUrl = url; userName = "demo" }
        FavoriteStreamDB.add(stream)
        PlayHistoryStreamDB.add(stream)
        val manager = Robolectric.buildActivity(UrlManagerActivity::class.java).setup().get()
        // Both conditions are needed because row() dereferences the view holder at position 0,
        // which exists only after layout.
        idleUntil { manager.items.size == 1 && manager.binding.rcvUrlList.findViewHolderForAdapterPosition(0) != null }
        fun row() = manager.binding.rcvUrlList.findViewHolderForAdapterPosition(0)!!.itemView
        fun menu(entry: Int) {
            row().findViewById<View>(R.id.more_click).performClick()
            manager.deleteMenu!!.contentView.findViewById<View>(entry).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        // the row shows the account's expiry (exp_date 1924905600, seconds)
        val expiry = row().findViewById<TextView>(R.id.tv_expiry_time)
        assertEquals(View.VISIBLE, expiry.visibility)
        // The expected text is built with the same pattern from the exp_date seconds times 1000
        // for milliseconds. contains allows other text around the date.
        assertTrue(expiry.text.toString().contains(SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(Date(1924905600L * 1000))))

        // menu → edit: the Xtream dialog filled with the account; a new name only is saved in place
        menu(R.id.name_edit)
        var dialog = manager.supportFragmentManager.fragments.filterIsInstance<AddXtreamDialog>().single()
        dialog.binding!!.apply {
            // The four fields must hold exactly what importAccount used: the name, user, password
            // and server URL, in that order.
            assertEquals(listOf("My Xtream", "demo", "demo123", url),
                listOf(editPlaylistName, editUserName, editPassword, editServerUrl).map { it.getText() })
            editPlaylistName.setText("Demo TV")
            viewAddUrlBg.performClick()
        }
        idleUntil { row().findViewById<TextView>(R.id.tv_url_name).text == "Demo TV" }
        assertEquals("Demo TV", await<UrlListItem?> { UrlListDB.getItemXtream(url, "demo", it) }!!.urlName)
        // Changing only the name starts no activity, so the change is saved in place.
        assertNull(shadowOf(manager).nextStartedActivity)

        // menu → edit again with a wrong password: the connect page is started on the edited login (type 13)
        menu(R.id.name_edit)
        // The second edit is read from manager.editDialog rather than by searching the fragment
        // manager again.
        dialog = manager.editDialog!!
        dialog.binding!!.apply {
            editPassword.setText("wrong")
            viewAddUrlBg.performClick()
        }
        idleUntil { shadowOf(manager).peekNextStartedActivity() != null }
        val connect = shadowOf(manager).nextStartedActivity
        assertEquals(ConnectXtreamServerActivity::class.java.name, connect.component!!.className)
        // The extras are read by key and compared with the edited login. The int extra 13 is
        // appended to the same list, so one assert covers all five values.
        assertEquals(listOf("Demo TV", url, "demo", "wrong", 13),
            listOf("playlist_name", "server_url", "user_name", "password").map { connect.getStringExtra(it) } +
                connect.getIntExtra("xtream_source_page_type", 0))

        // the account's rows: live streams, series, favourites, history
        fun counts() = listOf(await<Int> { XtreamStreamHomeDB.getCount(url, "demo", "live", it) },
            await<Int> { XtreamSeriesHomeDB.getCount(url, "demo", it) },
            await<List<XteamStreamItem>> { FavoriteStreamDB.getAll(it) }.size,
            await<MutableList<*>> { PlayHistoryStreamDB.getAll(it) }.size)
        // Before the delete: 7 live streams, 2 series, 1 favourite and 1 history entry. The failed
        // password edit removed nothing.
        assertEquals(listOf(7, 2, 1, 1), counts())
        // menu → delete → confirm: the row and the account's streams, series, favourites and history go
        menu(R.id.delete)
        manager.supportFragmentManager.fragments.filterIsInstance<DeleteDialog>().single().binding!!.tvDelete.performClick()
        // The empty state turning visible shows the list reloaded with no rows left.
        idleUntil { manager.binding.inManagerEmptyState.clEmptyState.visibility == View.VISIBLE }
        assertEquals(0, manager.items.size)
        assertNull(await<UrlListItem?> { UrlListDB.getItemXtream(url, "demo", it) })
        // All four counts reach 0, so the delete also removed the stream and history rows added
        // outside importAccount.
        assertEquals(listOf(0, 0, 0, 0), counts())
    }
}
