package ad.service.factory;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

/**
 * Gives the dependency container one of eleven objects, chosen by the selector fixed at
 * construction. get hands the container to the matching static provider, covering core, data
 * collector, viewability, video, rewarded and rich-media modules, and returns the result.
 */
public final class RewardedViewabilityFactory implements ClassFactory {
    public final int selector;

    public RewardedViewabilityFactory(int i) {
        this.selector = i;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        // Selectors 0 to 9 each map to one provider, and all of them receive the same container.
        switch (this.selector) {
            case 0:
                return DiMacros.a(diConstructor);
            case 1:
                return CoreModuleInterface.q(diConstructor);
            case 2:
                return CoreModuleInterface.i(diConstructor);
            case 3:
                return CoreModuleInterface.M(diConstructor);
            case 4:
                return DiDataCollectorLayer.e(diConstructor);
            case 5:
                return OMViewabilityPlugin.a(diConstructor);
            case 6:
                return VideoModuleInterface.w(diConstructor);
            case 7:
                return VideoModuleInterface.L(diConstructor);
            case 8:
                return VideoModuleInterface.G(diConstructor);
            case 9:
                return RewardedAdsModuleInterface.a(diConstructor);
            // Selector 10 and every out-of-range value, negative ones included, return
            // RichMediaLightModuleInterface.j's result.
            default:
                return RichMediaLightModuleInterface.j(diConstructor);
        }
    }
}
