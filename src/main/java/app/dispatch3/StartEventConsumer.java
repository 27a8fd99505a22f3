/*
 * Carries a volume and a duration captured at construction and forwards them unchanged to onStart
 * on each listener passed to accept, so every listener receives the same pair of values.
 */
package app.dispatch3;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class StartEventConsumer implements Consumer {

    final public float volume;
    final public float duration;

    public StartEventConsumer( float volume, float duration) {
        this.volume = volume;
        this.duration = duration;
    }

    @Override
    public final void accept(Object payload) {
        ((VastVideoPlayer.EventListener) payload).onStart(volume,duration);
    }
}
