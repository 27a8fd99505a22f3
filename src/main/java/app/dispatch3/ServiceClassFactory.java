/*
 * Acts as a container factory with fourteen routes. get picks a provider by the kind number stored
 * at construction and returns what that provider builds from the DiConstructor. Thirteen kinds
 * call static provider methods. One kind builds an AppMetaData directly from the container. Kinds
 * 0 to 12 are explicit, and any other value returns RichMediaLightModuleInterface.h's result.
 */
package app.dispatch3;

import android.app.Application;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class ServiceClassFactory implements ClassFactory {

    /**
     * Fixed at construction; kinds 0 and 1 both go to DiPlayerLayer but to different methods.
     */
    public final int factoryKind;

    public ServiceClassFactory(int factoryKind) {
        this.factoryKind = factoryKind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Example: kind 11 returns InterstitialModuleInterface.e's result, and kind 13 or -1 falls
        // to the default provider.
        switch (factoryKind) {
            case 0:
                return DiPlayerLayer.y(diConstructor);
            case 1:
                return DiPlayerLayer.s(diConstructor);
            case 2:
                // This is the only case built inline. It takes the Application from the container
                // and a logger obtained from the same container, so both dependencies come from
                // the DiConstructor passed to get.
                return new AppMetaData(diConstructor.get(Application.class), DiLogLayer.getLoggerFrom(diConstructor));
            case 3:
                return DiBrowserLayer.f(diConstructor);
            case 4:
                return CoreModuleInterface.x(diConstructor);
            case 5:
                return CoreModuleInterface.n(diConstructor);
            case 6:
                return MvvmCommonInterface.c(diConstructor);
            case 7:
                return DiLocationAware.e(diConstructor);
            case 8:
                return VideoModuleInterface.N(diConstructor);
            case 9:
                return VideoModuleInterface.f(diConstructor);
            case 10:
                return VideoModuleInterface.o(diConstructor);
            case 11:
                return InterstitialModuleInterface.e(diConstructor);
            case 12:
                return NativeModuleInterface.d(diConstructor);
            default:
                return RichMediaLightModuleInterface.h(diConstructor);
        }
    }
}
