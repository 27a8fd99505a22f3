/*
 * Acts as a container factory. get forwards the DiConstructor to one of nine static providers
 * chosen by a kind number given at construction and returns the built object unchanged. Kinds 0 to
 * 7 each have their own provider, and any other number uses the RichMediaLightModuleInterface
 * provider. Three separate kinds route to VideoModuleInterface.
 */
package app.dispatch3;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class ModuleServiceClassFactory implements ClassFactory {

    /**
     * Chooses the provider; it is final, so the mapping of an instance never changes.
     */
    public final int factoryKind;

    public ModuleServiceClassFactory(int factoryKind) {
        this.factoryKind = factoryKind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Example: kind 5 returns VideoModuleInterface.K's result, and kind 6 returns
        // VideoModuleInterface.P's result for the same constructor.
        switch (factoryKind) {
            case 0:
                return DiPlayerLayer.n(diConstructor);
            case 1:
                return CoreModuleInterface.j(diConstructor);
            case 2:
                return CoreModuleInterface.A(diConstructor);
            case 3:
                return DiDataCollectorLayer.d(diConstructor);
            case 4:
                return DiLocationAware.f(diConstructor);
            case 5:
                return VideoModuleInterface.K(diConstructor);
            case 6:
                return VideoModuleInterface.P(diConstructor);
            case 7:
                return VideoModuleInterface.b(diConstructor);
            default:
                return RichMediaLightModuleInterface.c(diConstructor);
        }
    }
}
