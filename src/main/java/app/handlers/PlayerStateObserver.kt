/*
 * Reacts to observed values for one of two targets, chosen by kind. For a PlayerFragment (kind 0)
 * each PlayEvent updates the flags wasPlaying and isResuming, which the event cases share. PLAYING
 * sets wasPlaying; STOPPED, COMPLETED and ERROR clear both flags; isResuming decides whether
 * handlePlayResult is reported. After that switch, the cast session's playback state can set
 * wasPlaying back to true, and showError(false) is called. Any other kind ignores the value and
 * reloads ads on PlayerHistoryActivity.
 */
package app.handlers

import adcontrol.AdController
import android.widget.TextView
import androidx.lifecycle.Observer
import app.cast.CastManager
import app.castcontrol.CastController
import app.castcontrol.CastState
import app.player.PlayEvent
import app.player.PlaybackState
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity
import com.quanorel.player.iptv.ui.view.DefaultTimeBar
import app.util.TimeFormatter

class PlayerStateObserver(
    val target: Any, val kind: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val event = value as PlayEvent<*>
                val pf = target as PlayerFragment
                when (event.type) {
                    PlayEvent.EventType.STOPPED -> {
                        // The controls are deselected only if playback had been running, so a
                        // STOPPED that comes before any PLAYING leaves them as they are.
                        if (pf.wasPlaying) {
                            pf.setControlsSelected(false)
                        }
                        pf.playerView?.performClick()
                        pf.wasPlaying = false
                        pf.isResuming = false
                    }
                    PlayEvent.EventType.SEEKED -> {
                        // Seeks only if local playback was running. With no known cast session the
                        // seek target is -1.
                        if (pf.wasPlaying && pf.viewModel != null) {
                            pf.setPosition(CastController.playStateListener.sessions[(event.session as CastState?)?.key]?.position ?: -1L)
                        }
                    }
                    PlayEvent.EventType.PLAYING -> {
                        if (pf.isResuming) {
                            // handlePlayResult gets false here and true in the ERROR case. Both
                            // pass the fragment's errorMessage, or an empty string when it is
                            // null.
                            PlayerFragment.playbackCallback?.handlePlayResult(false, pf.errorMessage ?: "", event.session)
                        }
                        // Sync the cast receiver to the local playback position
                        pf.viewModel?.let {
                            // The position comes from the view model. When the event carries no
                            // session, no seek is sent.
                            val position = it.position
                            val client = (event.session as CastState?)?.key
                            // The seek goes to the session the event came from.
                            if (client != null) {
                                val mediaUrl = client
                                CastManager.seekTo(position, mediaUrl)
                            }
                        }
                        // isResuming is not cleared here, so every further PLAYING while resuming
                        // reports again.
                        pf.wasPlaying = true
                    }
                    PlayEvent.EventType.COMPLETED -> {
                        pf.setLoadingVisible(false)
                        pf.viewModel?.let { vm ->
                            AdController.refresh()
                            // The time label and the progress bar both show the view model's
                            // position. Ads refresh only when a view model exists.
                            pf.playerView?.findViewById<TextView>(R.id.start_time)?.text = TimeFormatter.format(vm.position)
                            pf.playerView?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.setPosition(vm.position)
                        }
                        pf.wasPlaying = false
                        pf.isResuming = false
                    }
                    PlayEvent.EventType.ERROR -> {
                        if (pf.isResuming) {
                            PlayerFragment.playbackCallback?.handlePlayResult(true, pf.errorMessage ?: "", event.session)
                        }
                        pf.playerView?.performClick()
                        pf.wasPlaying = false
                        pf.isResuming = false
                    }
                    else -> {}
                }
                // This check runs for every event type. If the cast session reports PLAYING,
                // wasPlaying is set to true again, even right after STOPPED, COMPLETED or ERROR
                // cleared it. A null session gives false.
                val isPlaying = (event.session as CastState?)?.let { CastManager.getPlaybackState(it.session.castSession) } == PlaybackState.PlaybackStatus.PLAYING
                if (isPlaying) {
                    pf.wasPlaying = true
                }
                // showError(false) is called after every event, ERROR included.
                pf.showError(false)
            }
            else -> {
                (target as PlayerHistoryActivity).loadAds()
            }
        }
    }
}
