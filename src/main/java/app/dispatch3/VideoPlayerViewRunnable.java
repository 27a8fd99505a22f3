/*
 * Runnable that passes a stored int to one of two static VideoPlayerView methods: mode 0 calls b,
 * any other mode calls f. The constructor takes the view, then the value, then the mode.
 */
package app.dispatch3;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class VideoPlayerViewRunnable implements Runnable {
    public final int mode;
    public final VideoPlayerView view;
    public final int value;

    public VideoPlayerViewRunnable(VideoPlayerView videoPlayerView, int value, int mode) {
        this.mode = mode;
        this.view = videoPlayerView;
        this.value = value;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        switch (mode) {
            default: {
                VideoPlayerView.f(this.view, this.value);
                return;
            }
            case 0: 
        }
        VideoPlayerView.b(this.view, this.value);
    }
}
