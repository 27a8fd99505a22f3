package app.dispatch3;

import android.view.View;
import android.widget.ImageButton;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

/**
 * Performs one of eight actions on the payload, selected by an integer fixed at construction. The
 * actions range from container registration to listener notifications and view changes. Kinds 0 to
 * 6 are explicit, and any other value treats the payload as a Consumer and feeds it Boolean.TRUE.
 */
public final class ViewActionConsumer implements Consumer {

    /**
     * Values 0 to 6 pick a case; all others reach the default branch.
     */
    public final int actionKind;

    public ViewActionConsumer(int actionKind) {
        this.actionKind = actionKind;
    }

    @Override
    public final void accept(Object payload) {
        switch (actionKind) {
            case 0:
                DiPlayerLayer.w((DiRegistry) payload);
                break;
            case 1:
                ((VastVideoPlayer.EventListener) payload).onAdClick();
                break;
            case 2:
                ((VastVideoAdPlayerView) payload).showProgressIndicator(false);
                break;
            case 3:
                ((VastElementPresenter.Listener) payload).onRenderProcessGone();
                break;
            case 4:
                ((VastElementPresenter) payload).onRenderProcessGone();
                break;
            case 5:
                SmaatoSdkRepository.a((Consumer) payload);
                break;
            case 6:
                ((ImageButton) payload).setVisibility(View.VISIBLE);
                break;
            default:
                ((Consumer) payload).accept(Boolean.TRUE);
                break;
        }
    }
}
