package com.quanorel.player.iptv.ad.smaato.vast

import H.DebugLog
import android.os.Bundle
import android.view.View
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import c3.AdPlaybackListener
import c3.AdSurfaceBinder
import c3.VastAdSession
import com.quanorel.player.iptv.R
import l0.PlaybackPlayer
import n3.BaseActivity

/**
 * Activity that plays the current VAST ad session in a PlayerView
 * and closes itself once playback has ended.
 */
class VastAdActivity : BaseActivity() {

    private var adSession: VastAdSession? = null

    private val viewCache = mutableMapOf<Int, View>()

    private val playbackListener = object : PlaybackPlayer.PlaybackStateListener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            DebugLog.log("ad playback state=", playbackState, "msg")
            // Reaching STATE_ENDED is the normal way out, because back press is swallowed;
            // finish() then releases the player and reports the close.
            if (playbackState == Player.STATE_ENDED) {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_vast_ad

    // Looks a view up once and keeps it for later calls.
    private fun findCachedViewById(id: Int): View? {
        // Only non-null lookups are cached, so an id with no view is searched again on every call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session is read once here; if it is null, nothing is played and no state listener is
        // attached.
        val session = VastAdSession.current
        adSession = session

        if (session != null) {
            (findCachedViewById(R.id.player_view) as PlayerView).let { pv ->
                // hook the ad listener and the surface binder into the session's media source config
                val adPlaybackListener = AdPlaybackListener(session)
                val pvSurfaceBinder = AdSurfaceBinder(pv)
                val config = session.mediaSourceConfig
                config.d = adPlaybackListener
                config.e = pvSurfaceBinder
                session.player.let { player ->
                    pv.player = player
                    player.play()
                }
                // The impression is reported right after play() is requested, once per onCreate.
                session.adEventCallback?.onAdImpressed()
            }
        }

        adSession?.player?.addStateListener(playbackListener)
    }

    /**
     * Left empty so the back key cannot close the ad early.
     */
    override fun onBackPressed() {
        // Block back press during ad
    }

    override fun finish() {
        super.finish()
        // Each call to finish() releases the player, fires onAdClosed and marks the session
        // released.
        adSession?.player?.removeStateListener(playbackListener)
        adSession?.let { session ->
            session.player.release()
            session.adEventCallback?.onAdClosed()
            session.isReleased = true
        }
    }

}
