/*
 * A three-way Consumer whose two captured objects and case number are fixed at construction.
 * Depending on the case, accept forwards them with its argument to an XML registry parser helper,
 * cancels a timer's pending Runnable on a Handler, or passes a web resource error and request to a
 * web-view client helper.
 */
package app.callbacks;

import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import timers.CallbackTimer;

public final class CallbackConsumer implements Consumer {
    public final Object first;
    public final Object second;
    public final int caseId;

    public CallbackConsumer(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                RegistryXmlParser.c((String) this.first, (String) this.second, (Consumer) obj);
                return;
            case 1:
                CallbackTimer timer = (CallbackTimer) this.first;
                // Dereferences the timer first, so a null timer fails with NullPointerException
                // before the Handler is touched.
                timer.getClass();
                ((Handler) this.second).removeCallbacks((Runnable) obj);
                // Order matters here: the Runnable leaves the Handler's queue before the timer's
                // pendingCallback reference is cleared.
                timer.pendingCallback = null;
                return;
            default:
                BaseWebViewClient.b((WebResourceError) this.first, (WebResourceRequest) this.second, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
        }
    }
}
