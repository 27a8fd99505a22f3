/*
 * Feeds a received string into one of two Companion.Builder setters, chosen by the variant given
 * at construction: 0 sets the ad slot ID, and any other value sets the alt text.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionBuilderConsumer implements Consumer {
    public final int variant;
    public final Companion.Builder builder;

    public CompanionBuilderConsumer(Companion.Builder builder, int variant) {
        this.variant = variant;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        switch (this.variant) {
            case 0:
                this.builder.setAdSlotID((String) value);
                break;
            // Every non-zero variant lands here, not only 1.
            default:
                this.builder.setAltText((String) value);
                break;
        }
    }
}
