/*
 * Consumer that applies one of seven fixed actions to the object it receives, the action picked by
 * the mode set at construction. The object is cast to the type that mode expects, so pairing a
 * mode with the wrong object throws a ClassCastException when accept runs.
 */
package app.dispatch3;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class MultiActionConsumer implements Consumer {
    public final int mode;

    public MultiActionConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object object) {
        int mode = this.mode;
        // Mode 0 falls out of the switch to the clear call at the end; any value outside 0 to 5
        // reaches the default branch.
        switch (mode) {
            default: {
                ((MraidInteractor.Callback)object).processRestoreOriginalOrientation();
                return;
            }
            case 5: {
                RichMediaLightModuleInterface.u((DiRegistry)object);
                return;
            }
            case 4: {
                ((RichMediaWebView.Callback)object).onAdViolation("JS_CONFIRM_DIALOG", "");
                return;
            }
            case 3: {
                ((InterstitialAdBaseDelegate)object).onActivityResume();
                return;
            }
            case 2: {
                SmaatoSdkViewModel.d((Consumer)object);
                return;
            }
            case 1: {
                ((VastElementPresenter)object).detachView();
                return;
            }
            case 0: 
        }
        ((com.smaato.sdk.video.vast.vastplayer.b_2)object).g.clear();
    }
}
