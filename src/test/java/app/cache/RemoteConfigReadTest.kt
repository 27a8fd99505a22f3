package app.cache

import android.app.Application
import android.os.Looper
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
        CacheUtils.config = manager
        CacheUtils.configValues = hashMapOf("iptv_rate_push_2" to "true", "iptv_promotion_drawer_order" to "firetv, roku")
        CacheUtils.configReady = true

        assertEquals("false", manager.getAll()["iptv_rate_push_2"])
        assertFalse(CacheUtils.getConfigBoolean("iptv_rate_push_2"))

        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(CacheUtils.getConfigBoolean("iptv_rate_push_2"))
        assertTrue(RemoteConfigFlags.isMobileRatePush2)
        assertEquals(listOf("firetv", "roku"), RemoteConfigFlags.promotionDrawerOrder)
    }
}
