/*
 * Groups a date formatter with an optional VAST scenario and universal ad id. Only the formatter
 * is required.
 */
package ad.service.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastScenario;

public final class VastAdHolder {
    public final DateFormatUtils dateFormatUtils;
    public final VastScenario vastScenario;
    public final UniversalAdId universalAdId;

    /**
     * The scenario and ad id are stored without checks and may be null, so readers must test them
     * before use.
     */
    public VastAdHolder(@NonNull DateFormatUtils dateFormatUtils, @Nullable VastScenario vastScenario, @Nullable UniversalAdId universalAdId) {
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.vastScenario = vastScenario;
        this.universalAdId = universalAdId;
    }
}
