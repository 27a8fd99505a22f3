/*
 * A function for mapping over Ads that swaps one specific Ad instance for another and returns
 * every other input as it is.
 */
package ads.vast.parse;

import com.smaato.sdk.core.util.fi.NullableFunction;
import com.smaato.sdk.video.vast.model.Ad;

public final class AdReplacer implements NullableFunction {
    public final Ad original;
    public final Ad replacement;

    public AdReplacer(Ad original, Ad replacement) {
        this.original = original;
        this.replacement = replacement;
    }

    @Override
    public final Object apply(Object obj) {
        Ad currentAd = (Ad) obj;
        // The comparison is by identity, not equals. Only the exact original instance is swapped,
        // and an equal but distinct Ad passes through unchanged.
        return currentAd == this.original ? this.replacement : currentAd;
    }
}
