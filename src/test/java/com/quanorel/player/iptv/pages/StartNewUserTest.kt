package com.quanorel.player.iptv

import android.os.Looper
import app.ads.AdConfig2
import app.ads.AppOpenAdCache
import app.cache.CacheUtils
import app.iptv.ConsentManager
import app.ui.callback2.SplashStartHandler
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.ConsentInformation
import com.quanorel.player.iptv.ui.page.LanguageSelectActivity
import com.quanorel.player.iptv.ui.page.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/**
 * A new user's start with the app-open ad on in the config: IPTVApp, then the splash asks consent
 * (not required), requests the app-open ad (no fill), counts down and opens the language page.
 */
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
        // Online, and the config map (what the test_firebase_configs asset fills) turns the app-open ad on;
        // the config fetch then reloads the ad switches.
        goOnline()
        CacheUtils.configValues = hashMapOf("iptv_open_app_ad" to "true")
        CacheUtils.configReady = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdConfig2.adsEnabled && AdConfig2.openAppAdEnabled)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Consent: the info update answers "not required", so no form is kept or shown.
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, ConsentManager.consentInfo!!.consentStatus)
        assertNull(ConsentManager.consentForm)
        // The countdown is 8 s while the app-open ad may load; the request and its two retries get no fill.
        assertEquals(8000L, splash.splashDuration)
        assertEquals(3, AppOpenAdCache.adLoadFailCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(LanguageSelectActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        // A consent form that closes with an error stops the countdown, and the splash still moves on at once.
        ConsentManager.consentForm = ConsentForm { _, listener -> listener.onConsentFormDismissed(FormError(FormError.ErrorCode.INTERNAL_ERROR, "internal error")) }
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        SplashStartHandler(again).startIfReady()
        assertEquals(LanguageSelectActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
