/*
 * Immutable pair of the video player preparer and the repeatable action factory, shared through
 * PresenterFactories and read by PlayerReadyConsumer, which hands the factory to the player
 * wrapper it builds on success.
 */
package app.dispatch3;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.RepeatableActionFactory;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerPreparer;

public final class PlayerDependencies {
    public final VideoPlayerPreparer preparer;
    public final RepeatableActionFactory repeatableActionFactory;

    public PlayerDependencies(@NonNull VideoPlayerPreparer videoPlayerPreparer, @NonNull RepeatableActionFactory repeatableActionFactory) {
        this.preparer = Objects.requireNonNull(videoPlayerPreparer);
        this.repeatableActionFactory = Objects.requireNonNull(repeatableActionFactory);
    }
}
