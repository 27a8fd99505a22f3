/*
 * Checks the home screen's left drawer end to end. A playlist is stored and the config map
 * switches the before-play interstitial on, then HomeActivity is built and each drawer entry is
 * clicked and matched against the page it starts. Entries that first start AdLandingPage are
 * driven through that page until the real target is started, which the local clickAndGetStarted
 * helper hides from the caller. After the navigation entries come the hidden Pro entry, the share
 * chooser, the mail contact and the rating dialog. Last, a channel tap must pass the landing page
 * and open PlayerActivity on News One.
 */
package com.quanorel.player.iptv

import android.content.Intent
import android.os.Looper
import android.view.View
import app.cache.CacheUtils
import app.dialog.RateUsDialog
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.LeftMenuFragment
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity
import com.quanorel.player.iptv.ui.page.SettingActivity
import com.quanorel.player.iptv.ui.page.TroubleshootActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.ui.page.favorite.FavoriteActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Each entry of Home's drawer menu reaches its target. With the before-play
 * interstitial on, a tapped channel passes the ad landing page (no fill) and the player starts.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDrawerTest {
    @Test
    fun eachEntryReachesItsTarget() {
        // Home is opened on a stored playlist, as the app opens it
        storeHomePlaylist()
        // the config map (what the test_firebase_configs asset fills) shows the before-play interstitial on every play
        CacheUtils.configValues = hashMapOf("iptv_click_play_ad_Interstitial" to "1")
        // Both values are set before the activity is built below, so the switch is already in
        // place when Home starts.
        CacheUtils.configReady = true
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: Home's animations never end
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Drains the main looper so work Home posted during setup has run before the drawer
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.supportFragmentManager.findFragmentById(R.id.left_menu_fragment) as LeftMenuFragment
        val b = menu.binding!!
        // Clicks a view, drains the looper and returns the next intent the host started. When that
        // intent is for AdLandingPage, the helper builds the landing page from it and polls until
        // an intent follows, returning null if none comes.
        fun clickAndGetStarted(view: View): Intent? {
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(activity).nextStartedActivity
            // A null intent, or one for any other page, is returned as it is, so direct entries
            // cost a single idle pass.
            if (started?.component?.className != AdLandingPage::class.java.name) return started
            // entries behind an ad landing page: the page runs, its ad never fills, and the entry's page opens
            Robolectric.buildActivity(AdLandingPage::class.java, started).setup()
            // 40 rounds of 250 ms give the landing page ten seconds of main-looper time; the
            // return inside let leaves the helper as soon as an intent appears.
            repeat(40) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
                shadowOf(activity).nextStartedActivity?.let { return it }
            }
            return null
        }
        // Each pair maps a drawer entry to the class it must open. Class names are compared, so a
        // null from the helper fails with a null actual value.
        listOf(
            b.viewSettingClick to SettingActivity::class.java,
            b.viewPlaylistClick to UrlManagerActivity::class.java,
            b.viewRecentlyViewedClick to PlayerHistoryActivity::class.java,
            b.viewFavoriteClick to FavoriteActivity::class.java,
            b.viewTroubleshootClick to TroubleshootActivity::class.java,
        ).forEach { (entry, page) -> assertEquals(page.name, clickAndGetStarted(entry)?.component?.className) }

        // the default remote config sells no subscriptions: no Pro entry
        assertEquals(View.GONE, b.llMenuPro.visibility)
        // Share starts a chooser that wraps an ACTION_SEND intent, so the inner intent is read
        // from EXTRA_INTENT.
        val share = clickAndGetStarted(b.viewShareClick)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // phones open the contact link
        val contact = clickAndGetStarted(b.viewContactUsClick)!!
        assertEquals(Intent.ACTION_VIEW, contact.action)
        assertEquals("mailto", contact.data!!.scheme)

        // The rating entry opens a dialog rather than a page, so no intent is read. Counting
        // exactly one RateUsDialog in the menu's child fragment manager also shows it was not
        // added twice.
        b.viewScoreClick.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // its show() removes and re-adds the instance, which clears the tag: found by type
        assertEquals(1, menu.childFragmentManager.fragments.filterIsInstance<RateUsDialog>().size)

        // a tapped channel goes through the landing page, whose ad never fills, then the player starts on it
        val rows = activity.homeFragment!!.binding!!.rcvChannelList
        // Position 0 is the first channel of the stored playlist; the interstitial switch set
        // above sends the tap to AdLandingPage first.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val landing = shadowOf(activity).nextStartedActivity
        assertEquals(AdLandingPage::class.java.name, landing.component?.className)
        Robolectric.buildActivity(AdLandingPage::class.java, landing).setup()
        // Three seconds of clock let the landing page give up on the ad and start the player from
        // the host activity.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, play.component?.className)
        assertEquals("News One", play.getParcelableExtra<M3UItem>("play_item")!!.channelName)
    }
}
