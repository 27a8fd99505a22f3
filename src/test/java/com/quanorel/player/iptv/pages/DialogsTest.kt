/*
 * Runs through the app's dialogs in a single test, so each step's stored state carries into the
 * next: the disclaimer agreement, the notification-permission flag and the rated flag. Clicks are
 * followed by idle, which runs the main looper's due tasks, or on Home by tick, which moves the
 * clock. deny answers the activity's latest permission request as refused, and shown finds a
 * dialog by type. Order matters: the disclaimer is agreed before the second local-file click, and
 * the notification flag is reset before each step that needs the request dialog.
 */
package com.quanorel.player.iptv

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog.AgainPermissionDialog
import app.dialog.ContactUsDialog
import app.dialog.DeleteConfirmDialog
import app.dialog.RateUsDialog
import app.dialog.RequestPermissionDialog
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.LeftMenuFragment
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The app's dialogs open where the app opens them and their buttons do what they say. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * Runs only tasks that are already due, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // Home: frames run as the clock moves
    /**
     * !! fails if the app has no prefs.
     */
    private val prefs get() = IPTVApp.instance.prefs!!
    /**
     * Replays the latest request's code and names with one PERMISSION_DENIED result, which fits
     * the single permission each request here asks for.
     */
    private fun deny(activity: FragmentActivity) = shadowOf(activity).lastRequestedPermission.let {
        activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
    }

    @Test
    fun dialogsOpenAndTheirButtonsAct() {
        // Disclaimer: the first "local file" asks; continue stores the agreement and goes on to the media permission.
        val page = Robolectric.buildActivity(AddNewUrlPage::class.java).setup().get()
        page.binding.playlistAddLocal.performClick()
        idle()
        assertTrue(page.disclaimerDialog!!.isAdded)
        page.disclaimerDialog!!.binding!!.disclaimerBtnContinue.performClick()
        idle()
        assertFalse(page.disclaimerDialog!!.isAdded)
        assertTrue(prefs.sharedPreferences.getBoolean("DISCLAIMER_USER_AGREED", false))
        // single() also asserts that the request asked for exactly one permission.
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, shadowOf(page).lastRequestedPermission.requestedPermissions.single())
        // a refused permission: DeleteConfirmDialog, whose confirm opens the app's system settings page
        deny(page)
        // The refused-permission prompt; its tvDelete button is the confirm.
        val confirm = page.supportFragmentManager.fragments.filterIsInstance<DeleteConfirmDialog>().single()
        // addPlaylistViewHide shows while the prompt is up and is gone once it is confirmed.
        assertEquals(View.VISIBLE, page.binding.addPlaylistViewHide.visibility)
        confirm.binding!!.tvDelete.performClick()
        idle()
        val settings = shadowOf(page).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent names this package through a package: URI.
        assertEquals("package:" + page.packageName, settings.dataString)
        assertEquals(View.GONE, page.binding.addPlaylistViewHide.visibility)
        // the second "local file" is not asked again: straight to the permission
        val asked = shadowOf(page).lastRequestedPermission
        page.binding.playlistAddLocal.performClick()
        idle()
        assertFalse(page.disclaimerDialog!!.isAdded)
        assertNotSame(asked, shadowOf(page).lastRequestedPermission)

        // Notification permission before casting (API 35), from the player's cast button: cancel → on to the
        // device picker without it; OK (a fresh install) → the system is asked.
        val player = Robolectric.buildActivity(PlayerActivity::class.java, Intent(page, PlayerActivity::class.java)
            .putExtra("play_item", M3UItem().apply { channelName = "News"; streamURL = "http://127.0.0.1:9/n.ts" })).setup().get()
        // singleOrNull gives null both when the dialog is absent and when more than one is
        // attached.
        fun <T> shown(activity: FragmentActivity, type: Class<T>) = activity.supportFragmentManager.fragments.filterIsInstance(type).singleOrNull()
        player.castButton.performClick(); idle()
        shown(player, RequestPermissionDialog::class.java)!!.binding!!.btnCancel.performClick(); idle()
        assertEquals(null, shown(player, RequestPermissionDialog::class.java))
        assertTrue(player.castDialog!!.isAdded)
        // Reset so the next tap shows the request dialog again instead of going straight to the
        // picker.
        prefs.putBoolean("HAS_REQUEST_NOTIFICATION_PERMISSION", false)
        player.castButton.performClick(); idle()
        shown(player, RequestPermissionDialog::class.java)!!.binding!!.btnOk.performClick(); idle()
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(player).lastRequestedPermission.requestedPermissions.single())
        // The ask-again dialog follows a refusal of the request that the detail player's cast button asks for.
        val movie = XteamStreamItem().apply { streamId = 1; name = "Movie"; streamType = "movie"; severUrl = "http://127.0.0.1:9"; userName = "u" }
        val detail = Robolectric.buildActivity(DetailActivity::class.java, Intent(page, DetailActivity::class.java).putExtra("play_item", movie)).setup().get()
        // Each call resets the flag, taps the detail page's cast control, accepts the request
        // dialog and refuses the system request, which leaves the ask-again dialog up; !! fails if
        // it is not shown.
        fun refusedOnDetail(): AgainPermissionDialog {
            prefs.putBoolean("HAS_REQUEST_NOTIFICATION_PERMISSION", false)
            detail.findViewById<View>(R.id.iptv_exo_cast).performClick(); idle()
            shown(detail, RequestPermissionDialog::class.java)!!.binding!!.btnOk.performClick(); idle()
            deny(detail)
            return shown(detail, AgainPermissionDialog::class.java)!!
        }
        // its cancel → on without it (no device found yet: the toast); its OK → the system is asked again
        refusedOnDetail().binding!!.btnCancel.performClick(); idle()
        assertEquals(null, shown(detail, AgainPermissionDialog::class.java))
        // Compared against the string resource, not a literal.
        assertEquals(detail.getString(R.string.no_device_found_tips), ShadowToast.getTextOfLatestToast())
        val again = refusedOnDetail()
        // Saved so that pressing OK can be shown to make a new request.
        val refused = shadowOf(detail).lastRequestedPermission
        again.binding!!.btnOk.performClick(); idle()
        assertEquals(null, shown(detail, AgainPermissionDialog::class.java))
        assertNotSame(refused, shadowOf(detail).lastRequestedPermission)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(detail).lastRequestedPermission.requestedPermissions.single())
        // Rate us from Home's drawer: 2 stars → the feedback mail; 5 stars → the store page; either way no more asking.
        storeHomePlaylist()
        ShadowChoreographer.setPaused(true) // Home's animations never end
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // The drawer fragment is found by its container id in Home's layout.
        val menu = home.supportFragmentManager.findFragmentById(R.id.left_menu_fragment) as LeftMenuFragment
        // Opens the rate dialog, taps starViews[stars - 1] (rate(2) taps index 1), confirms, and
        // returns the intent the confirm started.
        fun rate(stars: Int): Intent {
            menu.binding!!.viewScoreClick.performClick(); tick()
            val dialog = menu.childFragmentManager.fragments.filterIsInstance<RateUsDialog>().single()
            dialog.starViews[stars - 1].performClick()
            dialog.binding!!.tvConfirm.performClick(); tick()
            assertFalse(dialog.isAdded)
            return shadowOf(home).nextStartedActivity
        }
        // Only 2 and 5 stars are tried: 2 gives a mailto intent and 5 gives the store page.
        assertEquals("mailto", rate(2).data!!.scheme)
        assertEquals("https://play.google.com/store/apps/details?id=" + home.packageName, rate(5).dataString)
        // Set by either path, so after both calls it must be true.
        assertTrue(prefs.sharedPreferences.getBoolean("CUSTOM_RATE_RATE_ALREADY", false))

        // Contact us on a TV: the drawer entry opens ContactUsDialog.
        RuntimeEnvironment.setQualifiers("+television")
        menu.binding!!.viewContactUsClick.performClick(); tick()
        val contact = menu.childFragmentManager.fragments.filterIsInstance<ContactUsDialog>().single()
        // Checks only that the shown address contains an @.
        assertTrue(contact.binding!!.tvContactUsEmailAddress.text.contains("@"))
    }
}
