/*
 * Video size listener that forwards the player and new width and height to one of two handlers,
 * chosen by kind.
 */
package app.iptv.callbacks;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.l9_2;
import com.inmobi.media.v7_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int kind;
    /**
     * Must be an l9_2 for kind 0 and a v7_2 for any other kind, or the cast in the callback throws
     * ClassCastException.
     */
    public final View view;

    public VideoSizeListener(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.kind) {
            case 0:
                l9_2.c((l9_2) this.view, mediaPlayer, i, i2);
                return;
            default:
                v7_2.a((v7_2) this.view, mediaPlayer, i, i2);
                return;
        }
    }
}
