/*
 * Forwards a parse result, together with two lists held since construction, to one of three parser
 * helpers chosen by kind.
 */
package app.callbacks;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class ParseResultClickConsumer implements NonNullConsumer {
    public final int kind;
    public final List first;
    public final List second;

    /**
     * Kind is the last constructor argument; the two lists keep their order and reach the helper
     * as first, then second.
     */
    public ParseResultClickConsumer(List list, List list2, int i) {
        this.kind = i;
        this.first = list;
        this.second = list2;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 0 and 1 select the icon clicks and video clicks helpers; any other value falls to
        // the wrapper helper.
        switch (kind) {
            case 0:
                IconClicksParser.d(first, second, (ParseResult) value);
                return;
            case 1:
                VideoClicksParser.c(first, second, (ParseResult) value);
                return;
            default:
                WrapperParser.g(first, second, (ParseResult) value);
                return;
        }
    }
}
