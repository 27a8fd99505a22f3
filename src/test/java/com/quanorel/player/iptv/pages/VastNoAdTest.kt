/*
 * Checks that InterstitialAdManager falls back cleanly when the VAST slot has no ad. After preload
 * with the application and an idle main looper, showInterstitial must return false and start no
 * activity, so the caller goes on by itself. VastAdBingActivityIptv is then built while
 * VastAd.current is null, and the test finishes and destroys it to run its whole lifecycle without
 * an ad.
 */
package com.quanorel.player.iptv

import android.app.Activity
import android.os.Looper
import app.ads.InterstitialAdManager
import app.ads.vast.VastAd
import app.ads.vast.VastInterstitialManager
import com.quanorel.player.iptv.ad.smaato.vast.VastAdBingActivityIptv
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The VAST video slot with no ad: showInterstitial declines, so the caller opens its next page, and the video page plays nothing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VastNoAdTest {
    @Test
    fun noAdMeansNoVideoPage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        InterstitialAdManager.preload(RuntimeEnvironment.getApplication() as IPTVApp)
        // Idling runs whatever preload posted to the main looper before showInterstitial reads the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
        // The callback object overrides nothing, so it uses the interface's default methods.
        assertFalse(InterstitialAdManager.showInterstitial(host, object : VastInterstitialManager.InterstitialShowCallback {}))
        assertNull(shadowOf(host).nextStartedActivity)

        // Opened anyway without a current ad, the video page sets nothing up and closes cleanly.
        assertNull(VastAd.current)
        val controller = Robolectric.buildActivity(VastAdBingActivityIptv::class.java).setup()
        controller.get().finish()
        // destroy after finish drives the page through its teardown callbacks as well.
        controller.destroy()
    }
}
