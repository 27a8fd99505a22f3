/*
 * Runnable that performs one action on a stored WebView. Kind 0 passes it to q2_2.a, and any other
 * kind to OMWebViewViewabilityTracker.b. The kind fixed at construction alone decides which call
 * runs.
 */
package app.iptv.callbacks;

import android.webkit.WebView;

import com.inmobi.media.q2_2;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;

public final class WebViewRunnable implements Runnable {
    public final int kind;
    public final WebView webView;

    public WebViewRunnable(WebView webView, int kind) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                q2_2.a(this.webView);
                return;
            default:
                OMWebViewViewabilityTracker.b(this.webView);
                return;
        }
    }
}
