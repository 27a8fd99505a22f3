/*
 * Works on one ArrayList in three ways chosen by kind: kinds 0 and 1 pass the list and an incoming
 * exception to the category or video-clicks parser helpers, and any other kind appends every
 * element of the incoming collection to the list.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CategoryParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import java.util.ArrayList;
import java.util.Collection;

public final class SwitchingListConsumer implements Consumer {

    public final int kind;
    public final ArrayList target;

    public SwitchingListConsumer(int kind, ArrayList target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CategoryParser.a(this.target, (Exception) obj);
                return;
            case 1:
                VideoClicksParser.a(this.target, (Exception) obj);
                return;
            default:
                this.target.addAll((Collection) obj);
                return;
        }
    }
}
