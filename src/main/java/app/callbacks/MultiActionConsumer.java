/*
 * Holds an owner and a payload and applies one of three actions, chosen by kind, to the value
 * given to accept. Kind 0 forwards the beacon parser, the list and the exception to a static
 * helper, and kind 1 logs and then redirects a browser view to an external app using the stored
 * Intent. Any other kind hands the stored MRAID URL and the owner's clicked flag to a web view
 * callback.
 */
package app.callbacks;

import android.content.Intent;

import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$b;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;

import java.util.ArrayList;

public final class MultiActionConsumer implements Consumer {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public MultiActionConsumer(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                VastBeaconParser.a((VastBeaconParser) this.owner, (ArrayList) this.payload, (Exception) obj);
                return;
            case 1:
                BrowserView browserView = (BrowserView) obj;
                a_2$a listener = (a_2$a) this.owner;
                // The message is logged before the redirect, so the intent is recorded even if
                // redirectToExternalApp throws.
                listener.this$0.a.debug(LogDomain.BROWSER, "Redirecting to the external app: %s", ((Intent) this.payload).toString());
                browserView.redirectToExternalApp((Intent) this.payload);
                return;
            default:
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) obj;
                RichMediaWebView$b clickHandler = (RichMediaWebView$b) this.owner;
                callback.handleMraidUrl((String) this.payload, clickHandler.this$0.clicked);
                return;
        }
    }
}
