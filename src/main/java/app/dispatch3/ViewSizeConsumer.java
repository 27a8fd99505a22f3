/*
 * Consumer that forwards a width and height captured at construction to the h method of the given
 * listener, width first.
 */
package app.dispatch3;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewSizeConsumer implements Consumer {
    public final float width;
    public final float height;

    public ViewSizeConsumer(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void accept(Object object) {
        ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2)object).h(this.width, this.height);
    }
}
