/*
 * Applies one of seven actions to the payload, chosen by a kind number set at construction. The
 * actions show a progress indicator, call reload on a nested field, hand the payload to registry
 * helpers, or feed Whatever.INSTANCE to a Consumer payload. Kinds outside 0 to 5 take that last
 * path.
 */
package app.dispatch3;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class ViewVisibilityConsumer implements Consumer {

    /**
     * Final selector; values 0 to 5 have their own cases.
     */
    public final int actionKind;

    public ViewVisibilityConsumer(int actionKind) {
        this.actionKind = actionKind;
    }

    @Override
    public final void accept(Object payload) {
        switch (actionKind) {
            case 0:
                ((VastVideoAdPlayerView) payload).showProgressIndicator(true);
                break;
            case 1:
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2) payload).g();
                break;
            case 2:
                // The nested field is passed through Objects.requireNonNull before reload is
                // called on it.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) payload).b.e).reload();
                break;
            case 3:
                DiDns.c((DiRegistry) payload);
                break;
            case 4:
                // The only branch that does not cast; the payload goes to FunctionUtils.b as a
                // plain Object.
                FunctionUtils.b(payload);
                break;
            case 5:
                RichMediaLightModuleInterface.i((DiRegistry) payload);
                break;
            default:
                ((Consumer) payload).accept(Whatever.INSTANCE);
                break;
        }
    }
}
