/*
 * Builds container objects on demand. get sends the DiConstructor to one of seven static providers
 * selected by a kind number set at construction, and returns the result as is. Kinds 0 to 5 have
 * dedicated providers, and any other value returns RewardedAdsModuleInterface.b's result.
 */
package app.dispatch3;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class SdkServiceClassFactory implements ClassFactory {

    /**
     * Final selector for get; it is read on every call and never rewritten.
     */
    public final int factoryKind;

    public SdkServiceClassFactory(int factoryKind) {
        this.factoryKind = factoryKind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Example: kind 3 delegates to DiDataCollectorLayer.k, while kinds 6 and -1 both reach the
        // default.
        switch (factoryKind) {
            case 0:
                return DiPlayerLayer.o(diConstructor);
            case 1:
                return CoreModuleInterface.l(diConstructor);
            case 2:
                return CoreModuleInterface.f(diConstructor);
            case 3:
                return DiDataCollectorLayer.k(diConstructor);
            case 4:
                return OMViewabilityPlugin.d(diConstructor);
            case 5:
                return VideoModuleInterface.M(diConstructor);
            default:
                return RewardedAdsModuleInterface.b(diConstructor);
        }
    }
}
