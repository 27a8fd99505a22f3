/*
 * Picks Spanish on LanguageSelectActivity and checks that going on starts AddUrlActivity and
 * stores "es" under language_type in the iptv_sp preferences. SplashActivity is then started and
 * must come up in Spanish and lead to AddUrlActivity again. Both halves run in one sandbox, so the
 * stored preference carries over from the first page to the second start.
 */
package com.quanorel.player.iptv

import android.content.Context
import android.os.Looper
import android.view.View
import com.quanorel.player.iptv.ui.page.AddUrlActivity
import com.quanorel.player.iptv.ui.page.LanguageSelectActivity
import com.quanorel.player.iptv.ui.page.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** A language chosen on the language page is kept, and the next start skips that page. */
// Own sandbox, as in StartNewUserTest (IPTVApp.onCreate runs once per sandbox).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["app.base"])
class LanguageKeptTest {
    @Test
    fun chosenLanguageIsKeptAndTheNextStartOpensTheWelcomePage() {
        val app = RuntimeEnvironment.getApplication()
        val looper = shadowOf(Looper.getMainLooper())
        val page = Robolectric.buildActivity(LanguageSelectActivity::class.java).setup().get()
        val list = page.binding.rcvLanguage
        // The list is measured and laid out by hand at 1080 × 4000 so every language row gets a
        // view holder; without a layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Tap the "Español" row, then "go on".
        val row = page.languages.indexOfFirst { it.value == LanguageSelectActivity.LanguageOption.LANGUAGE_ES }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        page.binding.btnGoOn.performClick()
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(AddUrlActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        val prefs = app.getSharedPreferences("iptv_sp", Context.MODE_PRIVATE)
        assertEquals("es", prefs.getString("language_type", ""))

        // The next start (no playlist yet): the welcome page, in the kept language.
        shadowOf(app).clearNextStartedActivities()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The locale is read before the looper moves, so it must already be applied when the
        // splash is created.
        assertEquals("es", splash.resources.configuration.locales[0].language)
        // Ten seconds of clock cover the splash's wait before it starts the next page.
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(AddUrlActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
