// Not on the test source root yet: moves to src/test/java/app/ads/ once AdConfig2 (CacheUtils), AppOpenLoadListener
// (analytics.Analytics, compat.util.BundleBuilder, UiEventHandler), AppOpenAdCache (FeatureGate, SubscriptionManager) and
// InterstitialHandler (IPTVApp) compile. Passed on a trial build with those in place.
package app.ads

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.ads.manager.AppOpenManager
import app.ads.manager.InterstitialManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import utils.AppGlobals
import java.time.Duration

/**
 * The app's own ad slots when the ad SDK (the stand-in) answers every request with "no fill":
 * nothing is shown, the page goes on, and the slot's retry rules run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdNoFillTest {

    @Test
    fun interstitialSlotShowsNothingAndRetriesAfterNoFill() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val slot = InterstitialManager("ca-app-pub-0000000000000000/0000000005", "parseInterstitialAd")
        // InterstitialHandler receives this slot's load results; the retry counters it drives are
        // read from AdDestination below.
        slot.callback = InterstitialHandler(slot)
        AdDestination.mainInterstitial = slot

        // Nothing loaded yet: no show, the caller goes on, and a load starts.
        assertFalse(AdDestination.showInterstitial(activity, slot))
        assertTrue(slot.loadInProgress)
        // Runs the queued load answer, a no-fill, on the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // No fill: the slot is free again and a retry is due in 3 s (3 tries per cycle by default).
        assertFalse(slot.loadInProgress)
        assertFalse(slot.isLoaded)
        assertEquals(1, AdDestination.firstRetryCount)
        // After one failure the next try is due in 3000 ms.
        assertEquals(3000L, AdDestination.retryDelayMs)

        // Advancing 3 s runs the first retry, which also gets no fill, so the count becomes 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(2, AdDestination.firstRetryCount)
        // Another 3 s runs the third try, at 6 s after the first. Its failure ends the cycle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The third failure ends the cycle: counter back to 0, next try in 15 s.
        assertEquals(0, AdDestination.firstRetryCount)
        assertEquals(1, AdDestination.startupCycleFailures)
        assertEquals(15000L, AdDestination.retryDelayMs)
        // After a full failed cycle there is still nothing to show.
        assertFalse(AdDestination.showInterstitial(activity, slot))
    }

    @Test
    fun appOpenAdEndsWithoutShowingAfterNoFill() {
        val app = RuntimeEnvironment.getApplication()
        AppGlobals.context = app
        // Online: the active network offers internet.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The shadow ConnectivityManager reports the INTERNET capability for the active network.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        val thread = AppOpenAdCache.failedHandlerThread
        // The thread must be started first: HandlerThread.getLooper returns null until the thread
        // is alive.
        thread.start()
        AppOpenAdCache.failedHandler = Handler(thread.looper)
        val manager = AppOpenManager()
        AppOpenAdCache.appOpenAd = manager

        AppOpenAdCache.loadAd(app, true, false, false, null)
        // Runs the no-fill answers and the immediate retries queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // The first request and its two immediate retries all got no fill; then it stops.
        assertEquals(3, AppOpenAdCache.adLoadFailCount)
        assertFalse(manager.isLoading)
        assertNull(manager.ad)
        var failed = false
        // onAdFailed is called before notifyWhenReady returns, since failed is checked right after
        // without idling the looper.
        AppOpenAdCache.notifyWhenReady(object : AppOpenAdCache.LoadCallback {
            override fun onAdLoaded(ad: AppOpenManager) {
                // Any ad offered here fails the test.
                throw AssertionError("no ad may be offered")
            }

            override fun onAdFailed() {
                failed = true
            }
        })
        assertTrue(failed)
        // No app-open ad was ever put on screen.
        assertFalse(manager.isShowing)
    }
}
