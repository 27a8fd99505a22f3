/*
 * Gives the dependency container one of eleven objects, chosen by the selector fixed at
 * construction. get passes the container to the matching static provider, covering banner,
 * browser, core, video and interstitial modules, and returns the result.
 */
package ad.service.factory;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class InterstitialServiceFactory implements ClassFactory {
    public final int selector;

    public InterstitialServiceFactory(int i) {
        this.selector = i;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        // Selectors 0 to 9 have their own cases; only case 3 does not read the container.
        switch (this.selector) {
            case 0:
                return DiMacros.q(diConstructor);
            case 1:
                return DiPlayerLayer.p(diConstructor);
            case 2:
                return BannerModuleInterface.f(diConstructor);
            case 3:
                // A new SdkConfigHintBuilder is made on each call, so no instance is shared
                // between callers.
                return new SdkConfigHintBuilder();
            case 4:
                return DiBrowserLayer.d(diConstructor);
            case 5:
                return CoreModuleInterface.z(diConstructor);
            case 6:
                return CoreModuleInterface.r(diConstructor);
            case 7:
                return MvvmCommonInterface.g(diConstructor);
            case 8:
                return VideoModuleInterface.Q(diConstructor);
            case 9:
                return DiAdQualityViolationReporterLayer.a(diConstructor);
            // Selector 10 and any value below 0 or above 10 fall here.
            default:
                return InterstitialModuleInterface.d(diConstructor);
        }
    }
}
