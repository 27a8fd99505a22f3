/*
 * Compile-time constants, so each use inlines the two page strings.
 */
package com.quanorel.player.iptv.ui.page

/** The pages that settings open in the browser. */
object Constants {
    const val TERMS_USE_URL = "https://www.app.example/terms"
    const val PRIVACY_POLICY_URL = "https://www.app.example/privacy"
}
