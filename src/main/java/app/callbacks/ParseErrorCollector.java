/*
 * Routes an exception reported during VAST parsing into a shared error list through one of two
 * static helpers. kind 0 selects CreativeParser and any other value selects StaticResourceParser.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;

import java.util.ArrayList;

public final class ParseErrorCollector implements Consumer {
    public final int kind;
    /**
     * Held by the caller; the consumer only passes it on, so errors accumulate across calls.
     */
    public final ArrayList errors;

    public ParseErrorCollector(int kind, ArrayList errors) {
        this.kind = kind;
        this.errors = errors;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            // CreativeParser.a, 1 arg (Exception)
            case 0 -> CreativeParser.a(errors, (Exception) value);
            // StaticResourceParser.a, 1 arg (Exception)
            default -> StaticResourceParser.a(errors, (Exception) value);
        }
    }
}
