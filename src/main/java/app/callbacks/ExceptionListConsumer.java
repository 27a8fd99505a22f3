/*
 * Pairs a stored list with each incoming value and hands both to a static helper chosen by
 * variant. Variants 0 and 1 take an Exception for CompanionParser or InLineParser, while every
 * other variant takes a DiRegistry for DiOMLayer.
 */
package app.callbacks;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.InLineParser;

import java.util.List;

public final class ExceptionListConsumer implements Consumer {
    public final int variant;
    public final List list;

    public ExceptionListConsumer(List list, int variant) {
        this.variant = variant;
        this.list = list;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        switch (this.variant) {
            case 0:
                CompanionParser.g(this.list, (Exception) value);
                break;
            case 1:
                InLineParser.d(this.list, (Exception) value);
                break;
            // Unlike the other branches, the value here must be a DiRegistry. Passing an Exception
            // throws ClassCastException.
            default:
                DiOMLayer.b(this.list, (DiRegistry) value);
                break;
        }
    }
}
