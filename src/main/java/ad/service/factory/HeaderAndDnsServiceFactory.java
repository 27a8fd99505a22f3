/*
 * Gives the dependency container one of twelve objects, chosen by the selector fixed at
 * construction. Most cases pass the container to a static provider and return its result.
 */
package ad.service.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class HeaderAndDnsServiceFactory implements ClassFactory {
    public final int selector;

    public HeaderAndDnsServiceFactory(int i) {
        this.selector = i;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        // Selectors 0 to 10 have their own cases; only case 3 ignores the container.
        switch (this.selector) {
            case 0:
                return DiMacros.o(diConstructor);
            case 1:
                return DiMacros.h(diConstructor);
            case 2:
                return DiPlayerLayer.q(diConstructor);
            case 3:
                // Builds a new HeaderUtils on every call without reading the container.
                return new HeaderUtils();
            case 4:
                return CoreModuleInterface.t(diConstructor);
            case 5:
                return CoreModuleInterface.N(diConstructor);
            case 6:
                return DiDns.e(diConstructor);
            case 7:
                return VideoModuleInterface.v(diConstructor);
            case 8:
                return VideoModuleInterface.t(diConstructor);
            case 9:
                return DiAdQualityViolationReporterLayer.e(diConstructor);
            case 10:
                return NativeModuleInterface.c(diConstructor);
            // Selector 11 and any out-of-range value end up here.
            default:
                return RichMediaLightModuleInterface.a(diConstructor);
        }
    }
}
