/*
 * Serves three callback roles over two captured objects. As a consumer, it passes them with a
 * ParseResult to a parser helper chosen by caseId. As a completer attacher, it stores the
 * completer and returns a label built from the captured string. As an update listener, it relays
 * each update with the captured forwarding source in place of the reporting one.
 */
package app.callbacks;

import updates.UpdateSource;
import wrapping.ForwardingSource;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ParseResultConsumer4 implements NonNullConsumer, futures.Completers.CompleterAttacher, UpdateSource.Listener {
    public final Object first;
    public final Object second;
    public final int caseId;

    public ParseResultConsumer4(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Stores the object in second and the list in first, the reverse of the argument order. Cases
     * 1 and 2 rely on this, reading the builder from second and the list from first.
     */
    public ParseResultConsumer4(Object obj, List list, int i) {
        this.caseId = i;
        this.second = obj;
        this.first = list;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                // Case 0 expects both captured objects to be Lists; any case other than 0 or 1
                // goes to the video clicks parser helper.
                ArrayXmlClassParser.c((List) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 1:
                InLineParser.f((InLine.Builder) this.second, (List) this.first, (ParseResult) obj);
                return;
            default:
                VideoClicksParser.b((VideoClicks.Builder) this.second, (List) this.first, (ParseResult) obj);
                return;
        }
    }

    /**
     * Stores the completer in the captured AtomicReference, replacing any earlier one, then
     * returns a label joining the captured string and "-status".
     */
    @Override // futures.Completers.CompleterAttacher
    public Object attachCompleter(futures.Completers.Completer completer) {
        ((AtomicReference) this.first).set(completer);
        return text.TextConcat.concat(new StringBuilder(), (String) this.second, "-status");
    }

    // Forwards the update with the captured source in place of the reporting one.
    @Override // UpdateSource.Listener
    public void onUpdated(UpdateSource source) {
        ForwardingSource forwardingSource = (ForwardingSource) this.first;
        // Fails fast with NullPointerException if no forwarding source was captured, before the
        // listener is called.
        forwardingSource.getClass();
        ((UpdateSource.Listener) this.second).onUpdated(forwardingSource);
    }
}
