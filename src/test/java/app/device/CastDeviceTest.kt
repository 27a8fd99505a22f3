/*
 * Checks device discovery and connection end to end through DeviceManager and CastProvider, with
 * StandInCastReceiver installed in place of the app's session listeners. setUp resets
 * DeviceManager's shared state, collects every ConnectEventMessage into events, sets the receiver
 * application id, registers and initialises the provider, starts every scanner and then drains the
 * main looper. The single test then walks one device through a failed connect, a good connect and
 * a disconnect. After each step it idles the main looper before it reads DeviceManager, because
 * DeviceManager.handler runs on that looper and nothing posted to it runs until the test idles it.
 */
package app.device

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.callbacks3.DeviceBrand
import cast.bridge.CastProvider
import castdevice.StandInCastReceiver
import com.google.android.gms.cast.CastMediaControlIntent
import device.discovery.ConnectEventMessage
import device.discovery.ConnectFailure
import device.discovery.ConnectState
import device.discovery.DeviceListener
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import utils.AppGlobals

/** Discovery and connect through DeviceManager and CastProvider, with the stand-in Chromecast on the LAN. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CastDeviceTest {
    /**
     * Every message DeviceManager hands its listeners, in arrival order, so a step's outcome is
     * read from the end of the list.
     */
    private val events = ArrayList<ConnectEventMessage>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppGlobals.context = app
        // The handler is bound to the main looper, so anything DeviceManager posts through it
        // waits until the test calls idle().
        DeviceManager.handler = Handler(Looper.getMainLooper())
        // DeviceManager holds its lists in shared static state, so leftover devices are cleared
        // before the scan fills them again.
        DeviceManager.devices.clear()
        DeviceManager.eventListeners.add(DeviceListener { events.add(it) })
        StandInCastReceiver.install(app) // it holds the app's session listeners, as Play services would
        // What IPTVApp does for Chromecast
        CastProvider.setParam(
            "PARAMS_CHROMECAST_CONTROLLER_CHROMECAST_APPLICATION_ID",
            CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID
        )
        DeviceManager.addDeviceType(CastProvider)
        // Run synchronously with the same default receiver id that was set as the provider's
        // parameter.
        CastInitTask(app, CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID).run()
        DeviceManager.scanners.forEach { it.startScan() }
        // Drains the main looper so that the discovery results posted by the scan are in
        // DeviceManager before the test reads getDevices().
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** One test: MediaRouter's process-wide state does not survive Robolectric's reset between tests. */
    @Test
    fun scanFailedConnectConnectAndDisconnect() {
        val found = DeviceManager.getDevices()
        // The receiver advertises exactly one device, and it must show up by its friendly name
        // with the cast brand.
        assertEquals(listOf("Living Room TV"), found.map { it.friendlyName })
        assertEquals(DeviceBrand.CHROMECAST, found[0].brand)

        // Arms the receiver so that the next connect attempt fails. The outcome should be an ERROR
        // message carrying CONNECT_FAILED, with no device in the CONNECTED state.
        StandInCastReceiver.failNextConnect = true
        CastProvider.add(found[0].rawDevice)
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, the failure is the newest message, so last() reads it without filtering.
        val error = events.last()
        assertEquals(ConnectEventMessage.NetworkType.ERROR, error.type)
        assertEquals(ConnectFailure.CONNECT_FAILED, error.data)
        assertEquals(0, DeviceManager.getDevices(ConnectState.CONNECTED).size)

        // A retry with the same rawDevice must connect, which leaves exactly one CONNECTED device.
        CastProvider.add(found[0].rawDevice)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, DeviceManager.getDevices(ConnectState.CONNECTED).size)
        // Filtering on DEVICE_STATUS skips any later message of another type, so this reads the
        // newest status report.
        assertEquals(ConnectState.CONNECTED, events.last { it.type == ConnectEventMessage.NetworkType.DEVICE_STATUS }.data)

        // After a remove, the device stays in the list but shows DISCONNECTED, and the receiver no
        // longer holds a session.
        CastProvider.remove(found[0].rawDevice)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConnectState.DISCONNECTED, DeviceManager.getDevices()[0].status)
        assertEquals(null, StandInCastReceiver.session)
    }
}
