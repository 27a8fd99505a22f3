/*
 * Collects values into one stored list. Variant 0 adds ParseError objects, variant 1 adds
 * VastBeacon objects, and any other variant passes the list and an Exception to
 * IconClicksParser.b.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class ParseErrorConsumer implements Consumer {
    public final int variant;
    public final List list;

    public ParseErrorConsumer(List list, int variant) {
        this.variant = variant;
        this.list = list;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 differ only in the cast, so a value of the other type fails
                // with ClassCastException instead of being added.
                this.list.add((ParseError) value);
                break;
            case 1:
                this.list.add((VastBeacon) value);
                break;
            default:
                IconClicksParser.b(this.list, (Exception) value);
                break;
        }
    }
}
