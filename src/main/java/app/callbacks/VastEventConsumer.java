/*
 * A dispatcher that captures nothing but its case number, so each branch acts on the argument
 * alone. Depending on the case, it notifies a VAST player listener or presenter, stops viewability
 * tracking, clears a banner's child views, reports a parse error, or sends false to another
 * Consumer.
 */
package app.callbacks;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class VastEventConsumer implements Consumer {
    public final int caseId;

    public VastEventConsumer(int i) {
        this.caseId = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                MediaFileParser.e((ParseError) obj);
                return;
            case 1:
                ((VastVideoPlayer.EventListener) obj).onClose();
                return;
            case 2:
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2) obj).i();
                return;
            case 3:
                ((VastElementPresenter) obj).onContentStartedToLoad();
                return;
            case 4:
                ((ViewabilityTracker) obj).stopTracking();
                return;
            case 5:
                ((BannerView) obj).removeAllViews();
                return;
            // Case 6 answers the given Consumer with a fixed Boolean.FALSE, whatever else is going
            // on.
            case 6:
                ((Consumer) obj).accept(Boolean.FALSE);
                return;
            // Covers case 7 and any other unlisted number.
            default:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
        }
    }
}
