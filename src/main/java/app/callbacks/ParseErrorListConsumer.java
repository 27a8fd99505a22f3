/*
 * Collects VAST parse problems into one list held by the caller. kind 0 appends an incoming
 * ParseError directly. Kinds 1 and 2 and any other value hand an incoming exception, together with
 * the list, to CompanionParser, ExtensionParser or InLineParser respectively.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.ArrayList;

public final class ParseErrorListConsumer implements Consumer {
    public final int kind;
    /**
     * Shared with the creator, so every consumer built over the same list adds to it.
     */
    public final ArrayList errors;

    public ParseErrorListConsumer(int kind, ArrayList errors) {
        this.kind = kind;
        this.errors = errors;
    }

    @Override
    public final void accept(Object value) {
        // An incoming value of the wrong type for the kind fails the cast before anything is
        // added.
        switch (kind) {
            // Adds the ParseError to the list
            case 0 -> errors.add((ParseError) value);
            // CompanionParser::d, 1 args (Exception), curry
            case 1 -> CompanionParser.d(errors, (Exception) value);
            // ExtensionParser::b, 1 args (Exception), curry
            case 2 -> ExtensionParser.b(errors, (Exception) value);
            // InLineParser::c, 1 args (Exception), curry
            default -> InLineParser.c(errors, (Exception) value);
        }
    }
}
