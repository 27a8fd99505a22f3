/*
 * Consumer that passes its stored boolean to one of two view calls chosen by mode: 0 changes the
 * mute icon on a video player view, and any other value goes to the browser activity's static
 * helper with the object as a View.
 */
package app.dispatch3;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class MuteIconConsumer implements Consumer {
    public final int mode;
    public final boolean enabled;

    public MuteIconConsumer(boolean enabled, int mode) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object object) {
        int mode = this.mode;
        boolean enabled = this.enabled;
        switch (mode) {
            default: {
                SmaatoSdkBrowserActivity.d((View)object, enabled);
                return;
            }
            case 0: 
        }
        ((VideoPlayerView)object).changeMuteIcon(enabled);
    }
}
