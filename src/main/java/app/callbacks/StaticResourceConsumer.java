/*
 * Routes each value by variant using one stored list. Variant 0 appends a StaticResource, and 1
 * and 2 hand an Exception plus the list to InLineParser or VerificationParser. Any other variant
 * passes a MraidInteractor.Callback plus the list to MraidInteractor.w. The same list instance is
 * used on every call.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.List;

public final class StaticResourceConsumer implements Consumer {
    public final int variant;
    public final List list;

    public StaticResourceConsumer(List list, int variant) {
        this.variant = variant;
        this.list = list;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        switch (this.variant) {
            case 0:
                this.list.add((StaticResource) value);
                break;
            case 1:
                InLineParser.l(this.list, (Exception) value);
                break;
            case 2:
                VerificationParser.a(this.list, (Exception) value);
                break;
            // Variant 3 and all values above 2 or below 0 take this branch.
            default:
                MraidInteractor.w(this.list, (MraidInteractor.Callback) value);
                break;
        }
    }
}
