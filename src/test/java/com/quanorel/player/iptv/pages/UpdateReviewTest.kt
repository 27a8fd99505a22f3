/*
 * Opens Home on the real Play in-app update and review libraries, with an installed version of 42
 * and the first-entry review prompt turned on in the config. After the looper idles, the logs are
 * read once. They must show a failed update info request, and no last version may be stored under
 * UPDATER. On the review side, showUs is set, the system show count is 1, the review request is
 * logged, nothing is started and Home does not finish.
 */
package com.quanorel.player.iptv

import android.os.Looper
import app.cache.CacheUtils
import com.quanorel.player.iptv.ui.page.HomeActivity
import core.RateUsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog

/**
 * Home's in-app update check and first-entry review prompt run on the real Play libraries.
 * With no Play Store here the update check ends with no update (nothing started, no version kept)
 * and the review request ends without anything shown; Home stays.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateReviewTest {
    @Test
    fun updateEndsWithNoUpdateAndReviewEnds() {
        val app = RuntimeEnvironment.getApplication()
        // installed version 42, none kept yet: Home checks for an update
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 42
        // the config map (what the test_firebase_configs asset fills) turns the first-entry review prompt on
        CacheUtils.configValues = hashMapOf("iptv_rate_push_1" to "true")
        // Without configReady set, the map above would not be taken as the loaded config.
        CacheUtils.configReady = true
        // Home needs a stored current playlist to open on.
        storeHomePlaylist()
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: Home's animations never end
        // Building Home starts both the update check and the review prompt.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Idling lets the Play tasks' callbacks and the logging run before the logs are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Takes one snapshot of the logged messages; later logging does not show up in this list.
        val logs = ShadowLog.getLogs().map { it.msg }

        // update: the info request fails (no Play Store), the app logs it and starts no update flow
        assertTrue(logs.any { it.startsWith("requestUpdateInfo failed -9") })
        // With no update info, SP_LAST_VERSION is never written.
        assertFalse(app.getSharedPreferences("UPDATER", 0).contains("SP_LAST_VERSION"))
        // review: the prompt is counted and the review requested; the request ends and nothing is launched
        assertTrue(RateUsManager.showUs)
        // The system show count starts at 0, so 1 means the prompt was shown exactly once.
        assertEquals(1, RateUsManager.prefs!!.sharedPreferences.getInt("rate_system_show_times", 0))
        assertTrue(logs.any { it.endsWith("requestInAppReview (${app.packageName})") })
        // Nothing was started from Home, and reading the queue also empties it.
        assertNull(shadowOf(home).nextStartedActivity)
        assertFalse(home.isFinishing)
    }
}
