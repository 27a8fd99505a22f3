package app.main

import com.google.android.play.core.appupdate.AppUpdateManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.media3.common.C
import androidx.media3.common.Player
import adcontrol.AdController
import analytics.Analytics
import app.base.AdAwareActivity
import app.descriptor.DispatchingFunction
import app.dialog.RateUsDialog
import app.dialog.RequestPermissionDialog
import app.iptv.FeatureGate
import app.iptv.PlaybackQueue
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.ui.page.PlayerChannelFragment
import com.quanorel.player.iptv.ui.page.ProActivity
import com.quanorel.player.iptv.ui.page.SearchGuideActivity
import com.quanorel.player.iptv.xtream.ui.view.XtrreamErrorStateView
import com.smaato.sdk.interstitial.view.InterstitialAdActivity

class PlayerClickListener(
    private val target: Any?, private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val target = target as AppUpdateManager
                target.completeUpdate()
            }

            2 -> {
                val target = target as InterstitialAdActivity
                InterstitialAdActivity.h(target, v)
            }

            1 -> {
                val target = target as androidx.media3.ui.c_2.i_2

                val playerControlView = target.`this$0$`
                val player = playerControlView.j0
                if (player != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    player.setTrackSelectionParameters(
                        player.getTrackSelectionParameters()
                            .buildUpon()
                            .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                            .setIgnoredTextSelectionFlags(C.SELECTION_FLAG_FORCED.inv()).build()
                    )
                    playerControlView.k.dismiss()
                }
            }

            /*
             * PlayerActivity click listener
             */
            3 -> {
                val target = target as PlayerActivity
                if (v === target.channelListButton) {
                    val index = PlaybackQueue.currentIndex
                    target.channelListGroup.visibility = View.VISIBLE
                    val bundle = Bundle()
                    bundle.putInt("current_play_index", index)
                    bundle.putInt("play_source", target.playSource)
                    if (target.channelFragment == null) {
                        target.channelFragment = PlayerChannelFragment()
                    }
                    if (target.channelFragment?.isAdded != true) {
                        target.channelFragment?.arguments = bundle
                        target.channelFragment?.let {
                            target.supportFragmentManager.beginTransaction()
                                .add(R.id.fl_player_channel_show, it)
                                .addToBackStack(null)
                                .commit()
                        }
                        target.showSideView(target.channelListView, true)
                        target.setControllerVisible(false)
                    }

                } else if (v === target.backButton) {
                    PlaybackQueue.clearAll()
                    target.finish()
                    target.viewModel
                    AdController.release()
                } else if (v === target.castButton) {
                    Analytics.setSource(Analytics.AnalyticsSource.M3U)
                    val preferences = IPTVApp.instance.prefs
                    val hasPermission = preferences != null &&
                            preferences.sharedPreferences.getBoolean("HAS_REQUEST_NOTIFICATION_PERMISSION", false) ||
                            Build.VERSION.SDK_INT < 33
                    if (!hasPermission) {
                        if (RequestPermissionDialog.instance == null) {
                            RequestPermissionDialog.instance = RequestPermissionDialog()
                        }
                        RequestPermissionDialog.instance?.let {
                            val fm: FragmentManager = target.supportFragmentManager
                            val callback = DispatchingFunction(target, 5)
                            Analytics.logEvent("cast_active_permission_info", Analytics.commonParams())
                            it.show(fm, "RequestNotiPerDialog")
                            it.resultCallback = { granted -> callback(granted) }
                        }

                    } else {
                        target.startCast()
                    }
                } else if (v === target.channelListView) {
                    target.hidePanels()
                } else if (v === target.rotateClick) {
                    if (target.resources.configuration.orientation == 1) {
                        Analytics.logEvent("click_full_screen", Analytics.commonParams())
                    }
                    if (!AdAwareActivity.orientationLocked) {
                        when (target.resources.configuration.orientation) {
                            Configuration.ORIENTATION_LANDSCAPE -> target.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            Configuration.ORIENTATION_PORTRAIT -> target.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        }
                    }

                } else if (v === target.playerMaskView) {
                    target.hidePanels()
                } else if (v === target.favoriteButton) {
                    target.currentItem?.let { target.favoriteButton.toggleFavorite(it) }
                } else if (v === target.scaleClick) {
                    if (target.scaleMode == 4) {
                        target.scaleMode = 0
                    } else {
                        target.scaleMode++
                    }
                    target.applyScaleMode(target.scaleMode, true)
                } else if (v === target.lockClickView) {
                    target.locked = !target.locked
                    target.updateLockState()
                    val scrollLocked = target.locked
                    if (scrollLocked) {
                        target.lockImageView.setImageResource(R.drawable.exo_controls_lock_close)
                        target.playerView.hideController()
                        Analytics.logEvent("click_lock", Analytics.commonParams())
                    } else {
                        target.lockImageView.setImageResource(R.drawable.exo_controls_lock_open)
                        target.playerView.showController()
                        Analytics.logEvent("click_unlock", Analytics.commonParams())
                    }
                    target.gestureListener?.scrollLocked = scrollLocked
                    if (scrollLocked && !AdAwareActivity.orientationLocked) {
                        if (target.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            target.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        } else if (target.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            target.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        }
                    }

                } else if (v === target.epgView || v === target.epgDownView) {
                    v.requestFocus()
                    val isLandscape =
                        target.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                    target.epgMode = when (target.epgMode) {
                        PlayerActivity.EpgMode.EPG_LIST -> {
                            if (FeatureGate.isEnabled()) {
                                PlayerActivity.EpgMode.EPG_LIST
                            } else {
                                PlayerActivity.EpgMode.EPG_ABB
                            }
                        }

                        PlayerActivity.EpgMode.EPG_ABB -> PlayerActivity.EpgMode.EPG_NONE
                        PlayerActivity.EpgMode.EPG_NONE -> PlayerActivity.EpgMode.EPG_LIST
                    }
                    target.updateEpgLayout(isLandscape, true)
                    Analytics.logEvent("click_epg", null)
                    target.updateEpgVisibility(target.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                }

            }

            4 -> {
                val source = SearchGuideActivity.source
                val target = target as SearchGuideActivity
                val intent = Intent(target, ProActivity::class.java)
                intent.putExtra("PRO_INTENT_SOURCE", "search_guide")
                target.startActivity(intent)
            }

            5 -> {
                val target = target as RateUsDialog
                target.setRating(3)
            }

            else -> {

                val target = target as XtrreamErrorStateView
                target.onRetryListener?.onRetry()
            }
        }
    }
}
