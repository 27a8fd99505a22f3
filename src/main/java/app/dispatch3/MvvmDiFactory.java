/*
 * A ClassFactory whose kind, fixed at construction, picks one of eleven static SDK providers to
 * build an object from the DiConstructor. get passes the constructor through unchanged and returns
 * the provider's result, so each instance behaves as one fixed factory.
 */
package app.dispatch3;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class MvvmDiFactory implements ClassFactory {
   /**
    * Read on each get and never changed. Values 0 to 9 have their own case.
    */
   public final int kind;

   public MvvmDiFactory(int kind) {
      this.kind = kind;
   }

   public final Object get(DiConstructor constructor) {
      switch(this.kind) {
      case 0:
         return DiPlayerLayer.j(constructor);
      case 1:
         return CoreModuleInterface.G(constructor);
      case 2:
         return CoreModuleInterface.c(constructor);
      case 3:
         return MvvmCommonInterface.e(constructor);
      case 4:
         return DiDataCollectorLayer.f(constructor);
      case 5:
         return DiLocationAware.d(constructor);
      case 6:
         return VideoModuleInterface.h(constructor);
      case 7:
         return VideoModuleInterface.m(constructor);
      case 8:
         return VideoModuleInterface.e(constructor);
      case 9:
         return DiWebViewLayer.c(constructor);
      // Kind 10, and any negative or larger value, builds through the rich-media light provider.
      default:
         return RichMediaLightModuleInterface.k(constructor);
      }
   }
}
