/*
 * A ClassFactory that selects, by kind, one of twelve ways to build an object from the
 * DiConstructor. All kinds except 2 forward the constructor to a static provider in an SDK module.
 * Kind 2 ignores the constructor and returns a new SdkConfiguration.
 */
package app.dispatch3;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class CoreDiFactory implements ClassFactory {
   /**
    * Fixed at construction. Values 0 to 10 have explicit cases.
    */
   public final int kind;

   public CoreDiFactory(int kind) {
      this.kind = kind;
   }

   public final Object get(DiConstructor constructor) {
      switch(this.kind) {
      case 0:
         return DiPlayerLayer.i(constructor);
      case 1:
         return DiPlayerLayer.a(constructor);
      case 2:
         // Each call builds a new instance with the no-argument constructor, without consulting
         // the DiConstructor.
         return new SdkConfiguration();
      case 3:
         return CoreModuleInterface.C(constructor);
      case 4:
         return CoreModuleInterface.u(constructor);
      case 5:
         return CoreModuleInterface.h(constructor);
      case 6:
         return DiDataCollectorLayer.h(constructor);
      case 7:
         return DiLocationAware.a(constructor);
      case 8:
         return VideoModuleInterface.O(constructor);
      case 9:
         return VideoModuleInterface.E(constructor);
      case 10:
         return VideoModuleInterface.x(constructor);
      // Kind 11 and all values outside 0 to 10 use the rich-media light provider.
      default:
         return RichMediaLightModuleInterface.b(constructor);
      }
   }
}
