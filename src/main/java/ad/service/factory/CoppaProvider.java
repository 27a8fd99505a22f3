/*
 * Supplies the COPPA value on demand by calling SmaatoSdk.getCoppa on every get instead of caching
 * it.
 */
package ad.service.factory;

import com.smaato.sdk.core.SmaatoSdk;

public final class CoppaProvider implements com.smaato.sdk.video.vast.tracking.macro.c_2.a_2 {
    @Override // com.smaato.sdk.video.vast.tracking.macro.c_2.a_2
    public final Object get() {
        return SmaatoSdk.getCoppa();
    }
}
