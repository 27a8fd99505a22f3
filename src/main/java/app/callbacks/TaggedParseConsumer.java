/*
 * Holds two captured objects, target and argument, and combines them with each received value
 * according to variant. Variant 0 passes a Verification builder, a list and a ParseResult to
 * VerificationParser.b. Variant 1 passes a map, a Verification and a JavaScriptResource to
 * VerificationResourceMapper.a. Any other variant applies the captured orientation properties,
 * using the received content view's context, through the orientation manager of the presenter
 * reached via the target.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.HashMap;
import java.util.List;

public final class TaggedParseConsumer implements Consumer {
    public final int variant;
    public final Object target;
    /**
     * Second captured object, whose type depends on variant: a List, a Verification or
     * MraidOrientationProperties.
     */
    public final Object argument;

    public TaggedParseConsumer(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        switch (this.variant) {
            case 0:
                VerificationParser.b((Verification.Builder) this.target, (List) this.argument, (ParseResult) value);
                break;
            case 1:
                VerificationResourceMapper.a((HashMap) this.target, (Verification) this.argument, (JavaScriptResource) value);
                break;
            // The Context is taken from the passed view at call time, not at construction, so each
            // call may act on a different view.
            default:
                ((MraidPresenterImpl$a) this.target).this$0.orientationManager.applyOrientationProperties(((RichMediaAdContentView) value).getContext(), (MraidOrientationProperties) this.argument);
                break;
        }
    }
}
