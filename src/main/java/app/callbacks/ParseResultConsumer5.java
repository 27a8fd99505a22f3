/*
 * Passes each parse result, together with two stored lists, to the companion-ads parser helper
 * when kind is 0 or to the in-line parser helper otherwise. The lists are stored exactly as given
 * and are not copied, so both helpers work on the caller's own list objects.
 */
package app.callbacks;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class ParseResultConsumer5 implements NonNullConsumer {
    public final int kind;
    public final List first;
    public final List second;

    public ParseResultConsumer5(List list, List list2, int i) {
        this.kind = i;
        this.first = list;
        this.second = list2;
    }

    @Override
    public final void accept(Object obj) {
        ParseResult parseResult = (ParseResult) obj;
        switch (this.kind) {
            case 0:
                CompanionAdsParser.b(this.first, this.second, parseResult);
                return;
            default:
                InLineParser.b(this.first, this.second, parseResult);
                return;
        }
    }
}
