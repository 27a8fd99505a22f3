/*
 * Launches AdLandingPage for the PARSER_SUCCESS placement from a bare host activity. The
 * continuation callback must run whether or not a landing page is started.
 */
package com.quanorel.player.iptv

import android.app.Activity
import android.os.Looper
import app.ads.AdDestination.AdPlacement
import com.quanorel.player.iptv.ad.page.AdLandingPage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** An interstitial slot whose ad never fills: the landing page gives up and the next page opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InterstitialNoFillTest {
    @Test
    fun noFillLetsTheNextPageOpen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var nextOpened = false
        AdLandingPage.AdLandingLauncher.launch(host, AdPlacement.PARSER_SUCCESS, "test") { nextOpened = true }

        val started = shadowOf(host).nextStartedActivity
        // The launcher may run the callback without starting any page. Only when it does start one
        // is the page built and given five seconds of clock, after which it must be finishing.
        if (started != null) {
            // The landing page waits for an ad that the stand-in never fills, then goes on.
            val landing = Robolectric.buildActivity(AdLandingPage::class.java, started).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            assertTrue(landing.isFinishing)
        }
        // nextOpened is set only by the callback passed to launch, so this assert covers both
        // paths.
        assertTrue(nextOpened)
    }
}
