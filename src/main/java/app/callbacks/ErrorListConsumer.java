/*
 * Adapts two parser error hooks to the Consumer interface: the held list and the incoming
 * exception go to a static helper of the VAST tree parser when kind is 0, and to a helper of the
 * viewable impression parser for any other kind.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.VastTreeParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.List;

public final class ErrorListConsumer implements Consumer {

    public final int kind;
    public final List list;

    public ErrorListConsumer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                VastTreeParser.e(this.list, (Exception) obj);
                return;
            default:
                ViewableImpressionParser.b(this.list, (Exception) obj);
                return;
        }
    }
}
