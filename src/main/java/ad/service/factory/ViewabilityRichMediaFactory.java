/*
 * Gives the dependency container one of seven objects, chosen by the selector fixed at
 * construction. get forwards the container to the matching static provider and returns what it
 * builds.
 */
package ad.service.factory;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class ViewabilityRichMediaFactory implements ClassFactory {
    public final int selector;

    public ViewabilityRichMediaFactory(int i) {
        this.selector = i;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        // Selectors 0 to 5 have their own cases, spread across the macro, core, data collector and
        // viewability providers.
        switch (this.selector) {
            case 0:
                return DiMacros.k(diConstructor);
            case 1:
                return CoreModuleInterface.d(diConstructor);
            case 2:
                return CoreModuleInterface.v(diConstructor);
            case 3:
                return CoreModuleInterface.L(diConstructor);
            case 4:
                return DiDataCollectorLayer.g(diConstructor);
            case 5:
                return OMViewabilityPlugin.b(diConstructor);
            // Selector 6 and any value outside 0 to 5 fall here.
            default:
                return RichMediaLightModuleInterface.p(diConstructor);
        }
    }
}
