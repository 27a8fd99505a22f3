/*
 * Builds TroubleshootActivity and lays out its list by hand so view holders exist. It then clicks
 * the second question's title twice, reading the open state from the activity's questions list
 * rather than from the views.
 */
package com.quanorel.player.iptv

import android.os.Looper
import android.view.View
import com.quanorel.player.iptv.ui.page.TroubleshootActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The FAQ page: the first question starts open; a tap on a question's title opens it, a second tap closes it. */
@RunWith(RobolectricTestRunner::class)
class FaqExpandTest {
    @Test
    fun questionExpandsAndCollapses() {
        val page = Robolectric.buildActivity(TroubleshootActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = page.binding.rcvList
        // A RecyclerView binds no rows until it is measured and laid out; 1080 by 1920 leaves room
        // for the first two.
        val layOut = { list.measure(0, 0); list.layout(0, 0, 1080, 1920) }
        layOut()
        // At least two questions are needed, since index 1 is the one toggled.
        assertTrue(page.questions.size >= 2)
        assertTrue(page.questions[0].isChecked)
        assertFalse(page.questions[1].isChecked)
        // Laid out again before each lookup, so the holder at position 1 reflects the previous
        // click's change.
        val title = { layOut(); list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.view_title_click) }
        title().performClick()
        assertTrue(page.questions[1].isChecked)
        title().performClick()
        assertFalse(page.questions[1].isChecked)
    }
}
