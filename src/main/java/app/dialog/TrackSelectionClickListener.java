/*
 * Applies the track chosen in the control view's track popup to the player. The player's current
 * track parameters are rebuilt with an override for this MediaTrackSet at the clicked track's
 * index, the track group's type is enabled, and the result is set back. The adapter is then given
 * the track name, and the popup is closed.
 */
package app.dialog;

import android.view.View;

import com.quanorel.player.iptv.ui.view.StyledPlayerControlView;

import app.media.MediaTrackSet;
import app.media.PlaybackController;
import app.media.TrackOverride;
import app.media.TrackParams;

public final class TrackSelectionClickListener implements View.OnClickListener {
    public final StyledPlayerControlView.TrackSelectionAdapter controlView;
    public final PlaybackController player;
    public final MediaTrackSet mediaSource;
    public final StyledPlayerControlView.TrackInfo tracks;

    public TrackSelectionClickListener(final StyledPlayerControlView.TrackSelectionAdapter controlView, final PlaybackController player, final MediaTrackSet mediaSource, final StyledPlayerControlView.TrackInfo tracks) {
        this.controlView = controlView;
        this.player = player;
        this.mediaSource = mediaSource;
        this.tracks = tracks;
    }

    @Override
    public final void onClick(final View view) {
        final StyledPlayerControlView.TrackSelectionAdapter adapter = this.controlView;
        final PlaybackController player = this.player;
        final TrackParams.Builder builder = player.getTrackParams().buildUpon();
        final StyledPlayerControlView.TrackInfo track = this.tracks;
        final com.google.common.collect.k_2 trackIndexes = com.google.common.collect.g_2.E(track.trackIndex);
        final MediaTrackSet mediaSource = this.mediaSource;
        // The override and the track-type call are chained on the same builder, so both reach the
        // player in a single setTrackParams call.
        player.setTrackParams(builder.addOverride(new TrackOverride(mediaSource, trackIndexes)).enableTrackType(track.group.trackGroup.trackType).build());
        adapter.onTrackSelected(track.trackName);
        adapter.this$0.popupWindow.dismiss();
    }
}
