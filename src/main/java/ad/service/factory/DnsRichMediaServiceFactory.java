/*
 * Gives the dependency container one of eight objects, chosen by the selector fixed at
 * construction. get passes the container to the matching static provider, including two from
 * DiMacros, and returns its result. Selectors 0 to 6 have their own cases.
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

public final class DnsRichMediaServiceFactory implements ClassFactory {
    public final int selector;

    public DnsRichMediaServiceFactory(int i) {
        this.selector = i;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return DiMacros.s(diConstructor);
            case 1:
                return DiMacros.d(diConstructor);
            case 2:
                return DiPlayerLayer.x(diConstructor);
            case 3:
                return CoreModuleInterface.P(diConstructor);
            case 4:
                return CoreModuleInterface.J(diConstructor);
            case 5:
                return DiDns.b(diConstructor);
            case 6:
                return VideoModuleInterface.U(diConstructor);
            // Selector 7 and every value outside 0 to 6 end up here.
            default:
                return RichMediaLightModuleInterface.f(diConstructor);
        }
    }
}
