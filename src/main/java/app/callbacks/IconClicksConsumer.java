/*
 * Builds a single-argument Consumer from four captured values. For kind 0 the incoming value is
 * the click-through String, and the captured values supply the parser, the builder and two tracker
 * lists for IconClicksParser. For any other kind the incoming value is the listener, and the
 * captured values supply the notifier, the error and two strings for EventListenerNotifications.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.io.Serializable;
import java.util.ArrayList;

// Consumer with four captured values; kind selects which call receives them.
public final class IconClicksConsumer implements Consumer {

    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Declared Serializable so the same fields can hold the lists of case 0 and the strings of the
     * other case.
     */
    public final Serializable third;
    public final Serializable fourth;

    public IconClicksConsumer(Object first, Object second, Serializable third, Serializable fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            // IconClicksParser::a(registryXmlParser, builder, trackers1, trackers2, clickThrough)
            case 0 -> {
                // Captured values are cast to their roles only inside this case. A consumer built
                // for the other case fails here with ClassCastException.
                ArrayList trackers2 = (ArrayList) fourth;
                String clickThrough = (String) value;
                IconClicks.Builder builder = (IconClicks.Builder) second;
                ArrayList trackers1 = (ArrayList) third;
                RegistryXmlParser registryXmlParser = (RegistryXmlParser) first;
                IconClicksParser.a(registryXmlParser, builder, trackers1, trackers2, clickThrough);
            }
            // EventListenerNotifications::e, 4 curried args
            default -> {
                EventListener eventListener = (EventListener) value;
                EventListenerNotifications.e((EventListenerNotifications) first, (InterstitialError) second, (String) third, (String) fourth, eventListener);
            }
        }
    }
}
