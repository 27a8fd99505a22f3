/*
 * A ClassFactory whose kind, fixed at construction, chooses one of eleven ways to build the
 * requested object from the DiConstructor. Ten of them forward to static provider methods in SDK
 * module classes. Kind 2 instead reads a single value out of the generic remote configuration.
 */
package app.dispatch3;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.remoteconfig.global.GenericConfigProvider;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class ConfigDiFactory implements ClassFactory {
    /**
     * Read on every get. Values 0 to 9 have their own case, and anything else uses the default.
     */
    public final int kind;

    public ConfigDiFactory(int kind) {
        this.kind = kind;
    }

    public final Object get(DiConstructor constructor) {
        switch (this.kind) {
            case 0:
                return DiPlayerLayer.g(constructor);
            case 1:
                return BannerModuleInterface.e(constructor);
            case 2:
                // Resolves GenericConfigProvider from the same container, then goes through
                // configuration and config URLs to return the SOMA URL. A null at any step raises
                // NullPointerException.
                return constructor.get(GenericConfigProvider.class).getConfiguration().getConfigUrls().getSomaUrl();
            case 3:
                return DiBrowserLayer.a(constructor);
            case 4:
                return CoreModuleInterface.k(constructor);
            case 5:
                return MvvmCommonInterface.a(constructor);
            case 6:
                return DiDataCollectorLayer.j(constructor);
            case 7:
                return DiLocationAware.c(constructor);
            case 8:
                return VideoModuleInterface.S(constructor);
            case 9:
                return VideoModuleInterface.A(constructor);
            // Kind 10 and every value outside 0 to 9 share this provider.
            default:
                return VideoModuleInterface.R(constructor);
        }
    }
}
