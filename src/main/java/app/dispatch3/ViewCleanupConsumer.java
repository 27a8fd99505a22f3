/*
 * Consumer that performs one of seven actions on the object it receives, chosen by the mode set at
 * construction, ranging from destroying a WebView to tracking an impression or finishing
 * visibility observation. Each mode casts the object to its own type, so the caller must pair mode
 * and object.
 */
package app.dispatch3;

import android.webkit.WebView;

import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class ViewCleanupConsumer implements Consumer {
    public final int mode;

    public ViewCleanupConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object object) {
        int mode = this.mode;
        // Mode 0 leaves the switch and calls b on the listener; modes outside 0 to 5 take the
        // default and pass Whatever.INSTANCE to the object as a Consumer.
        switch (mode) {
            default: {
                ((Consumer)object).accept(Whatever.INSTANCE);
                return;
            }
            case 5: {
                MraidInteractor.o((MraidInteractor.Callback)object);
                return;
            }
            case 4: {
                ((ViewVisibilityObserver)object).finishObserving();
                return;
            }
            case 3: {
                ((ViewabilityTracker)object).trackImpression();
                return;
            }
            case 2: {
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2)object).b.e).goForward();
                return;
            }
            case 1: {
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView)object);
                return;
            }
            case 0: 
        }
        ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2)object).b();
    }
}
