/*
 * Handles the outcome of preparing a video player, delivered as an Either whose right side holds
 * an exception or whose left side holds the player. On success it stores the duration in the
 * settings, sets the starting volume, wraps the player with resize and skip-button managers, and
 * passes the wrapper on as a left value to VideoPlayerPresenterConsumer. On failure it tracks an
 * error code and forwards the same exception as a right value, so the callback gets one Either per
 * accept.
 */
package app.dispatch3;

import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.vastplayer.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoSettings;
import com.smaato.sdk.video.vast.vastplayer.VideoViewResizeManager;
import com.smaato.sdk.video.vast.vastplayer.exception.MalformedVideoPlayerException;
import com.smaato.sdk.video.vast.vastplayer.exception.UnsupportedVideoPlayerException;

public final class PlayerReadyConsumer implements NonNullConsumer {
    public final PlayerDependencies dependencies;
    public final VastMediaFileScenario mediaFileScenario;
    public final VastErrorTracker errorTracker;
    public final VideoPlayerPresenterConsumer callback;
    public final VideoSettings settings;

    public PlayerReadyConsumer(PlayerDependencies playerDependencies, VastMediaFileScenario vastMediaFileScenario, VastErrorTracker vastErrorTracker, VideoPlayerPresenterConsumer videoPlayerPresenterConsumer, VideoSettings videoSettings) {
        this.dependencies = playerDependencies;
        this.mediaFileScenario = vastMediaFileScenario;
        this.errorTracker = vastErrorTracker;
        this.callback = videoPlayerPresenterConsumer;
        this.settings = videoSettings;
    }

    @Override
    public final void accept(Object object) {
        VastErrorTracker vastErrorTracker = this.errorTracker;
        Either either = (Either)object;
        PlayerDependencies playerDependencies = this.dependencies;
        MediaFile mediaFile = this.mediaFileScenario.mediaFile;
        Exception exception = (Exception)either.right();
        VideoPlayerPresenterConsumer videoPlayerPresenterConsumer = this.callback;
        // A null right side is treated as success, so the left side must then hold the player.
        if (exception == null) {
            VideoPlayer player = Objects.requireNonNull((VideoPlayer)either.left());
            long duration = player.getDuration();
            VideoSettings videoSettings = this.settings;
            // The duration is stored before the skip manager is created from the same settings
            // object.
            videoSettings.updateVideoDurationMillis(duration);
            VideoViewResizeManager resizeManager = VideoViewResizeManager.create(mediaFile);
            SkipButtonVisibilityManager skipManager = SkipButtonVisibilityManager.create(videoSettings);
            // Volume starts at 1.0 only when the ringer mode is 2 and sound is on in the settings;
            // otherwise, for example with ringer mode 2 but sound off, it starts at 0.0.
            player.setVolume(player.getRingerMode() == 2 && videoSettings.isVideoSoundOn ? 1.0F : 0.0F);
            videoPlayerPresenterConsumer.accept(Either.left(new com.smaato.sdk.video.vast.vastplayer.b_2(player, resizeManager, skipManager, playerDependencies.repeatableActionFactory, videoSettings)));
            return;
        }
        try {
            // Rethrowing lets the catch clauses pick the tracked code by exception type: 405 for
            // the two player exceptions and 400 for any other.
            throw exception;
        }
        catch (UnsupportedVideoPlayerException | MalformedVideoPlayerException exception2) {
            vastErrorTracker.track(new PlayerState.Builder().setErrorCode(405).build());
        }
        catch (Exception exception3) {
            vastErrorTracker.track(new PlayerState.Builder().setErrorCode(400).build());
        }
        // The original exception is forwarded after tracking, whichever code was recorded.
        videoPlayerPresenterConsumer.accept(Either.right(exception));
    }
}
