/*
 * Routes an Exception reported during parsing, together with a captured ArrayList, to one of two
 * parser helpers chosen by the case number.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.UniversalAdIdParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.ArrayList;

public final class ExceptionConsumer2 implements Consumer {
    public final ArrayList captured;
    public final int caseId;

    public ExceptionConsumer2(int i, ArrayList arrayList) {
        this.caseId = i;
        this.captured = arrayList;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                UniversalAdIdParser.a(this.captured, (Exception) obj);
                return;
            // Any case other than 0 goes to the wrapper parser helper.
            default:
                WrapperParser.c(this.captured, (Exception) obj);
                return;
        }
    }
}
