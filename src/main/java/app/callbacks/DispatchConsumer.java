/*
 * Wraps ten actions that need only the argument in a single Consumer. The selector, fixed at
 * construction, picks which call accept makes on the argument, and no other state is kept.
 * Selectors 0 to 8 pick fixed branches, and any other value runs the default, which casts the
 * argument to DiRegistry.
 */
package app.callbacks;

import com.smaato.sdk.core.browser.SmaatoCookieManager;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

/**
 * Consumer that runs one of several SDK calls on the accepted argument, chosen by the selector.
 */
public final class DispatchConsumer implements Consumer {
    public final int selector;

    public DispatchConsumer(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Object _arg) {
        // Each case casts the argument to its own type, so a caller must pair the selector with a
        // matching argument or accept throws ClassCastException.
        switch (selector) {
            case 0: CompanionParser.a((ParseError) _arg); break;
            case 1: DiMacros.l((DiRegistry) _arg); break;
            case 2: VastVideoPlayerPresenter.d((VastVideoAdPlayerView) _arg); break;
            // The cookie manager is reached through two fields of the argument; syncing is stopped
            // before a forced sync is started, in that order.
            case 3: { SmaatoCookieManager _s = ((com.smaato.sdk.core.browser.a_2) _arg).b.d; _s.stopSync(); _s.forceCookieSync(); break; }
            case 4: ((ProcessLifecycleOwner.Listener) _arg).onLastActivityStopped(); break;
            case 5: SmaatoSdkViewModel.f((Consumer) _arg); break;
            case 6: ((ClosableView.OnCloseClickListener) _arg).onCloseClick(); break;
            case 7: ((RichMediaWebView) _arg).destroy(); break;
            // Passes a fixed violation name and an empty second argument to the callback.
            case 8: ((RichMediaWebView.Callback) _arg).onAdViolation("JS_PROMPT_DIALOG", ""); break;
            // Reached by any selector outside 0 to 8, including negatives.
            default: VideoModuleInterface.d((DiRegistry) _arg); break;
        }
    }
}
