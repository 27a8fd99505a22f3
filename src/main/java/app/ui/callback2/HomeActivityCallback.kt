/*
 * Callback type that receives the HomeActivity instance through accept.
 */
package app.ui.callback2

import com.quanorel.player.iptv.ui.page.HomeActivity

interface HomeActivityCallback {

    fun accept(t: HomeActivity)
}
