/*
 * Checks RateUsManager's stage rule on a bare FragmentActivity. Setting the stage to
 * RATE_PARSE_SUCCESS beforehand makes showRateDialog add a RateUsDialog, set showUs and raise the
 * stored custom show count to 1. resetStage then clears both the stage and showUs.
 */
package com.quanorel.player.iptv

import core.RateUsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.dialog.RateUsDialog

/** The rate-us rule: a stage left by another screen shows the dialog once, and the stage is cleared. */
@RunWith(RobolectricTestRunner::class)
class RateUsRuleTest {
    @Test
    fun stageShowsDialogThenClears() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The stage is written directly before the show call, since the show call reads it to
        // decide.
        RateUsManager.stage = RateUsManager.RateStage.RATE_PARSE_SUCCESS
        RateUsManager.showRateDialog(activity.supportFragmentManager, "trigger_2")
        // The dialog's fragment transaction is posted, so it only runs once the main looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(RateUsManager.showUs)
        assertTrue(activity.supportFragmentManager.fragments.any { it is RateUsDialog })
        // The count starts at 0 in a fresh sandbox, so 1 means exactly one showing.
        assertEquals(1, RateUsManager.prefs!!.sharedPreferences.getInt("rate_custom_show_times", 0))
        RateUsManager.resetStage()
        assertNull(RateUsManager.stage)
        assertFalse(RateUsManager.showUs)
    }
}
