/*
 * A Consumer that applies one of ten fixed actions to the object it receives, chosen by kind at
 * construction. The actions are registering bindings in a DiRegistry, notifying player, web-view
 * or MRAID callbacks, tearing down a video player, or handing true to a nested Consumer. Each case
 * casts the argument, so the caller must pair each kind with the matching argument type.
 */
package app.dispatch3;

import android.widget.ProgressBar;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;

public final class ConsumerDispatcher implements Consumer {
   /**
    * Values 0 to 8 have explicit cases. Any other value treats the argument as an MRAID callback.
    */
   public final int kind;

   public ConsumerDispatcher(int kind) {
      this.kind = kind;
   }

   public final void accept(Object arg) {
      switch(this.kind) {
      case 0:
         DiPlayerLayer.t((DiRegistry)arg);
         return;
      case 1:
         ((VastVideoPlayer.EventListener)arg).onMute();
         return;
      case 2:
         // Stop and release the player after clearing its pending state.
         com.smaato.sdk.video.vast.vastplayer.b_2 playerState = (com.smaato.sdk.video.vast.vastplayer.b_2)arg;
         // Field e goes to a PlaybackActionConsumer of kind 1 only when non-null. After that, g is
         // cleared, before the player is touched.
         Objects.onNotNull(playerState.e, new PlaybackActionConsumer(1));
         playerState.g.clear();
         VideoPlayer player = playerState.a;
         player.stop();
         // release comes after stop, so the player is halted before its resources are freed.
         player.release();
         return;
      case 3:
         SmaatoSdkBrowserActivity.b((ProgressBar)arg);
         return;
      case 4:
         InterstitialAdBaseDelegate.g((Consumer)arg);
         return;
      case 5:
         ((Consumer)arg).accept(Boolean.TRUE);
         return;
      case 6:
         ((RichMediaWebView.Callback)arg).onError();
         return;
      case 7:
         VideoModuleInterface.z((DiRegistry)arg);
         return;
      case 8:
         VideoModuleInterface.q((DiRegistry)arg);
         return;
      // Kind 9 and any value outside 0 to 8 end up here.
      default:
         ((MraidInteractor.Callback)arg).processCollapse();
         return;
      }
   }
}
