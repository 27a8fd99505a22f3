/*
 * Contract for picking a decoder's next sample size and quality level.
 */
package decoder;

import images.FixedQualityLevel;

public interface SampleSizeStrategy {
    int nextSampleSize(int value);

    FixedQualityLevel scaleMode(int value);
}
