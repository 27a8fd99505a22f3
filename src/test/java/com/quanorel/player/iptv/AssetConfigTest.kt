/*
 * Checks that values from the test_firebase_configs asset, read at app start under
 * TestAssetsRunner, reach the config readers. CacheUtils must hold the raw value and be marked
 * ready right away. After the main looper drains, getConfigBoolean and RemoteConfigFlags must
 * return the asset's values, including a list value.
 */
package com.quanorel.player.iptv

import android.os.Looper
import app.cache.CacheUtils
import app.iptv.RemoteConfigFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * A developer's test_firebase_configs asset overrides the remote config. IPTVApp reads it at
 * start; once the fetch has ended its values reach the readers in place of the XML defaults.
 */
@RunWith(TestAssetsRunner::class)
class AssetConfigTest {
    @Test
    fun assetValuesReachTheirReaders() {
        assertEquals("true", CacheUtils.configValues!!["iptv_rate_push_2"]) // the XML default is false
        assertTrue(CacheUtils.configReady)
        // Runs the work left posted on the main looper so that the end of the fetch has been
        // handled before the readers are asked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(CacheUtils.getConfigBoolean("iptv_rate_push_2"))
        assertTrue(RemoteConfigFlags.isMobileRatePush2)
        // A list value from the asset comes back as an ordered list of strings.
        assertEquals(listOf("roku", "firetv"), RemoteConfigFlags.promotionDrawerOrder)
    }
}
