/*
 * Routes one object to one of thirteen actions, picked by the selector fixed at construction. Some
 * cases hand a DiRegistry to a module's static method. Others fire a single listener callback such
 * as pause, render, close or hide, and the rest pass the argument to static helpers. The argument
 * is cast to whatever type the chosen case needs, so a mismatched object throws
 * ClassCastException.
 */
package ad.service.factory;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class ConsumerDispatcher implements Consumer {
    public final int selector;

    public ConsumerDispatcher(int i) {
        this.selector = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The caller must pair the selector with a matching argument type, since nothing here
        // checks it before casting.
        switch (this.selector) {
            case 0:
                DiMacros.p((DiRegistry) obj);
                return;
            case 1:
                DiPlayerLayer.k((DiRegistry) obj);
                return;
            case 2:
                ((VastVideoPlayer.EventListener) obj).onPaused();
                return;
            case 3:
                ((VastElementPresenter.Listener) obj).onVastElementRendered();
                return;
            case 4:
                // Follows the argument's b field, then its e field, and calls onResume on the
                // result. Objects.requireNonNull makes the step fail right there on null instead
                // of at the call.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) obj).b.e).onResume();
                return;
            case 5:
                DiLocationAware.b((DiRegistry) obj);
                return;
            case 6:
                SmaatoSdkRepository.f((Consumer) obj);
                return;
            case 7:
                ((InterstitialAdBaseDelegate) obj).onCloseClicked();
                return;
            case 8:
                InterstitialAdBaseDelegate.e((Consumer) obj);
                return;
            case 9:
                ((RichMediaWebView.Callback) obj).onWebViewLoaded();
                return;
            case 10:
                ((BaseWebViewClient.WebViewClientCallback) obj).onRenderProcessGone();
                return;
            case 11:
                ((MraidInteractor.Callback) obj).processHide();
                return;
            // Catches selector 12 and every out-of-range value, and it too needs a
            // MraidInteractor.Callback argument.
            default:
                MraidInteractor.d((MraidInteractor.Callback) obj);
                return;
        }
    }
}
