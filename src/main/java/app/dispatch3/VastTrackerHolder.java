/*
 * Groups a link handler and two tracker creators. Each constructor argument is passed through
 * Objects.requireNonNull before it is stored. initialized is assigned last, so it is true on every
 * instance whose construction completes.
 */
package app.dispatch3;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;

public final class VastTrackerHolder {
    public final LinkHandler linkHandler;
    public final VastEventTrackerCreator eventTrackerCreator;
    public final VastBeaconTrackerCreator beaconTrackerCreator;
    /**
     * Always true once the constructor returns, because no other path assigns it.
     */
    public final boolean initialized;


    public VastTrackerHolder(@NonNull LinkHandler linkHandler, @NonNull VastEventTrackerCreator eventTrackerCreator, @NonNull VastBeaconTrackerCreator beaconTrackerCreator) {
        this.linkHandler = Objects.requireNonNull(linkHandler);
        this.eventTrackerCreator = Objects.requireNonNull(eventTrackerCreator);
        this.beaconTrackerCreator = Objects.requireNonNull(beaconTrackerCreator);
        this.initialized = true;
    }
}
