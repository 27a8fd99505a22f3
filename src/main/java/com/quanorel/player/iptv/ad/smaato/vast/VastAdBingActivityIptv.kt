package com.quanorel.player.iptv.ad.smaato.vast

import android.os.Bundle
import app.base.AdAwareActivity
import ui.HomeStateHolder
import vast.VastAd
import vast.VastAdEventListener
import N2.u_2
import Y1.b_2
import dispatch.w_2
import com.quanorel.player.iptv.databinding.ActivityVastAdBinding

/**
 * Plays the current VastAd full screen and reports its impression and close through the manager's
 * interstitial callback.
 */
class VastAdBingActivityIptv : AdAwareActivity<ActivityVastAdBinding>() {

    private var adManager: VastAd? = null

    private val playerListener = object : u_2.c_2 {
        // Only state 4 closes the screen; every other state is ignored.
        override fun j(state: Int) {
            when (state) {
                4 -> {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registered callback's handler is empty, so back presses reaching it leave the ad on
        // screen.
        onBackPressedDispatcher.a(this, BackPressCallback(true))

        // With no current VastAd nothing is wired up, adManager stays null and the listener is
        // never attached.
        adManager = VastAd.current?.apply vastAd@{
            requireBinding().playerView.apply {
                val eventListener = VastAdEventListener(this@vastAd)
                val provider = HomeStateHolder(this)
                mediaSourceFactory.c = eventListener
                mediaSourceFactory.d = provider
                player = this@vastAd.player
                this@vastAd.player.play()
            }
            // The impression is reported only when a show callback exists.
            showCallback?.apply {
                manager.interstitialCallback?.onAdImpressed()
            }
        }

        adManager?.apply {
            // Attached after the player is set and playing, so state changes from setup reach the
            // listener too.
            player.c(playerListener)
        }
    }

    override fun finish() {
        super.finish()
        // Everything below runs only when an ad was set up.
        adManager?.apply {
            player.o(playerListener)
        }?.apply {
            player.Y()
            showCallback?.apply {
                manager.apply {
                    // Reported before the callback is cleared, otherwise the close would never be
                    // delivered.
                    interstitialCallback?.onAdClosed()
                    vastAd = null
                    interstitialCallback = null
                }
            }
        }?.apply {
            // Set even when there is no show callback.
            finished = true
        }
    }

    override fun applyWindowInsets(insets: b_2) {
        super.applyWindowInsets(insets)
        // Runs after super so any padding it applied is reset to zero.
        requireBinding().root.setPadding(0, 0, 0, 0)
    }

    class BackPressCallback(enabled: Boolean) : w_2(enabled) {

        override fun a() {
            // do nothing
        }
    }
}
