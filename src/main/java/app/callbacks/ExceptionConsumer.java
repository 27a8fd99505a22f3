/*
 * Forwards each received Exception, together with a stored list, to the CompanionParser,
 * LinearParser or WrapperParser helper chosen by variant. The constructor stores the list
 * reference, so every call works on that same list object.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class ExceptionConsumer implements Consumer {
    public final int variant;
    public final List list;

    public ExceptionConsumer(List list, int variant) {
        this.variant = variant;
        this.list = list;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        switch (this.variant) {
            case 0:
                CompanionParser.i(this.list, (Exception) value);
                break;
            case 1:
                LinearParser.h(this.list, (Exception) value);
                break;
            // Variant 2 and any other value besides 0 and 1 go to WrapperParser.
            default:
                WrapperParser.d(this.list, (Exception) value);
                break;
        }
    }
}
