/*
 * Gives the dependency container one of seven objects, chosen by the selector fixed at
 * construction. get forwards the container to the matching static provider and returns its result.
 * Selectors 0 to 5 have their own cases.
 */
package ad.service.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class RichMediaVideoFactory implements ClassFactory {
    public final int selector;

    public RichMediaVideoFactory(int i) {
        this.selector = i;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return DiMacros.c(diConstructor);
            case 1:
                return DiPlayerLayer.u(diConstructor);
            case 2:
                return CoreModuleInterface.e(diConstructor);
            case 3:
                return VideoModuleInterface.J(diConstructor);
            case 4:
                return VideoModuleInterface.a(diConstructor);
            case 5:
                return RichMediaLightModuleInterface.g(diConstructor);
            // Selector 6 and any value outside 0 to 5 land here.
            default:
                return RichMediaLightModuleInterface.v(diConstructor);
        }
    }
}
