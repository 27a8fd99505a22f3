/*
 * Consumer, used by VolumeChangeListener, that calls c on the given listener when muted is true
 * and e otherwise, so one of the two runs per accept.
 */
package app.dispatch3;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PlaybackToggleConsumer implements Consumer {
    public final boolean muted;

    public PlaybackToggleConsumer(boolean muted) {
        this.muted = muted;
    }

    @Override
    public final void accept(Object object) {
        com.smaato.sdk.video.vast.vastplayer.b_2.a_2 listener = (com.smaato.sdk.video.vast.vastplayer.b_2.a_2)object;
        if (this.muted) {
            listener.c();
            return;
        }
        listener.e();
    }
}
