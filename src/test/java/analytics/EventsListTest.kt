/*
 * Swaps in a fake analytics manager that records event names and fires two events through app
 * code. It then shows the tester events dialog and checks its rows and the second event's
 * parameter line.
 */
package analytics

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.transfer.send.BackClickAction
import market.AnalyticsHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remote.common.databinding.ItemEventsBinding
import remote.common.tester.EventsListDialog

/**
 * Events logged by the app's own calls reach the analytics manager and the tester events list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventsListTest {
    @Test
    fun loggedEventsShowInEventsList() {
        val sent = mutableListOf<String>()
        // Set before any event is logged, so both events land in sent.
        AnalyticsHolder.analyticsManager = object : AnalyticsManager() {
            override fun logEvent(eventName: String, bundle: Bundle?) { sent.add(eventName) }
            override fun uploadGDPRPurposeConsentString(purposeConsents: String) = false
        }
        // Expected to log p2t_main_click_back with a null argument.
        BackClickAction(null).invoke()
        // The source is set before logging, so commonParams carries source M3U, which is checked
        // at the end.
        Analytics.setSource(Analytics.AnalyticsSource.M3U)
        Analytics.logEvent("delete_playlist", Analytics.commonParams())
        assertEquals(listOf("p2t_main_click_back", "delete_playlist"), sent)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = EventsListDialog()
        dialog.show(activity.supportFragmentManager, "events")
        // Runs the queued fragment transaction so the dialog and its binding exist.
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.binding!!.rvList
        // Robolectric does not lay out the list by itself; measuring and laying it out by hand
        // makes the RecyclerView create its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        val rows = (0 until list.childCount).map { ItemEventsBinding.bind(list.getChildAt(it)) }
        assertEquals(listOf("p2t_main_click_back", "delete_playlist"), rows.map { it.tvEventsId.text.toString() })
        // The second row holds delete_playlist, whose nested parameter list needs its own layout
        // pass.
        val params = rows[1].rvParams
        params.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        params.layout(0, 0, 1000, 500)
        assertEquals("- source: M3U", (params.getChildAt(0) as TextView).text.toString())
    }
}
