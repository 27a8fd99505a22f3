/*
 * Volume listener for the player wrapper that treats exactly 0.0 as muted and reports that state
 * twice: to the player view's mute icon through MuteIconConsumer in mode 0, and to player.e
 * through PlaybackToggleConsumer.
 */
package app.dispatch3;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class VolumeChangeListener implements VideoPlayer.OnVolumeChangeListener {
    public final com.smaato.sdk.video.vast.vastplayer.b_2 player;

    public VolumeChangeListener(com.smaato.sdk.video.vast.vastplayer.b_2 player) {
        this.player = player;
    }

    @Override
    public final void onVolumeChanged(float volume) {
        com.smaato.sdk.video.vast.vastplayer.b_2 player = this.player;
        // Any nonzero volume, even 0.01, counts as unmuted.
        boolean muted = volume == 0.0F;
        Objects.onNotNull((VideoPlayerView)player.g.get(), new MuteIconConsumer(muted, 0));
        Objects.onNotNull(player.e, new PlaybackToggleConsumer(muted));
    }
}
