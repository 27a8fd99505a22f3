/*
 * Binds one list to four Consumer actions chosen by kind. Kind 0 adds a Companion to the list
 * directly, and kind 1 passes a String and the list to a tree parser helper. Kinds 2 and above
 * pass the list with an exception to error helpers of the viewable impression parser or the
 * wrapper parser.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.VastTreeParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class ListConsumer implements Consumer {

    public final int kind;
    public final List list;

    public ListConsumer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.list.add((Companion) obj);
                return;
            case 1:
                List list = this.list;
                VastTreeParser.d((String) obj, list);
                return;
            case 2:
                ViewableImpressionParser.e(this.list, (Exception) obj);
                return;
            default:
                WrapperParser.i(this.list, (Exception) obj);
                return;
        }
    }
}
