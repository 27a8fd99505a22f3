/*
 * An extension that logs any string at debug level under one fixed tag.
 */
package com.quanorel.player.iptv.ad.page

import android.util.Log

/** Debug log line of the ad landing page. */
fun String.logcat() {
    Log.d("AdLandingPage", this)
}
