/*
 * Immutable holder for the player dependencies and the three factories
 * VideoPlayerPresenterConsumer uses: the icon factory is called with the media file scenario,
 * while the companion and state machine factories get the whole scenario. Every argument passes
 * through Objects.requireNonNull at construction, matching the @NonNull annotations.
 */
package app.dispatch3;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

public final class PresenterFactories {
    public final PlayerDependencies dependencies;
    public final CompanionPresenterFactory companionPresenterFactory;
    public final IconPresenterFactory iconPresenterFactory;
    public final VastVideoPlayerStateMachineFactory stateMachineFactory;

    public PresenterFactories(@NonNull PlayerDependencies playerDependencies, @NonNull CompanionPresenterFactory companionPresenterFactory, @NonNull IconPresenterFactory iconPresenterFactory, @NonNull VastVideoPlayerStateMachineFactory vastVideoPlayerStateMachineFactory) {
        this.dependencies = Objects.requireNonNull(playerDependencies);
        this.companionPresenterFactory = Objects.requireNonNull(companionPresenterFactory);
        this.iconPresenterFactory = Objects.requireNonNull(iconPresenterFactory);
        this.stateMachineFactory = Objects.requireNonNull(vastVideoPlayerStateMachineFactory);
    }
}
