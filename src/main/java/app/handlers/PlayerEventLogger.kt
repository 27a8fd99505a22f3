package app.handlers

import N2.A_2
import N2.D_2
import N2.z_2

import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException

/**
 * Writes every player callback to the log with its arguments. Subclasses may override only the
 * playback-state and loading callbacks; all the others are final.
 */
open class PlayerEventLogger : N2.u_2.c_2 {
    override fun j(playbackState: Int) {
        "onPlaybackStateChanged -- playbackState: $playbackState".logMessage()
    }

    override fun H(isLoading: Boolean) {
        "onIsLoadingChanged -- isLoading: $isLoading".logMessage()
    }

    /**
     * The final callbacks log only. Behaviour tied to these events needs its own listener, because
     * a subclass cannot extend these methods.
     */
    final override fun J(reason: Int, playWhenReady: Boolean) {
        "onPlayWhenReadyChanged -- playWhenReady: $playWhenReady, reason: $reason".logMessage()
    }

    final override fun c(playbackSuppressionReason: Int) {
        "onPlaybackSuppressionReasonChanged -- playbackSuppressionReason: $playbackSuppressionReason".logMessage()
    }

    final override fun Q(error: PlaybackException?) {
        "onPlayerErrorChanged -- error:$error".logMessage()
    }

    final override fun L(reason: Int, oldPosition: N2.u_2.d_2?, newPosition: N2.u_2.d_2?) {
        "onPositionDiscontinuity -- oldPosition: $oldPosition, newPosition: $newPosition, reason: $reason".logMessage()
    }

    final override fun G(playbackParameters: N2.t_2) {
        "onPlaybackParametersChanged -- playbackParameters: $playbackParameters".logMessage()
    }

    final override fun onRepeatModeChanged(repeatMode: Int) {
        "onRepeatModeChanged -- repeatMode: $repeatMode".logMessage()
    }

    final override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        "onShuffleModeEnabledChanged -- shuffleModeEnabled: $shuffleModeEnabled".logMessage()
    }

    final override fun onVolumeChanged(volume: Float) {
        "onVolumeChanged -- volume: $volume".logMessage()
    }

    final override fun z(width: Int, height: Int) {
        "onSurfaceSizeChanged -- width: $width, height: $height".logMessage()
    }

    final override fun I(timeline: N2.w_2, reason: Int) {
        "onTimelineChanged -- timeline: $timeline, reason: $reason".logMessage()
    }

    final override fun O(metadata: androidx.media3.common.Metadata) {
        "onMetadata -- metadata: $metadata".logMessage()
    }

    final override fun p(mediaMetadata: androidx.media3.common.b_2) {
        "onMediaMetadataChanged -- mediaMetadata: $mediaMetadata".logMessage()
    }

    /**
     * Logs the combined play-when-ready and state callback alongside the separate ones, so one
     * change may produce more than one line.
     */
    final override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        "onPlayerStateChanged -- playWhenReady: $playWhenReady, playbackState: $playbackState".logMessage()
    }

    final override fun y(tracks: A_2) {
        "onTracksChanged -- tracks: $tracks".logMessage()
    }

    final override fun T(parameters: z_2) {
        "onTrackSelectionParametersChanged -- parameters: $parameters".logMessage()
    }

    /**
     * Loading changes are logged both here and in the isLoading callback, each under its own
     * label.
     */
    final override fun onLoadingChanged(isLoading: Boolean) {
        "onLoadingChanged -- isLoading: $isLoading".logMessage()
    }

    final override fun N(cueGroup: P2.b_2) {
        "onCues -- cueGroup: $cueGroup".logMessage()
    }

    final override fun b(videoSize: D_2) {
        "onVideoSizeChanged -- videoSize: $videoSize".logMessage()
    }

    final override fun E(availableCommands: N2.u_2.a_2) {
        "onAvailableCommandsChanged -- availableCommands: $availableCommands".logMessage()
    }

    final override fun s(skipSilenceEnabled: Boolean) {
        "onSkipSilenceEnabledChanged -- skipSilenceEnabled: $skipSilenceEnabled".logMessage()
    }

    final override fun f(mediaItem: N2.q_2?, reason: Int) {
        "onMediaItemTransition -- mediation: $mediaItem, reason: $reason".logMessage()
    }

    final override fun S(player: androidx.media3.exoplayer.e_2, events: N2.u_2.b_2?) {}


}
