/*
 * Opens the app's own store listing with a VIEW intent built from its package name.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The TV-version guide's "remote install": opens this app's Play Store page, from which Google
 * Play installs the app on the user's TV.
 */
object RemoteInstallLauncher {
    fun launch(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName))
        // Needed when context is not an Activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
