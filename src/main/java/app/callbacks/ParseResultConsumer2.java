/*
 * Serves as a shared callback whose two captured values are read differently by each interface it
 * implements. As a parse-result consumer it forwards the result, with the captured builder or
 * lists, to CreativeParser, LinearParser or VastTreeParser according to kind. As an image listener
 * it reports availability to a captured listener. As a listener-group event it passes captured
 * event info and metadata to a playback listener.
 */
package app.callbacks;

import androidx.media3.common.Metadata;

import analytics.PlaybackListener;
import camera.ImageSource;
import listeners.ListenerGroup;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VastTreeParser;

import java.util.List;

public final class ParseResultConsumer2 implements NonNullConsumer, ImageSource.Listener, ListenerGroup.Event {

    /**
     * Only accept reads this. Kinds 0 and 1 need a builder in first, and 2 or more need two lists.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ParseResultConsumer2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 2 and stores the arguments crosswise, so VastTreeParser.b receives them in
     * constructor order.
     */
    public ParseResultConsumer2(List second, List first) {
        this.kind = 2;
        this.second = second;
        this.first = first;
    }

    // Forwards the notification to the captured listener, passing the captured image source instead.
    @Override
    public void onImageAvailable(ImageSource source) {
        androidx.camera.core.f_2 imageSource = (androidx.camera.core.f_2) first;
        ((ImageSource.Listener) second).onImageAvailable(imageSource);
    }

    @Override
    public void accept(Object value) {
        ParseResult result = (ParseResult) value;
        switch (kind) {
            case 0 -> CreativeParser.e((Creative.Builder) first, (List) second, result);
            case 1 -> LinearParser.e((Linear.Builder) first, (List) second, result);
            default -> VastTreeParser.b((List) second, (List) first, result);
        }
    }

    @Override
    public void invoke(Object target) {
        ((PlaybackListener) target).onMetadata((PlaybackListener.EventInfo) first, (Metadata) second);
    }
}
