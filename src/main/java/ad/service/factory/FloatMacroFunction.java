/*
 * Keeps the container given at construction. For each Float it receives, it returns DiMacros.f
 * applied to that container and value; an argument of any other type fails the Float cast.
 */
package ad.service.factory;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class FloatMacroFunction implements com.smaato.sdk.video.vast.tracking.macro.a_2.a_3 {
    public final DiConstructor constructor;

    public FloatMacroFunction(DiConstructor diConstructor) {
        this.constructor = diConstructor;
    }

    @Override // com.smaato.sdk.video.vast.tracking.macro.a_2.a_3
    public final Object apply_2(Object obj) {
        return DiMacros.f(this.constructor, (Float) obj);
    }
}
