/*
 * Shared singleton state: callers read and clear showUs and stage as plain fields. Both show
 * methods set showUs, raise and save a counter, set a shown flag and log the source before showing
 * anything. Each counter is saved right after it is raised, so the stored value matches the one
 * RateInfo holds in memory.
 */
package core

import android.app.Activity
import analytics.Analytics
import androidx.fragment.app.FragmentManager
import app.dialog.RateUsDialog
import app.timezone.AppPreferences
import com.google.android.play.core.review.ReviewManagerFactory
import manager.RateInfo

/**
 * When Home offers the rating prompt: other screens leave a [stage] (a playlist parsed, a channel
 * played), Home shows the prompt for it on its next resume and clears it. The counters are the
 * ones Splash resets (RateInfo).
 */
object RateUsManager {
    enum class RateStage { RATE_HOME, RATE_PARSE_SUCCESS, RATE_PLAY_SUCCESS }

    /**
     * Reads RateInfo on every access; when preferences are null, the counters still rise in memory
     * but nothing is saved.
     */
    val prefs: AppPreferences? get() = RateInfo.preferences

    /** A prompt is pending or showing. */
    var showUs = false
    var stage: RateStage? = null

    fun resetStage() {
        // Call this once the prompt is handled; while showUs stays true, a prompt counts as still
        // pending.
        showUs = false
        stage = null
    }

    /** The app's own five-star dialog. */
    fun showRateDialog(manager: FragmentManager, source: String) {
        showUs = true
        RateInfo.customShowTimes++
        prefs?.putInt(RateInfo.customShowTimes, "rate_custom_show_times")
        prefs?.putBoolean("rate_custom_showed_already", true)
        Analytics.logRateEvent(source)
        RateUsDialog().showWithSource(manager, source)
    }

    /** Google Play's in-app review flow. */
    fun showRateDirect(activity: Activity, source: String) {
        showUs = true
        RateInfo.systemShowTimes++
        prefs?.putInt(RateInfo.systemShowTimes, "rate_system_show_times")
        prefs?.putBoolean("rate_system_showed_already", true)
        Analytics.logRateEvent(source)
        val reviewManager = ReviewManagerFactory.create(activity)
        // The review request is asynchronous; if it fails, the flow is never launched, although
        // the counter, the flag and the log entry were already written.
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(activity, request.result)
            }
        }
    }
}
