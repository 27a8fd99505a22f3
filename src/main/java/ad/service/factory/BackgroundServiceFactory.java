/*
 * Builds one of twelve objects for the dependency container. Each instance is fixed to one
 * selector value when it is constructed, and get maps that value to a single provider call. The
 * container is passed along so the provider can resolve its own dependencies. Selectors 0 to 10
 * each have their own case; every other value falls to the default.
 */
package ad.service.factory;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.util.appbackground.AppBackgroundDetector;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class BackgroundServiceFactory implements ClassFactory {
    /**
     * Chosen once and never changed, so a given instance always yields the same kind of object.
     */
    public final int selector;

    public BackgroundServiceFactory(int i) {
        this.selector = i;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        switch (this.selector) {
            case 0:
                return DiMacros.j(diConstructor);
            case 1:
                return DiMacros.r(diConstructor);
            case 2:
                return DiPlayerLayer.m(diConstructor);
            case 3:
                // Only case 3 builds its object here. It asks the container for the logger and
                // wraps it in a new AppBackgroundDetector, so each call makes a fresh detector.
                return new AppBackgroundDetector(DiLogLayer.getLoggerFrom(diConstructor));
            case 4:
                return DiBrowserLayer.b(diConstructor);
            case 5:
                return CoreModuleInterface.m(diConstructor);
            case 6:
                return CoreModuleInterface.s(diConstructor);
            case 7:
                return MvvmCommonInterface.h(diConstructor);
            case 8:
                return VideoModuleInterface.n(diConstructor);
            case 9:
                return VideoModuleInterface.l(diConstructor);
            case 10:
                return DiAdQualityViolationReporterLayer.c(diConstructor);
            // Catches selector 11 and also any negative or larger value, so a wrong selector
            // returns NativeModuleInterface.a's result instead of failing.
            default:
                return NativeModuleInterface.a(diConstructor);
        }
    }
}
