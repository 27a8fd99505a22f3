/*
 * Consumer that forwards a position and duration captured at construction to the d method of the
 * given listener, in that order.
 */
package app.dispatch3;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ProgressConsumer implements Consumer {
    public final long position;
    public final long duration;

    public ProgressConsumer(long position, long duration) {
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void accept(Object object) {
        ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2)object).d(this.position, this.duration);
    }
}
