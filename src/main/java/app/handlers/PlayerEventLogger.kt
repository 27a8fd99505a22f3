/*
 * Turns each player callback it overrides into one log line of the form "name -- arg: value" and
 * hands that line to the logcat() string extension, with integer constants such as states and
 * reasons printed as raw numbers. It is meant to be attached to a Player as a listener. Only
 * onPlaybackStateChanged and onIsLoadingChanged are left open. A subclass can add behaviour to
 * those two, while every other callback overridden here keeps this logging alone and cannot be
 * changed.
 */
package app.handlers

import com.quanorel.player.iptv.ad.page.logcat

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup

/**
 * Open so that subclasses can extend it, but the final modifiers below limit which of the
 * callbacks declared here they may override.
 */
open class PlayerEventLogger : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        "onPlaybackStateChanged -- playbackState: $playbackState".logcat()
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        "onIsLoadingChanged -- isLoading: $isLoading".logcat()
    }

    /**
     * reason is one of Player's PLAY_WHEN_READY_CHANGE_REASON constants and is logged as its
     * number.
     */
    final override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        "onPlayWhenReadyChanged -- playWhenReady: $playWhenReady, reason: $reason".logcat()
    }

    final override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        "onPlaybackSuppressionReasonChanged -- playbackSuppressionReason: $playbackSuppressionReason".logcat()
    }

    /**
     * Media3 passes null here when a previous error is cleared, and string templating prints that
     * as "null".
     */
    final override fun onPlayerErrorChanged(error: PlaybackException?) {
        "onPlayerErrorChanged -- error:$error".logcat()
    }

    final override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        "onPositionDiscontinuity -- oldPosition: $oldPosition, newPosition: $newPosition, reason: $reason".logcat()
    }

    final override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        "onPlaybackParametersChanged -- playbackParameters: $playbackParameters".logcat()
    }

    final override fun onRepeatModeChanged(repeatMode: Int) {
        "onRepeatModeChanged -- repeatMode: $repeatMode".logcat()
    }

    final override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        "onShuffleModeEnabledChanged -- shuffleModeEnabled: $shuffleModeEnabled".logcat()
    }

    final override fun onVolumeChanged(volume: Float) {
        "onVolumeChanged -- volume: $volume".logcat()
    }

    final override fun onSurfaceSizeChanged(width: Int, height: Int) {
        "onSurfaceSizeChanged -- width: $width, height: $height".logcat()
    }

    final override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        "onTimelineChanged -- timeline: $timeline, reason: $reason".logcat()
    }

    final override fun onMetadata(metadata: Metadata) {
        "onMetadata -- metadata: $metadata".logcat()
    }

    final override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        "onMediaMetadataChanged -- mediaMetadata: $mediaMetadata".logcat()
    }

    /**
     * Logs playWhenReady and playbackState together in one line. onPlayWhenReadyChanged and
     * onPlaybackStateChanged log the same two values separately, so the log may hold both forms.
     */
    final override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        "onPlayerStateChanged -- playWhenReady: $playWhenReady, playbackState: $playbackState".logcat()
    }

    final override fun onTracksChanged(tracks: Tracks) {
        "onTracksChanged -- tracks: $tracks".logcat()
    }

    final override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        "onTrackSelectionParametersChanged -- parameters: $parameters".logcat()
    }

    /**
     * Logs the same flag as onIsLoadingChanged under the older callback name; unlike that one,
     * this override is final.
     */
    final override fun onLoadingChanged(isLoading: Boolean) {
        "onLoadingChanged -- isLoading: $isLoading".logcat()
    }

    /**
     * The whole group of cues is logged as one value rather than cue by cue.
     */
    final override fun onCues(cueGroup: CueGroup) {
        "onCues -- cueGroup: $cueGroup".logcat()
    }

    final override fun onVideoSizeChanged(videoSize: VideoSize) {
        "onVideoSizeChanged -- videoSize: $videoSize".logcat()
    }

    final override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        "onAvailableCommandsChanged -- availableCommands: $availableCommands".logcat()
    }

    final override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        "onSkipSilenceEnabledChanged -- skipSilenceEnabled: $skipSilenceEnabled".logcat()
    }

    final override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        "onMediaItemTransition -- mediation: $mediaItem, reason: $reason".logcat()
    }

    /**
     * Left empty because each callback above already logs its own event, and final so a subclass
     * cannot handle the batched events either.
     */
    final override fun onEvents(player: Player, events: Player.Events) {}


}
