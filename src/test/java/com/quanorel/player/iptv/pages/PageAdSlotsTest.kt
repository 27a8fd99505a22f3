/*
 * Turns on the recently viewed page's banner through the config map and replaces the analytics
 * sink with one that records event names. It then stores one history row and builds
 * PlayerHistoryActivity. Exactly one BannerAdFragment must sit in the banner container, and only
 * the trigger and request events may be logged, in that order. The banner must hold no ad view,
 * the large native slot must stay gone and the history list must still show its row.
 */
package com.quanorel.player.iptv

import analytics.AnalyticsManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.adbanner.BannerAdFragment
import app.cache.CacheUtils
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.db.history.PlayHistoryDB
import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity
import market.AnalyticsHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * A banner slot on a page: with the recently viewed page's banner on in the config, the page
 * adds its banner fragment, which requests an ad (trigger and request events) and gets no fill; nothing else
 * follows and the page's list stays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PageAdSlotsTest {
    @Test
    fun bannerSlotEndsInNoFill() {
        goOnline()
        // the config map (what the test_firebase_configs asset fills); the fetch then reloads the ad switches
        CacheUtils.configValues = hashMapOf("iptv_recent_ad_banner" to "true")
        CacheUtils.configReady = true
        // Draining here lets the switch reload run before the page is built.
        shadowOf(Looper.getMainLooper()).idle()
        val sent = mutableListOf<String>()
        // The sink is swapped before the page is built so its first events are caught. Only event
        // names are kept, so the assert below checks order and count but not parameters; the GDPR
        // upload is answered with false.
        AnalyticsHolder.analyticsManager = object : AnalyticsManager() {
            override fun logEvent(eventName: String, bundle: Bundle?) { sent.add(eventName) }
            override fun uploadGDPRPurposeConsentString(purposeConsents: String) = false
        }
        PlayHistoryDB.add(M3UItem().apply { m3uUrl = "http://127.0.0.1:8000/playlist.m3u"; channelName = "News One"; streamURL = "http://127.0.0.1:8000/stream.ts" })
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the page's animations never end
        val page = Robolectric.buildActivity(PlayerHistoryActivity::class.java).setup().get()
        settle(8, 400)

        val banner = page.supportFragmentManager.fragments.filterIsInstance<BannerAdFragment>().single()
        assertEquals(R.id.fragmentHistoryBannerAd, banner.id)
        // An exact list, so any extra event or a different order fails.
        assertEquals(listOf("recent_banner_user_trigger", "recent_banner_request"), sent)
        assertEquals(0, banner.adView!!.childCount) // no fill: the banner holds no ad
        assertEquals(View.VISIBLE to View.GONE, page.findViewById<View>(R.id.fragmentHistoryBannerAd).visibility to
            page.findViewById<View>(R.id.fragmentHistoryLargeNativeAd).visibility)
        // Index 1 because index 0 holds the day heading that the page puts before the rows.
        assertEquals("News One", (page.historyItems[1] as M3UItem).channelName)
        assertEquals(View.VISIBLE, page.binding.rcvRecentlyViewed.visibility)
    }
}
