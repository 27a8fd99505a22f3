/*
 * With variant 0, appends each received String to the stored list. Any other variant passes the
 * list and an Exception to IconParser.g instead.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.IconParser;

import java.util.List;

public final class ListAddConsumer implements Consumer {
    public final int variant;
    public final List list;

    public ListAddConsumer(List list, int variant) {
        this.variant = variant;
        this.list = list;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        switch (this.variant) {
            case 0:
                // The list must accept additions, because an unmodifiable list throws
                // UnsupportedOperationException on add.
                this.list.add((String) value);
                break;
            default:
                IconParser.g(this.list, (Exception) value);
                break;
        }
    }
}
