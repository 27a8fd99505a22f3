package app.dispatch3;

import android.content.ClipData;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

/**
 * Runs one of five actions on the payload, chosen by a kind number fixed at construction. Four
 * branches cast and delegate. The remaining branch builds a plain-text ClipData from a model
 * field, sets it through the holder, and logs at debug level under the BROWSER domain.
 */
public final class PlayerActionConsumer implements Consumer {

    /**
     * Values 0 to 3 select a case; any other value selects the MraidJsMethods branch.
     */
    public final int actionKind;

    public PlayerActionConsumer(int actionKind) {
        this.actionKind = actionKind;
    }

    @Override
    public final void accept(Object payload) {
        switch (actionKind) {
            case 0:
                ((VastVideoPlayer.EventListener) payload).onCompanionShown();
                break;
            case 1:
                VastVideoPlayerPresenter.a((VastVideoAdPlayerView) payload);
                break;
            case 2:
                // Copies the current URL to the clipboard; a missing URL is only logged.
                com.smaato.sdk.core.browser.a_2 holder = (com.smaato.sdk.core.browser.a_2) payload;
                BrowserModel model = holder.b;
                // The null check only logs an error and does not return, so the clip is still
                // built and set with null text and "Link copied" is still logged.
                if (model.g == null) {
                    model.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                }
                // The clip is created with a null label and the model's g value as its text.
                ClipData data = ClipData.newPlainText(null, model.g);
                holder.e.setPrimaryClip(data);
                holder.a.debug(LogDomain.BROWSER, "Link copied");
                break;
            case 3:
                RichMediaLightModuleInterface.m((DiRegistry) payload);
                break;
            default:
                MraidJsMethods.f((BiConsumer) payload);
                break;
        }
    }
}
