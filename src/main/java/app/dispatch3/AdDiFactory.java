/*
 * A ClassFactory whose single int, fixed at construction, picks which static provider method
 * builds the requested object from the DiConstructor. One class can therefore act as thirteen
 * different factories. get passes the constructor to the provider that kind selects and returns
 * that provider's result unchanged.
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
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class AdDiFactory implements ClassFactory {
   /**
    * Read on every get and never changed. Values 0 to 11 have their own case, and any other value
    * falls to the default provider.
    */
   public final int kind;

   public AdDiFactory(int kind) {
      this.kind = kind;
   }

   /**
    * No provider is resolved ahead of time. Each call dispatches again on kind, so the same
    * instance always reaches the same provider.
    */
   public final Object get(DiConstructor constructor) {
      switch(this.kind) {
      case 0:
         return DiPlayerLayer.h(constructor);
      case 1:
         return DiPlayerLayer.A(constructor);
      case 2:
         return BannerModuleInterface.a(constructor);
      case 3:
         return DiBrowserLayer.g(constructor);
      case 4:
         return CoreModuleInterface.g(constructor);
      case 5:
         return CoreModuleInterface.a(constructor);
      case 6:
         return MvvmCommonInterface.d(constructor);
      case 7:
         return DiDataCollectorLayer.c(constructor);
      case 8:
         return DiLocationAware.g(constructor);
      case 9:
         return VideoModuleInterface.T(constructor);
      case 10:
         return VideoModuleInterface.s(constructor);
      case 11:
         return DiWebViewLayer.b(constructor);
      // Reached for kind 12 and for any value outside 0 to 11, negatives included, so every int
      // yields some provider.
      default:
         return InterstitialModuleInterface.c(constructor);
      }
   }
}
