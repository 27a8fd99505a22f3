package callbacks

import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import com.quanorel.player.iptv.ui.page.PlayerActivity

/**
 * The M3U player's listener on a channel's media source; its load errors reach the screen
 * through the player's own error callback.
 */
class MediaSourceCallback(val activity: PlayerActivity, val mediaSource: MediaSource) : MediaSourceEventListener
