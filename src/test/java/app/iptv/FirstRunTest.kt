/*
 * Runs the startup flag logic twice within one test, with the language-guide key stored between
 * the runs, to follow one install from first start to second start. It uses the Robolectric
 * application's shared preferences, which keep what was written for the rest of the test.
 */
package app.iptv

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import utils.AppGlobals

/**
 * The start's choice of the first page as AppStartupState gives it to Splash: a new user gets the
 * language page; once "go on" has stored language_new_guide, the next start skips it for the
 * welcome page, and the same install is no longer new.
 * (Application.class until IPTVApp compiles; IPTVApp sets AppGlobals.context.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirstRunTest {

    @Test
    fun languagePageOnceThenWelcome() {
        val app = RuntimeEnvironment.getApplication()
        // Set before initOnStartup, as the app sets it before anything reads preferences.
        AppGlobals.context = app

        // On first start the preferences are empty, so the install counts as new and is sent to
        // the language page.
        AppStartupState.initOnStartup(app)
        assertTrue(AppStartupState.isNewUserFlag())
        assertTrue(AppStartupState.isLanguageUserFlag())

        // what the language page's "go on" (ActionClickListener kind 1) stores
        AppStartupState.getPrefs()?.putBoolean("language_new_guide", true)

        // The second start reads the key stored above. If getPrefs() had returned null nothing
        // would have been stored, and the assertions below would fail.
        AppStartupState.initOnStartup(app)
        assertFalse(AppStartupState.isNewUserFlag())
        assertFalse(AppStartupState.isLanguageUserFlag())
        assertTrue(AppStartupState.isWelcomeUserFlag())
    }
}
