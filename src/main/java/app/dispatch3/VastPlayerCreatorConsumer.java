/*
 * Captures a creator, a logger and a downstream consumer. On accept it passes all three, plus the
 * incoming value cast to Either, to the creator's static a method. It holds no other state.
 */
package app.dispatch3;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerCreator;

public final class VastPlayerCreatorConsumer implements NonNullConsumer {
    public final VastVideoPlayerCreator creator;
    public final Logger logger;
    public final NonNullConsumer consumer;

    public VastPlayerCreatorConsumer(VastVideoPlayerCreator creator, Logger logger,
                                     NonNullConsumer consumer) {
        this.creator = creator;
        this.logger = logger;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object object) {
        VastVideoPlayerCreator.a(creator, logger, consumer, (Either) object);
    }
}
