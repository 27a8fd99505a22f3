/*
 * Supplies sample sizes and quality levels to a decoder; its preset size list is always the shared
 * empty list, so nextSampleSize steps by one.
 */
package decoder;

import images.FixedQualityLevel;

import java.util.Collections;
import java.util.List;

public final class DefaultSampleSizeStrategy implements SampleSizeStrategy {

    @Override
    public final int nextSampleSize(int value) {
        List emptyList = Collections.EMPTY_LIST;
        if (emptyList != null && !emptyList.isEmpty()) {
            for (int i2 = 0; i2 < emptyList.size(); i2++) {
                if (((Integer) emptyList.get(i2)).intValue() > value) {
                    return ((Integer) emptyList.get(i2)).intValue();
                }
            }
            return Integer.MAX_VALUE;
        }
        // Example: 3 gives 4; Integer.MAX_VALUE overflows to Integer.MIN_VALUE.
        return value + 1;
    }

    @Override
    public final FixedQualityLevel scaleMode(int value) {
        boolean fullQuality;
        // Zero counts as full quality; -1 and below do not.
        if (value >= 0) {
            fullQuality = true;
        } else {
            fullQuality = false;
        }
        return FixedQualityLevel.create(value, fullQuality, false);
    }

    public static final class ScaleHolder {
    }
}
