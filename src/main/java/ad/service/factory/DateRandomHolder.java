/*
 * Bundles a date formatter and a random helper as one fixed pair. Both pass Objects.requireNonNull
 * in the constructor, so a null is stopped there rather than on first use.
 */
package ad.service.factory;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.utils.RandomUtils;

public final class DateRandomHolder {
    public final DateFormatUtils dateFormatUtils;
    public final RandomUtils randomUtils;

    public DateRandomHolder(@NonNull DateFormatUtils dateFormatUtils, @NonNull RandomUtils randomUtils) {
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.randomUtils = Objects.requireNonNull(randomUtils);
    }
}
