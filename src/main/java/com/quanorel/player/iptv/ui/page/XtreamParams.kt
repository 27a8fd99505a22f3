/*
 * A plain mutable holder; both views stay null until a caller assigns them.
 */
package com.quanorel.player.iptv.ui.page

import android.view.View

/** Where Home's right-hand menu is anchored and where focus goes when it closes. */
class XtreamParams {
    var drawerView: View? = null
    var rightFocusView: View? = null
}
