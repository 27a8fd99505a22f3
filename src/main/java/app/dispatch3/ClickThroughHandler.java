/*
 * Opens a video ad's click-through link for one click at a time. handleUrl takes the given URL or
 * falls back to the click-through beacon, sets a shared flag and asks the LinkHandler to open it
 * in the background. The failure callback is a CallbackRunnable of type 0, which clears the flag
 * and logs the URL so that a later click can try again. While the flag is set, a click only passes
 * its handler action to a consumer.
 */
package app.dispatch3;

import app.callbacks.ShutdownDispatchConsumer;

import app.pick.file.LinkedTaskRunnable;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.concurrent.atomic.AtomicReference;

public final class ClickThroughHandler {
   /**
    * Holds a Boolean that starts false, is set true when an open is requested and is set back to
    * false by the failure callback.
    */
   public final AtomicReference clicked;
   public final LinkHandler linkHandler;
   public final Logger logger;
   public final VideoClicks videoClicks;

   public ClickThroughHandler(@NonNull Logger logger, @NonNull LinkHandler linkHandler, @Nullable VideoClicks videoClicks) {
      this.clicked = new AtomicReference(Boolean.valueOf(false));
      // Both required collaborators are checked at construction; videoClicks may stay null.
      this.linkHandler = (LinkHandler)Objects.requireNonNull(linkHandler);
      this.logger = (Logger)Objects.requireNonNull(logger);
      this.videoClicks = videoClicks;
   }

   public final void handleUrl(@Nullable String clickOrigin, @NonNull Runnable clickTrackingAction, @Nullable Runnable clickHandlerAction) {
      // Without a URL, fall back to the click-through beacon, if any.
      if (TextUtils.isEmpty(clickOrigin)) {
         // Empty and null input both become null here, so with no VideoClicks or no beacon the
         // LinkHandler receives null.
         clickOrigin = null;
         VideoClicks clicks = this.videoClicks;
         VastBeacon beacon;
         if (clicks == null) {
            beacon = null;
         } else {
            beacon = clicks.clickThrough;
         }

         if (beacon != null) {
            clickOrigin = beacon.uri;
         }
      }

      AtomicReference clicked = this.clicked;
      if (!(Boolean)clicked.get()) {
         clicked.set(true);
         // Arguments to CallbackRunnable are owner, handler action as extra, URL as data and type
         // 0, which is the order its four-argument constructor expects.
         this.linkHandler.handleUrlOnBackGround(clickOrigin, new LinkedTaskRunnable(1, this, clickTrackingAction), new CallbackRunnable(this, clickHandlerAction, clickOrigin, 0));
      } else {
         // An already-clicked handler opens nothing and passes on only the optional action.
         Objects.onNotNull(clickHandlerAction, new ShutdownDispatchConsumer(6));
      }
   }
}
