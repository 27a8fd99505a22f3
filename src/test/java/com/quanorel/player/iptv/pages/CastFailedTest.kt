/*
 * Drives a refused cast connection through a real DetailActivity. StandInCastReceiver is installed
 * into the application and the scanners are started, so DeviceManager holds one device.
 * failNextConnect is set just before CastViewModel.connect. The failure is caught through an
 * observeForever observer, which needs no lifecycle owner. The detail controller's play-result
 * handler is then called directly, and the dialog is looked up among the activity's fragments.
 */
package com.quanorel.player.iptv

import detail.callbacks.DetailController
import app.cast.CastManager
import app.device.DeviceManager
import app.dialog.CastFailedDialog
import castdevice.StandInCastReceiver
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import viewmodel.CastViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A connect that the device refuses: the picker's view model reports the failed device, no session
 * is kept, and the detail page's failed play result shows CastFailedDialog with its retry button.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CastFailedTest {
    @Test
    fun failedConnectShowsCastFailedDialog() {
        val app = RuntimeEnvironment.getApplication()
        StandInCastReceiver.install(app)
        val detail = Robolectric.buildActivity(DetailActivity::class.java).setup().get()
        // ViewModelProvider on the activity gives the same CastViewModel instance that the
        // activity's own code gets from it.
        val vm = ViewModelProvider(detail)[CastViewModel::class.java]
        var failed = false
        // Any emission sets the flag; the emitted value is not checked.
        vm.connectFailedDevice.observeForever { failed = true }
        DeviceManager.scanners.forEach { it.startScan() }
        settle(20) // device events go through DeviceManager's own thread, then post to the main thread

        // Set after the scan, immediately before the connect it is meant to refuse.
        StandInCastReceiver.failNextConnect = true
        // single() fails unless the scan found exactly one device.
        vm.connect(DeviceManager.getDevices().single())
        settle(20)
        assertTrue(failed)
        assertEquals(0, CastManager.sessions.size)

        // DetailController.handlePlayResult(failed = true) is what the player fragment calls on a failed play.
        DetailController(detail).handlePlayResult(true, "connect failed", null)
        settle(20)
        // single() fails if the dialog was added zero times or more than once.
        val shown = detail.supportFragmentManager.fragments.filterIsInstance<CastFailedDialog>().single()
        // A non-null binding that holds the retry button shows the dialog's view was created.
        assertNotNull(shown.binding?.btnCastRetry)
    }
}
