package com.quanorel.player.iptv

import app.device.DeviceManager
import cast.bridge.CastProvider
import com.google.android.gms.cast.CastMediaControlIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's Application: its onCreate registers the Chromecast control, the only brand it lists. */
@RunWith(RobolectricTestRunner::class)
class AppCreateTest {
    @Test
    fun onCreateRegistersOnlyTheChromecastControl() {
        assertTrue(RuntimeEnvironment.getApplication() is IPTVApp)
        assertTrue(DeviceManager.scanners.isNotEmpty() && DeviceManager.scanners.all { it === CastProvider })
        assertEquals(
            CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID,
            CastProvider.params["PARAMS_CHROMECAST_CONTROLLER_CHROMECAST_APPLICATION_ID"]
        )
    }
}
