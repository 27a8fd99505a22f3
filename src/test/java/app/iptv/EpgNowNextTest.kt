/*
 * Builds three guide programmes around the current time (ended, on air and next) and checks how
 * EpgProgramUtils chooses among them. It covers the current programme, the list from the current
 * one onward and the progress through the one on air. It also checks TextDateUtils' day label for
 * a programme that starts now. Times are stored as XMLTV-style strings, so every check passes
 * through parsing those strings.
 */
package app.iptv

import android.app.Application
import com.quanorel.player.iptv.bean.epg.EPGProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The guide's now/next as the channel rows and the player's list pick it from a channel's programmes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpgNowNextTest {
    /**
     * One day in milliseconds: 24 * 3600 * 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L
    /**
     * Read once per test instance, so every programme and the progress check share one reference
     * instant.
     */
    private val now = System.currentTimeMillis()

    /**
     * Formats start and stop the way XMLTV writes them. For example, start = 0 becomes
     * "19700101000000 +0000".
     */
    private fun program(title: String, start: Long, stop: Long) = EPGProgram().apply {
        // Locale.US keeps the digits ASCII whatever the default locale is, and UTC makes the
        // offset always +0000.
        val xmltv = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        programTitle = title
        startTime = xmltv.format(start)
        stopTime = xmltv.format(stop)
    }

    @Test
    fun programmeOnAirSinceYesterdayIsNowAndTheFollowingOneIsNext() {
        // The ended programme runs from three days ago to one day ago, the on-air one from one day
        // ago to one day ahead, and the next one from one day ahead to two days ahead.
        val ended = program("Ended", now - 3 * day, now - day)
        val onAir = program("On air", now - day, now + day)
        val next = program("Next", now + day, now + 2 * day)
        val utils = EpgProgramUtils()

        // The ended programme comes first in the list and must be skipped; the first programme
        // whose stop lies after now is chosen.
        assertEquals("On air", utils.findFirstValidProgram(listOf(ended, onAir, next))?.programTitle)
        // Only the ended programme is dropped, and the remaining programmes keep their input
        // order.
        assertEquals(listOf("On air", "Next"), utils.filterValidPrograms(listOf(ended, onAir, next))!!.map { it.programTitle })
        // onAir spans 2 days and now sits 1 day in, so the progress is 1/2 = 50%. The format drops
        // milliseconds, and the clock keeps moving, so the check allows a tolerance of 1.
        val progress = utils.getProgramProgress(onAir)
        assertTrue("progress $progress", progress in 0..100)
        assertEquals(50.0, progress.toDouble(), 1.0)
        // A programme that starts at now is labelled "Today".
        assertEquals("Today", TextDateUtils.parseDateInfo(program("Now", now, now).startTime!!)!!.showDate)

        // With no programme still running or yet to come, the result is null rather than the last
        // one.
        assertNull(utils.findFirstValidProgram(listOf(ended)))
    }
}
