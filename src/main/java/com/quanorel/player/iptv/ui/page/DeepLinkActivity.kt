/*
 * Forwards an incoming link to a transfer screen: the receive screen on landscape devices, the
 * send screen otherwise, carrying over the link's data and extras. A fresh VIEW launch at the root
 * of its task gets a rebuilt stack instead, and this activity always finishes itself afterwards.
 */
package com.quanorel.player.iptv.ui.page

import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.quanorel.player.iptv.transfer.ui.TransferReceiveActivity
import com.quanorel.player.iptv.transfer.ui.TransferSendActivity
import util.DeviceInfo

class DeepLinkActivity : androidx.appcompat.app.AppCompatActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val originalIntent = intent
        val action = originalIntent.action
        val data = originalIntent.data
        // False when the intent has no data or no "transfer" parameter; only the exact value "1"
        // counts.
        val jumpToPeerConnect = data?.getQueryParameter("transfer") == "1"

        "App Link Action: $action, Data: $data, jumpToPeerConnect:$jumpToPeerConnect"

        val intent: Intent? = intent
        val targetClass = if (DeviceInfo.isLandscapeDevice()) {
            TransferReceiveActivity::class.java
        } else {
            TransferSendActivity::class.java
        }

        val targetActivityIntent = Intent(this, targetClass).apply {
            this.data = this@DeepLinkActivity.intent?.data
            // A null launching intent falls back to an empty Intent, so no extras are copied.
            putExtras(intent ?: Intent())
        }

        // Needs a VIEW action, a first creation rather than a restore, and no activities below
        // this one.
        if (intent?.action == Intent.ACTION_VIEW && savedInstanceState == null && isTaskRoot) {
            // Rebuild a back stack so the deep link does not leave the user outside the app
            val stackBuilder = TaskStackBuilder.create(this)
            if (jumpToPeerConnect) {
                stackBuilder
                    .addNextIntent(Intent(this, HomeActivity::class.java))
                    .addNextIntent(targetActivityIntent)
            } else {
                // Without transfer=1 the chosen transfer intent is dropped and only SplashActivity
                // starts.
                stackBuilder.addNextIntent(Intent(this, SplashActivity::class.java))
            }
            stackBuilder.startActivities()
            finish()
        } else {
            "Starting $targetActivityIntent directly"
            startActivity(targetActivityIntent)
            finish()
        }
    }
}
