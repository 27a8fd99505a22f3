/*
 * Runs under the manifest's Application, since no Config overrides it, so IPTVApp.onCreate has
 * already run when the test starts. The test then checks what that start left in DeviceManager and
 * CastProvider: which scanners are registered and the receiver application id parameter.
 */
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
import org.robolectric.annotation.GraphicsMode

/** The manifest's Application: its onCreate registers the Chromecast control, the only brand it lists. */
// IPTVApp starts the app's single threads (databases, devices), so it needs a sandbox that the tests
// on android.app.Application have not used; native graphics gives it one, as for AppStart.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppCreateTest {
    @Test
    fun onCreateRegistersOnlyTheChromecastControl() {
        // Would fail if Robolectric had built a plain Application instead.
        assertTrue(RuntimeEnvironment.getApplication() is IPTVApp)
        // isNotEmpty is needed because all { } is true for an empty list.
        assertTrue(DeviceManager.scanners.isNotEmpty() && DeviceManager.scanners.all { it === CastProvider })
        assertEquals(
            CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID,
            CastProvider.params["PARAMS_CHROMECAST_CONTROLLER_CHROMECAST_APPLICATION_ID"]
        )
    }
}
