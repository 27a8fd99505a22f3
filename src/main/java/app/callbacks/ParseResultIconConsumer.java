/*
 * Passes a parse result and two stored lists to either the icon parser helper or the video clicks
 * parser helper, depending on kind.
 */
package app.callbacks;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import java.util.List;

public final class ParseResultIconConsumer implements NonNullConsumer {
    public final int kind;
    public final List firstList;
    public final List secondList;

    public ParseResultIconConsumer(List list, List list2, int i) {
        this.kind = i;
        this.firstList = list;
        this.secondList = list2;
    }

    @Override
    public final void accept(Object value) {
        // Only kind 0 reaches the icon helper. Every other kind, not just 1, falls through to the
        // video clicks helper, with the lists passed in constructor order.
        switch (this.kind) {
            case 0:
                IconParser.e(this.firstList, this.secondList, (ParseResult) value);
                return;
            default:
                VideoClicksParser.e(this.firstList, this.secondList, (ParseResult) value);
                return;
        }
    }
}
