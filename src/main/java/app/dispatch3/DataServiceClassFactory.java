/*
 * Supplies objects to a dependency container. Each instance holds a kind number, and get hands the
 * container's DiConstructor to one of nine static provider methods picked by that number,
 * returning whatever that method builds. Kinds 0 to 7 map one-to-one to cases, and any other
 * value, including negatives, uses the last provider. The kind is the only state, so repeated
 * calls always go to the same provider.
 */
package app.dispatch3;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class DataServiceClassFactory implements ClassFactory {

    /**
     * Fixed at construction; decides which provider get delegates to.
     */
    public final int factoryKind;

    public DataServiceClassFactory(int factoryKind) {
        this.factoryKind = factoryKind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Example: kind 4 returns the result of DiDataCollectorLayer.b for the given constructor,
        // while kind 8 and kind 12 both return the result of RichMediaLightModuleInterface.t.
        switch (factoryKind) {
            case 0:
                return DiPlayerLayer.r(diConstructor);
            case 1:
                return CoreModuleInterface.b(diConstructor);
            case 2:
                return CoreModuleInterface.E(diConstructor);
            case 3:
                return CoreModuleInterface.B(diConstructor);
            case 4:
                return DiDataCollectorLayer.b(diConstructor);
            case 5:
                return OMViewabilityPlugin.f(diConstructor);
            case 6:
                return VideoModuleInterface.p(diConstructor);
            case 7:
                return RewardedAdsModuleInterface.d(diConstructor);
            default:
                return RichMediaLightModuleInterface.t(diConstructor);
        }
    }
}
