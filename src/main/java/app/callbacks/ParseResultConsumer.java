/*
 * The two lists are held by reference, not copied, so each parser call acts on the same list
 * objects the constructor received. Any selector other than 0, negatives included, takes the
 * InLineParser path.
 */
package app.callbacks;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

/**
 * NonNullConsumer that hands a parse result and both lists to CompanionParser or InLineParser,
 * chosen by the selector.
 */
public final class ParseResultConsumer implements NonNullConsumer {
    public final int selector;
    /**
     * Passed first to both parser calls, ahead of secondary; the field keeps the caller's list
     * object itself.
     */
    public final List primary;
    public final List secondary;

    public ParseResultConsumer(List primary, List secondary, int selector) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void accept(Object _arg) {
        switch (selector) {
            case 0: {
                ParseResult _nested = (ParseResult) _arg;
                CompanionParser.f(primary, secondary, _nested);
                break;
            }
            default: {
                ParseResult _nested2 = (ParseResult) _arg;
                InLineParser.e(primary, secondary, _nested2);
                break;
            }
        }
    }
}
