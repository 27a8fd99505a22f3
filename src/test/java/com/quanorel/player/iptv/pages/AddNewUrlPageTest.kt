/*
 * Walks the add-source flow. AddUrlActivity's start view starts AddNewUrlPage, and page() reuses
 * that captured intent to build a fresh page for each button, so every button is tried from an
 * unchanged screen. settle runs the background threads and moves the main looper's clock, so fades
 * and dialog transactions finish before each assertion. Started intents are taken oldest first
 * from the shadow application's queue, so each nextStartedActivity read pairs with the click just
 * before it. The M3U step stores the disclaimer agreement that the Xtream step depends on.
 */
package com.quanorel.player.iptv

import android.content.Intent
import android.view.View
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.AddUrlActivity
import com.quanorel.player.iptv.ui.page.ProActivity
import com.quanorel.player.iptv.ui.page.SearchGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The welcome page's Start opens the add-source page; each of its buttons reaches its next screen or dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddNewUrlPageTest {

    @Test
    fun startOpensTheAddPageAndEachButtonReachesItsNextStep() {
        // The shadow application records every activity start; nextStartedActivity removes and
        // returns the oldest one.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val welcome = Robolectric.buildActivity(AddUrlActivity::class.java).setup().get()
        settle(8, 400) // Start answers once its fade-in has ended
        welcome.binding.viewAddUrlBg.performClick()
        settle(8, 400)
        val addPage = app.nextStartedActivity
        assertEquals(AddNewUrlPage::class.java.name, addPage.component?.className)
        // Each call builds a new page from the captured intent, so no dialog from an earlier step
        // is showing; stored preferences still carry over.
        fun page() = Robolectric.buildActivity(AddNewUrlPage::class.java, addPage).setup().get()

        // M3U URL: the disclaimer first; "continue" opens the add-M3U dialog.
        var p = page()
        with(p.binding) { // on a phone; Pro shows while the config enables subscriptions (default on)
            // All five add options are expected to be visible, in the order they are listed.
            assertEquals(List(5) { View.VISIBLE }, listOf(playlistAddM3u, playlistAddLocal, playlistAddXtream, playlistAddNo, playlistAddPro).map { it.visibility })
        }
        p.binding.playlistAddM3u.performClick()
        settle(8, 400)
        // (the dialogs' show() removes them first, which clears their tags: the page keeps them in its fields)
        assertTrue(p.disclaimerDialog!!.isAdded)
        p.disclaimerDialog!!.binding!!.disclaimerBtnContinue.performClick()
        settle(8, 400)
        // Asserts that continue added the dialog the page holds in its viewModel field.
        assertTrue(p.viewModel!!.isAdded)

        // Xtream (disclaimer now agreed): the Xtream login dialog.
        p = page()
        p.binding.playlistAddXtream.performClick()
        settle(8, 400)
        // Read through the page's mokController field, in the same way the M3U dialog was read
        // through viewModel.
        assertTrue(p.mokController!!.isAdded)

        // "I don't have one": the search guide.
        page().binding.playlistAddNo.performClick()
        settle(8, 400)
        val guideIntent = app.nextStartedActivity
        assertEquals(SearchGuideActivity::class.java.name, guideIntent?.component?.className)
        // its "Go" hands the search URL to the system's browser
        val guide = Robolectric.buildActivity(SearchGuideActivity::class.java, guideIntent).setup().get()
        // No settle follows the click, so the browser intent must be started within the click
        // itself.
        guide.binding.searchGuideGo.performClick()
        val browse = app.nextStartedActivity
        // The intent must be ACTION_VIEW with the guide's own searchUrl as its data.
        assertEquals(listOf(Intent.ACTION_VIEW, guide.searchUrl), listOf(browse.action, browse.dataString))

        // Pro: the Pro page, from "choose".
        page().binding.playlistAddPro.performClick()
        settle(8, 400)
        val pro = app.nextStartedActivity
        assertEquals(ProActivity::class.java.name, pro?.component?.className)
        // The Pro page is started with the literal "choose" as its source extra.
        assertEquals("choose", pro?.getStringExtra("PRO_INTENT_SOURCE"))
    }
}
