/*
 * Shows the ad held in VastAd.current on the layout's player view. It sets up the view's media
 * source factory for local ad insertion, attaches and starts the ad's player, and reports an
 * impression when a show callback exists. When playback ends, the screen closes. finish() then
 * detaches the listener, releases the player, reports the close, clears the manager's ad and
 * callback, and marks the ad finished. Back presses are swallowed.
 */
package com.quanorel.player.iptv.ad.smaato.vast

import android.os.Bundle
import app.base.AdAwareActivity
import app.ads.vast.VastAd
import app.ads.vast.VastAdEventListener
import androidx.media3.common.Player
import androidx.core.graphics.Insets
import androidx.activity.OnBackPressedCallback
import com.quanorel.player.iptv.databinding.ActivityVastAdBinding

class VastAdBingActivityIptv : AdAwareActivity<ActivityVastAdBinding>() {

    private var adManager: VastAd? = null

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                // 4 is Player.STATE_ENDED, so the screen closes once the ad has played through.
                4 -> {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This enabled callback does nothing, so back presses neither close nor skip the ad.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(true))

        adManager = VastAd.current?.apply vastAd@{
            binding.playerView.apply {
                val eventListener = VastAdEventListener(this@vastAd)
                val provider = this
                mediaSourceFactory.setLocalAdInsertionComponents(eventListener, provider)
                player = this@vastAd.player
                this@vastAd.player.play()
            }
            showCallback?.apply {
                manager.interstitialCallback?.onAdImpressed()
            }
        }

        adManager?.apply {
            player.addListener(playerListener)
        }
    }

    override fun finish() {
        super.finish()
        // Each apply returns the same VastAd, so the steps run in order on it, and the whole chain
        // is skipped when no ad was found.
        adManager?.apply {
            player.removeListener(playerListener)
        }?.apply {
            player.release()
            showCallback?.apply {
                manager.apply {
                    interstitialCallback?.onAdClosed()
                    vastAd = null
                    interstitialCallback = null
                }
            }
        }?.apply {
            finished = true
        }
    }

    override fun applySystemBarInsets(insets: Insets) {
        super.applySystemBarInsets(insets)
        binding.root.setPadding(0, 0, 0, 0)
    }

    class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {

        override fun handleOnBackPressed() {
            // do nothing
        }
    }
}
