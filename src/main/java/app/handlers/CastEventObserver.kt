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
                        // Acted on only while a device is connected and casting: the end stops the
                        // playback, an error shows the error state.
                        if (pa.castButton.isSelected && pa.casting) pa.stopPlayback()
                    }
                    PlayEvent.EventType.ERROR -> {
                        if (pa.castButton.isSelected && pa.casting) pa.showError()
                    }
                    PlayEvent.EventType.PLAYING -> {
                        // PLAYING, PAUSED and BUFFERING all end the starting state. Only PLAYING
                        // records playback analytics.
                        pa.setProgressVisible(false)
                        Analytics.onPlaySuccess(
                            Analytics.AnalyticsParams.M3U_LIVE
                        )
                    }
                    PlayEvent.EventType.PAUSED, PlayEvent.EventType.BUFFERING ->
                        pa.setProgressVisible(false)
                    else -> {}
                }
            }
        }
    }
}
