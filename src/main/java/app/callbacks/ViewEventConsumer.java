/*
 * A Consumer that keeps only its case number and acts on its argument. It notifies video and
 * orientation listeners, updates the video player views, passes a DiRegistry to the video module,
 * or drives the in-app browser presenter. Case 5 carries the real logic: it hands the browser's
 * current URL to background handling and then closes the browser.
 */
package app.callbacks;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class ViewEventConsumer implements Consumer {
    public final int caseId;

    public ViewEventConsumer(int i) {
        this.caseId = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                ParseError parseError = (ParseError) obj;
                return;
            case 1:
                ((VastVideoPlayer.EventListener) obj).onVideoImpression();
                return;
            case 2:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(true);
                return;
            case 3:
                VastVideoAdPlayerView.a((VideoPlayerView) obj);
                return;
            // Case 4 clears the presenter's f field, which case 5 checks before doing anything.
            case 4:
                ((com.smaato.sdk.core.browser.a_2) obj).f = null;
                return;
            case 5:
                com.smaato.sdk.core.browser.a_2 presenter = (com.smaato.sdk.core.browser.a_2) obj;
                // Once f is null, as after case 4, this branch does nothing at all.
                if (presenter.f != null) {
                    BrowserModel browserModel = presenter.b;
                    // An unset URL is logged as an internal error, not thrown. The null check
                    // below then returns without handing off the URL or closing the browser.
                    if (browserModel.g == null) {
                        LogDomain logDomain = LogDomain.BROWSER;
                        Object[] objArr = new Object[0];
                        browserModel.a.error(logDomain, "Internal error: loadUrl() was not called", objArr);
                    }
                    String str = browserModel.g;
                    if (str != null) {
                        // The URL is handed off before closeBrowser is called, so the handoff
                        // happens while the browser is still open.
                        presenter.d.handleUrlOnBackGround(str, null, null);
                        presenter.f.closeBrowser();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ((OrientationChangeWatcher.Listener) obj).onOrientationChange();
                return;
            default:
                VideoModuleInterface.c((DiRegistry) obj);
                return;
        }
    }
}
