/*
 * Turns parse failures into entries of a caller-supplied error list, choosing the handling by
 * kind.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.AdParametersParser;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.ArrayList;

public final class ParseErrorConsumer2 implements Consumer {
    public final int kind;
    public final ArrayList errors;

    public ParseErrorConsumer2(int kind, ArrayList list) {
        this.kind = kind;
        this.errors = list;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 defers to the ad parameters helper. Any other kind wraps the exception as an
        // Advertiser parse error, keeping the original as the cause, and appends it. Repeated
        // failures therefore add repeated entries.
        switch (kind) {
            case 0:
                AdParametersParser.a(errors, (Exception) value);
                return;
            default:
                Exception e = (Exception) value;
                ParseError parseError = ParseError.buildFrom("Advertiser", new Exception("Unable to parse Advertiser name value", e));
                errors.add(parseError);
                return;
        }
    }
}
