/*
 * Keeps two objects that are read in one of two ways. As a NonNullConsumer, they are a Wrapper
 * builder and list, fed a ParseResult through WrapperParser.j. As a ListenerHub.Action, they are a
 * media source and LoadInfo reported to a PlaybackListener. The pair supplied at construction
 * decides which of the two methods can run without a ClassCastException.
 */
package app.callbacks;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import events.ListenerHub;
import media.LoadInfo;
import playback.PlaybackListener;

import java.util.List;

public final class WrapperParseConsumer implements NonNullConsumer, ListenerHub.Action {
    public final Object first;
    public final Object second;

    public WrapperParseConsumer(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public void accept(Object value) {
        WrapperParser.j((Wrapper.Builder) this.first, (List) this.second, (ParseResult) value);
    }

    @Override // events.ListenerHub.Action
    public void invoke(Object listener) {
        ((PlaybackListener) listener).onLoadInfo((PlaybackListener.DefaultMediaSource) this.first, (LoadInfo) this.second);
    }
}
