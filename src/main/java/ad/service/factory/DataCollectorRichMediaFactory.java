/*
 * Gives the dependency container one of nine objects, chosen by the selector stored at
 * construction. get forwards the container to the matching static provider and returns what that
 * provider builds. Selectors 0 to 7 have their own cases.
 */
package ad.service.factory;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class DataCollectorRichMediaFactory implements ClassFactory {
    public final int selector;

    public DataCollectorRichMediaFactory(int i) {
        this.selector = i;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        // Each call runs the provider again, so any reuse of objects depends on the providers
        // themselves.
        switch (this.selector) {
            case 0:
                return DiMacros.b(diConstructor);
            case 1:
                return DiPlayerLayer.v(diConstructor);
            case 2:
                return CoreModuleInterface.K(diConstructor);
            case 3:
                return CoreModuleInterface.y(diConstructor);
            case 4:
                return DiDataCollectorLayer.i(diConstructor);
            case 5:
                return VideoModuleInterface.i(diConstructor);
            case 6:
                return VideoModuleInterface.I(diConstructor);
            case 7:
                return RichMediaLightModuleInterface.n(diConstructor);
            // Selector 8 and any value outside 0 to 7, negative ones included, land here.
            default:
                return RichMediaLightModuleInterface.e(diConstructor);
        }
    }
}
