/*
 * Performs one of six actions on the payload, chosen by an integer fixed at construction. The
 * actions notify listeners or presenters, call goBack on an object reached through the payload's
 * fields, record a load with a viewability tracker, or destroy an ad view.
 */
package app.dispatch3;

import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class EventActionConsumer implements Consumer {

    /**
     * Fixed per instance; values 0 to 4 pick a case and every other value picks the default.
     */
    public final int actionKind;

    public EventActionConsumer(int actionKind) {
        this.actionKind = actionKind;
    }

    @Override
    public final void accept(Object payload) {
        switch (actionKind) {
            case 0:
                ((VastVideoPlayer.EventListener) payload).onUnmute();
                break;
            case 1:
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2) payload).onVideoError();
                break;
            case 2:
                ((VastElementPresenter) payload).onContentLoaded();
                break;
            case 3:
                // The nested field is passed through Objects.requireNonNull before goBack is
                // called on it.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) payload).b.e).goBack();
                break;
            case 4:
                ((ViewabilityTracker) payload).trackLoaded();
                break;
            // Kinds above 4 or below 0 land here, so the payload must then be an AdContentView.
            default:
                ((AdContentView) payload).destroy();
                break;
        }
    }
}
