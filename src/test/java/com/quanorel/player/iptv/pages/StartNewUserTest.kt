package com.quanorel.player.iptv

import android.os.Looper
import com.quanorel.player.iptv.ui.page.LanguageSelectActivity
import com.quanorel.player.iptv.ui.page.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** A new user's start: IPTVApp, then the splash counts down and opens the language page. */
// IPTVApp.onCreate starts the database threads once per sandbox, so this class takes its own
// sandbox (the instrumented package only makes the sandbox key differ from AppCreateTest's).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["app.iptv"])
class StartNewUserTest {
    @Test
    fun newUserStartOpensTheLanguagePage() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is IPTVApp)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The countdown is 3 s, or 8 s while an app-open ad may load (the ad stand-ins never fill).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(LanguageSelectActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
