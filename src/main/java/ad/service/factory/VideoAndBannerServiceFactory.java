/*
 * Gives the dependency container one of twelve objects, chosen by the selector fixed at
 * construction. get hands the container to the matching static provider, covering macro, player,
 * banner, browser, core, video and native modules, and returns the result.
 */
package ad.service.factory;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class VideoAndBannerServiceFactory implements ClassFactory {
    public final int selector;

    public VideoAndBannerServiceFactory(int i) {
        this.selector = i;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        // Selectors 0 to 10 each have their own case, and every case reads the container.
        switch (this.selector) {
            case 0:
                return DiMacros.u(diConstructor);
            case 1:
                return DiMacros.m(diConstructor);
            case 2:
                return DiPlayerLayer.l(diConstructor);
            case 3:
                return BannerModuleInterface.d(diConstructor);
            case 4:
                return DiBrowserLayer.e(diConstructor);
            case 5:
                return CoreModuleInterface.I(diConstructor);
            case 6:
                return CoreModuleInterface.D(diConstructor);
            case 7:
                return MvvmCommonInterface.b(diConstructor);
            case 8:
                return VideoModuleInterface.y(diConstructor);
            case 9:
                return VideoModuleInterface.k(diConstructor);
            case 10:
                return DiAdQualityViolationReporterLayer.d(diConstructor);
            // Selector 11 and any out-of-range value fall to NativeModuleInterface.e.
            default:
                return NativeModuleInterface.e(diConstructor);
        }
    }
}
