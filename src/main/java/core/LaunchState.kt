/*
 * A thin wrapper that leaves the decision to AppStartupState's language user flag.
 */
package core

import app.iptv.AppStartupState

/** Whether this start opens on the language page (IPTVApp preloads its native ad then). */
object LaunchState {
    fun shouldShowLanguagePage(): Boolean = AppStartupState.isLanguageUserFlag()
}
