/*
 * Walks the Settings rows of SettingActivity with subscriptions on sale and no purchase. About us
 * adds a VersionDialog. Terms and privacy start views of their URLs. The visible Pro row starts
 * ProActivity. On a fresh page, restore shows a spinner and, after its wait, a toast saying
 * nothing was restored. Manage subscription then opens a VersionDialog with MANAGE. Each
 * nextStartedActivity call takes the next queued start, so the checks must follow the click order.
 */
package com.quanorel.player.iptv

import android.os.Looper
import android.view.View
import app.dialog.VersionDialog
import app.network.SubscriptionManager
import com.quanorel.player.iptv.ui.page.Constants
import com.quanorel.player.iptv.ui.page.ProActivity
import com.quanorel.player.iptv.ui.page.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings rows reach their targets: about us, terms, privacy, Pro, a restore with no
 * purchase, manage subscription. */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {
    @Test
    fun rowsReachTheirTargets() {
        // the remote config sells subscriptions; the user has none
        SubscriptionManager.allProEnabled = true
        // A var, because the second half of the test replaces it with a freshly built page.
        var page = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        page.binding.llAboutUs.performClick()
        // The dialog's fragment transaction is posted and only runs once the looper idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.supportFragmentManager.fragments.any { it is VersionDialog })

        page.binding.llTermsUse.performClick()
        // Reading nextStartedActivity removes that intent from the queue, so the privacy check
        // below sees only its own start.
        assertEquals(Constants.TERMS_USE_URL, shadowOf(page).nextStartedActivity.data.toString())
        page.binding.llPrivacyPolicy.performClick()
        assertEquals(Constants.PRIVACY_POLICY_URL, shadowOf(page).nextStartedActivity.data.toString())

        // unpaid: the Pro row is offered
        assertEquals(View.VISIBLE, page.binding.llPro.visibility)
        page.binding.llPro.performClick()
        // The !! fails the test if the started intent names no component.
        assertEquals(ProActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        // a fresh page: restore is ignored while the about-us dialog shows
        page = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // On the fresh page no dialog is showing, so restore starts and shows its loading view.
        page.binding.llSubRestore.performClick()
        assertEquals(View.VISIBLE, page.binding.restoreIvLoading.visibility)
        // Moving the clock 4 s lets the restore wait run out, so the loading view hides and the
        // failure toast is shown.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        assertEquals(View.GONE, page.binding.restoreIvLoading.visibility)
        assertEquals(page.getString(R.string.toast_restore_failed_or_no_subscription), ShadowToast.getTextOfLatestToast())
        // manage subscription opens the version dialog, told it is for managing
        page.binding.llSubManager.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one VersionDialog exists, which on this fresh page is the
        // manage one.
        val manage = page.supportFragmentManager.fragments.filterIsInstance<VersionDialog>().single()
        assertEquals(VersionDialog.MANAGE, manage.requireArguments().getInt(VersionDialog.KEY))
    }
}
