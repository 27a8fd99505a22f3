/*
 * Works out at start-up, from the version code kept in the iptv_sp prefs, whether this run is a
 * fresh install or an upgrade, and which first-run pages are still due. initOnStartup must run
 * before the flags are read, and isReady tells whether it has.
 */
package app.iptv

import android.content.Context
import android.os.Build
import app.network.SubscriptionManager
import app.timezone.AppPreferences
import utils.AppGlobals

/**
 * What this start is: a fresh install, an upgrade or a returning user (from the version code kept
 * in the app's prefs), and the first-run pages still due (language page, welcome page).
 */
object AppStartupState {

    var isFreshInstall = false
    var isUpgrade = false
    var isShowWelcome = false

    /** Entries to the home page in this process. */
    var lastVersion = 0

    private var ready = false
    /**
     * A new AppPreferences is made on every read of store.
     */
    private val store: AppPreferences get() = AppPreferences(AppGlobals.context, "iptv_sp")

    /** The app's own prefs file ("iptv_sp"), the one IPTVApp.prefs also opens. */
    fun getPrefs(): AppPreferences? = store

    fun getConfig(): AppPreferences? = getPrefs()

    fun initOnStartup(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val versionCode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt()
            else @Suppress("DEPRECATION") info.versionCode
        // -1 means no version code has been stored yet.
        val stored = store.sharedPreferences.getInt("app_version_code", -1)
        isFreshInstall = stored == -1
        // A stored 5 with a current 7 gives an upgrade; a stored 7 with a current 7, or a stored 7
        // with a current 6, gives neither flag.
        isUpgrade = stored in 0 until versionCode
        // Read once here, so a later write of add_url_activity_new_guide changes
        // isWelcomeUserFlag() but not this field.
        isShowWelcome = isWelcomeUserFlag()
        // The current code is written after the comparison, so the next start sees neither a fresh
        // install nor an upgrade.
        store.putInt(versionCode, "app_version_code")
        ready = true
    }

    fun isReady(): Boolean = ready

    fun isNewUserFlag(): Boolean = isFreshInstall

    fun isUpgradeFlag(): Boolean = isUpgrade

    /** The install-age marker is checked once per install. */
    fun needsMigrationFlag(): Boolean = isFreshInstall

    /** The language page is due until its "go on" stores language_new_guide. */
    fun isLanguageUserFlag(): Boolean =
        !store.sharedPreferences.getBoolean("language_new_guide", false)

    /** The welcome page is due until the home page stores add_url_activity_new_guide. */
    fun isWelcomeUserFlag(): Boolean =
        !store.sharedPreferences.getBoolean("add_url_activity_new_guide", false)

    /** A returning user opens on the Pro page when remote config asks for it and Pro is not bought. */
    fun shouldShowIntro(): Boolean =
        SubscriptionManager.jumpOnStartup && SubscriptionManager.isProEnabled() && !SubscriptionManager.isDebugMode()
}
