/*
 * Keeps the container given at construction and, on every get, returns DiMacros.e called with that
 * container, so each request goes through the container again.
 */
package ad.service.factory;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class MacroSupplier implements com.smaato.sdk.video.vast.tracking.macro.b_2.a_2 {
    public final DiConstructor constructor;

    public MacroSupplier(DiConstructor diConstructor) {
        this.constructor = diConstructor;
    }

    @Override // com.smaato.sdk.video.vast.tracking.macro.b_2.a_2
    public final Object get() {
        return DiMacros.e(this.constructor);
    }
}
