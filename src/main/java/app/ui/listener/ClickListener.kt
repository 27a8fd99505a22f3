package app.ui.listener

import app.ads.NativeAdManager
import analytics.Analytics
import app.base.AdAwareActivity
import app.adbanner.PlaylistAdRequest
import app.ui.callback2.NativeAdListener
import app.iptv.UrlListManager
import app.player.ui.ReceiveActionHandler
import app.network.SubscriptionManager
import app.timezone.ToastUtil
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.media3.common.C
import androidx.media3.common.Player
import com.quanorel.player.iptv.ui.view.StyledPlayerControlView
import com.quanorel.player.iptv.ui.page.AddUrlActivity
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.ProActivity
import com.quanorel.player.iptv.ui.page.SettingActivity
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity

class ClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // Applies new track selection parameters to the player, updates the settings text and dismisses the popup
            0 -> {
                val controlView = (target as androidx.media3.ui.c_2.i_2).`this$0$`

                val player = controlView.j0
                if (player != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    val parameters = player.trackSelectionParameters
                    val currentPlayer = player
                    currentPlayer.trackSelectionParameters = parameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_AUDIO).setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false).build()
                    controlView.adapter.labels[1] = controlView.resources.getString(androidx.media3.ui.R.string.exo_track_selection_auto)
                    controlView.k.dismiss()
                }
            }

            // Start button on the add-URL page
            1 -> {
                if (v.alpha == 1.0f) {
                    Analytics.logEvent("new_user_page_click_start", Analytics.commonParams())
                    val activity = target as AddUrlActivity
                    if (SubscriptionManager.jumpOnStartup &&
                        !AdAwareActivity.exitPending &&
                        !SubscriptionManager.isDebugMode() &&
                        SubscriptionManager.isProEnabled()
                    ) {
                        if (!AdAwareActivity.orientationLocked) {
                            NativeAdManager.loadAdForSlot3(
                                activity,
                                false,
                                "添加清单页预加载",
                                NativeAdListener(),
                                PlaylistAdRequest(1)
                            )
                        }
                        val intent = Intent(activity, ProActivity::class.java).apply {
                            putExtra("PRO_INTENT_SOURCE", "new_user")
                        }
                        activity.startActivity(intent)
                        AdAwareActivity.exitPending = true
                    } else if (AdAwareActivity.orientationLocked) {
                        val intent = Intent(activity, HomeActivity::class.java).apply {
                            HomeActivity.currentUrlItem = null
                        }
                        activity.startActivity(intent)
                        activity.finish()
                    } else {
                        UrlListManager.getLastUsedItem(ReceiveActionHandler(activity, 2), true)
                    }
                }
            }

            // Pro icon on the home page
            2 -> {
                (target as HomeActivity).startActivity(
                    Intent(target, ProActivity::class.java).apply {
                        putExtra("PRO_INTENT_SOURCE", "home_icon")
                    }
                )
            }

            // Privacy policy entry on the settings page
            3 -> {
                Analytics.logClick("other")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/privacy"))
                try {
                    (target as SettingActivity).startActivity(intent)
                } catch (e: Exception) {
                    ToastUtil.show("No browser found on your device!")
                }
            }

            // Connect button on the Xtream server page
            else -> {
                (target as ConnectXtreamServerActivity).startConnect()
            }
        }
    }
}
