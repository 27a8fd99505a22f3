/*
 * Passes the stored volume and duration to onVideoStarted on the listener given to accept, with a
 * new TaskDispatcher built from the stored player model and kind 1. A fresh dispatcher is created
 * on every call.
 */
package app.dispatch3;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.VideoAdViewFactory;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerModel;

import app.ad.events.TaskDispatcher;

public final class VideoStartedConsumer implements Consumer {
    final public VastVideoPlayerModel playerModel ;
    final public float volume;
    final public float duration;

    public VideoStartedConsumer(VastVideoPlayerModel playerModel, float volume, float duration) {
        this.playerModel = playerModel;
        this.volume = volume;
        this.duration = duration;
    }

    @Override
    public final void accept(Object payload) {
        ((VideoAdViewFactory.VideoPlayerListener) payload).onVideoStarted(volume,duration,new TaskDispatcher(playerModel,1));

    }
}
