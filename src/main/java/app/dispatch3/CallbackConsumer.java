/*
 * Runs one of seven actions on a payload, chosen by an integer fixed at construction, so one class
 * can serve as several different callbacks. Each branch casts the payload to the type its target
 * expects, so a payload of the wrong type throws ClassCastException at the cast. Any kind outside
 * 0 to 5, including negatives, falls through to the last branch.
 */
package app.dispatch3;

import android.widget.ProgressBar;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class CallbackConsumer implements Consumer {

    /**
     * Selects the branch in accept and never changes after construction, so an instance performs
     * the same action on every call.
     */
    public final int actionKind;

    public CallbackConsumer(int actionKind) {
        this.actionKind = actionKind;
    }

    @Override
    public final void accept(Object payload) {
        // Example: new CallbackConsumer(3).accept(delegate) calls onActivityFinishing on that
        // delegate, while kind 9 reaches the default branch and needs an MraidInteractor.Callback.
        switch (actionKind) {
            case 0:
                DiPlayerLayer.e((DiRegistry) payload);
                break;
            case 1:
                DiBrowserLayer.c((DiRegistry) payload);
                break;
            case 2:
                SmaatoSdkBrowserActivity.i((ProgressBar) payload);
                break;
            case 3:
                ((InterstitialAdBaseDelegate) payload).onActivityFinishing();
                break;
            case 4:
                InterstitialAdBaseDelegate.k((Consumer) payload);
                break;
            case 5:
                MraidJsMethods.e((BiConsumer) payload);
                break;
            default:
                MraidInteractor.r((MraidInteractor.Callback) payload);
                break;
        }
    }
}
