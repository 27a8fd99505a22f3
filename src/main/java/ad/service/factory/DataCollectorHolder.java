/*
 * Holds one DataCollector that passes Objects.requireNonNull at construction, so a null is stopped
 * there rather than at a later use of the field.
 */
package ad.service.factory;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.util.Objects;

public final class DataCollectorHolder {
    public final DataCollector dataCollector;

    public DataCollectorHolder(@NonNull DataCollector dataCollector) {
        this.dataCollector = Objects.requireNonNull(dataCollector);
    }
}
