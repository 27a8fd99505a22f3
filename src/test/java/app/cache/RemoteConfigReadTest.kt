/*
 * Checks how CacheUtils reads remote config: the XML defaults before a fetch result and the
 * injected test map after it. It also checks the flag objects that are loaded from either source.
 */
package app.cache

import android.app.Application
import android.os.Looper
import app.ads.AdConfig2
import app.iptv.RemoteConfigFlags
import app.iptv.RemoteConfigListener
import com.quanorel.player.iptv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.network.SubscriptionManager
import remote.market.google.config.ConfigManagerGP

/**
 * Remote config as IPTVApp sets it up: ConfigManagerGP over the defaults XML in CacheUtils.config, the
 * asset's test map in CacheUtils.configValues/configReady. Reads give the XML defaults until a fetch
 * has succeeded; from then on the test map wins, and RemoteConfigListener reloads the flags from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigReadTest {

    @Test
    fun testMapWinsOverXmlDefaultsOnceFetched() {
        val manager = ConfigManagerGP(R.xml.remote_config_defaults)
        manager.registerOnFetchResultListener(RemoteConfigListener())
        // The listener is registered before the main looper runs, so the fetch result reaches it.
        CacheUtils.config = manager
        CacheUtils.configValues = hashMapOf("iptv_rate_push_2" to "true", "iptv_promotion_drawer_order" to "firetv, roku")
        CacheUtils.configReady = true

        // Before the looper runs no fetch has completed, so the XML default false is read although
        // configReady is set.
        assertEquals("false", manager.getAll()["iptv_rate_push_2"])
        assertFalse(CacheUtils.getConfigBoolean("iptv_rate_push_2"))

        // Running the queued main-thread work completes the fetch and fires the listener.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(CacheUtils.getConfigBoolean("iptv_rate_push_2"))
        assertTrue(RemoteConfigFlags.isMobileRatePush2)
        // The comma-and-space value is split and trimmed into two entries.
        assertEquals(listOf("firetv", "roku"), RemoteConfigFlags.promotionDrawerOrder)
    }

    /** With no fetch, the XML defaults give the code's own initial values: ads, Pro and the phone-to-TV entrance on. */
    @Test
    fun xmlDefaultsAreTheCodesOwnValues() {
        // Only the XML defaults are installed; each loader below reads them through
        // CacheUtils.config, so it must be set first.
        CacheUtils.config = ConfigManagerGP(R.xml.remote_config_defaults)
        AdConfig2.init()
        SubscriptionManager.loadConfig()
        RemoteConfigFlags.load()
        assertTrue(AdConfig2.openAppAdEnabled && AdConfig2.chooseNativeAd && AdConfig2.recentBannerAdEnabled && AdConfig2.visitRecentInterstitialAdEnabled)
        // The four numeric defaults, compared in the listed order.
        assertEquals(listOf(5, 4, 3, 2), with(AdConfig2) { listOf(failedInterstitialPositionNumber, clickPlayAdInterstitialNumber, singleInterstitialLoadTimeWhenSwitch, interstitialVisitRequestMax) })
        assertTrue(SubscriptionManager.isProEnabled() && RemoteConfigFlags.isP2tEntranceEnabled)
        assertFalse(SubscriptionManager.jumpOnStartup || RemoteConfigFlags.isPromotionDrawerEnabled)
    }
}
