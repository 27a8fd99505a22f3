package app.handlers

import analytics.Analytics
import androidx.lifecycle.Observer
import app.player.PlayEvent

/**
 * Kind 0 ignores the value and toggles casting on a PlayerFragment. Other kinds take PlayEvent
 * values for a PlayerActivity.
 */
class CastEventObserver(
    val target: Any, val kind: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                (target as PlayerFragment).toggleCasting()
            }
            else -> {
                val event = value as PlayEvent<*>
                val pa = target as com.quanorel.player.iptv.ui.page.PlayerActivity
                when (event.type) {
                    PlayEvent.EventType.STOPPED, PlayEvent.EventType.COMPLETED -> {
                        // Forwarded only while ready and casting. The flag is true for
                        // STOPPED/COMPLETED and false for ERROR.
                        if (pa.isReady && pa.isCastActive) pa.handleCastEvent(event, true)
                    }
                    PlayEvent.EventType.ERROR -> {
                        if (pa.isReady && pa.isCastActive) pa.handleCastEvent(event, false)
                    }
                    PlayEvent.EventType.PLAYING -> {
                        // PLAYING, PAUSED and BUFFERING all reset state. Only PLAYING records
                        // playback analytics.
                        pa.resetState()
                        Analytics.trackPlayback(
                            Analytics.AnalyticsParams.M3U_LIVE, event.session
                        )
                    }
                    PlayEvent.EventType.PAUSED, PlayEvent.EventType.BUFFERING ->
                        pa.resetState()
                    else -> {}
                }
            }
        }
    }
}
