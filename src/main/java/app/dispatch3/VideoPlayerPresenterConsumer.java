/*
 * Second stage of player setup: receives the Either produced by PlayerReadyConsumer and turns a
 * ready player wrapper into a VastVideoPlayerPresenter for VastPlayerCreatorConsumer. A failure
 * passes straight through as the same right-side exception, and nothing is built. On success the
 * icon presenter, companion presenter and state machine are created from the factories in
 * PresenterFactories and combined with the logger, the model and the wrapper.
 */
package app.dispatch3;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerModel;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

public final class VideoPlayerPresenterConsumer implements NonNullConsumer {
    public final PresenterFactories factories;
    public final Logger logger;
    public final VastScenario scenario;
    public final VastVideoPlayerModel model;
    public final VastPlayerCreatorConsumer callback;

    public VideoPlayerPresenterConsumer(PresenterFactories presenterFactories, Logger logger, VastScenario vastScenario, VastVideoPlayerModel vastVideoPlayerModel, VastPlayerCreatorConsumer vastPlayerCreatorConsumer) {
        this.factories = presenterFactories;
        this.logger = logger;
        this.scenario = vastScenario;
        this.model = vastVideoPlayerModel;
        this.callback = vastPlayerCreatorConsumer;
    }

    @Override
    public final void accept(Object object) {
        Either either = (Either)object;
        PresenterFactories presenterFactories = this.factories;
        Exception exception = (Exception)either.right();
        VastPlayerCreatorConsumer vastPlayerCreatorConsumer = this.callback;
        // Errors are forwarded unchanged, so the final callback sees the exception that
        // PlayerReadyConsumer already tracked.
        if (exception != null) {
            vastPlayerCreatorConsumer.accept(Either.right(exception));
            return;
        }
        com.smaato.sdk.video.vast.vastplayer.b_2 player = Objects.requireNonNull((com.smaato.sdk.video.vast.vastplayer.b_2)either.left());
        VastScenario vastScenario = this.scenario;
        VastMediaFileScenario vastMediaFileScenario = vastScenario.vastMediaFileScenario;
        IconPresenterFactory iconPresenterFactory = presenterFactories.iconPresenterFactory;
        Logger logger = this.logger;
        // The icon presenter is built from the media file part of the scenario, while the
        // companion presenter and state machine get the full scenario.
        VastElementPresenter iconPresenter = iconPresenterFactory.create(logger, vastMediaFileScenario);
        VastElementPresenter companionPresenter = presenterFactories.companionPresenterFactory.create(logger, vastScenario);
        StateMachine<VideoPlayerEvent, VideoPlayerState> stateMachine = presenterFactories.stateMachineFactory.create(vastScenario);
        // The presenter constructor takes the companion presenter before the icon presenter, the
        // reverse of the order they are created in here.
        vastPlayerCreatorConsumer.accept(Either.left(new VastVideoPlayerPresenter(logger, this.model, companionPresenter, iconPresenter, player, stateMachine)));
    }
}
