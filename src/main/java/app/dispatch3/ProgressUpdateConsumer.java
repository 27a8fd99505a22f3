/*
 * Consumer applied to a video player view that first updates the progress bar with the stored
 * position and duration, then lets the wrapper's skip-button manager react.
 */
package app.dispatch3;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class ProgressUpdateConsumer implements Consumer {
    public final com.smaato.sdk.video.vast.vastplayer.b_2 video;
    public final long position;
    public final long duration;

    public ProgressUpdateConsumer(com.smaato.sdk.video.vast.vastplayer.b_2 video, long position, long duration) {
        this.video = video;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void accept(Object object) {
        VideoPlayerView view = (VideoPlayerView)object;
        com.smaato.sdk.video.vast.vastplayer.b_2 video = this.video;
        long position = this.position;
        view.updateProgressBar(position, this.duration);
        SkipButtonVisibilityManager skipManager = video.c;
        // While the wrapper's f flag is false the manager receives the position; once it is true,
        // only the completion call runs, and it takes no position.
        if (!video.f) {
            skipManager.onProgressChange(position, view);
            return;
        }
        skipManager.onVideoComplete(view);
    }
}
