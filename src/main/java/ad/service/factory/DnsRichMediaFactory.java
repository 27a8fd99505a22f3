/*
 * Gives the dependency container one of seven objects, chosen by the selector fixed at
 * construction. get passes the container to the matching static provider and returns its result
 * unchanged. Selectors 0 to 5 have their own cases.
 */
package ad.service.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class DnsRichMediaFactory implements ClassFactory {
    public final int selector;

    public DnsRichMediaFactory(int i) {
        this.selector = i;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return DiMacros.g(diConstructor);
            case 1:
                return DiPlayerLayer.z(diConstructor);
            case 2:
                return CoreModuleInterface.H(diConstructor);
            case 3:
                return CoreModuleInterface.F(diConstructor);
            case 4:
                return DiDns.a(diConstructor);
            case 5:
                return VideoModuleInterface.u(diConstructor);
            // Selector 6 and any out-of-range value, negative or above 6, fall here.
            default:
                return RichMediaLightModuleInterface.q(diConstructor);
        }
    }
}
