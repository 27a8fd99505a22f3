/*
 * A Function1 that plays two roles depending on kind. Kind 0 receives a URL list item and posts a
 * capture task for the add-URL page, with the stored file, onto the main handler. Other kinds act
 * as a completion handler for a StateRunner. Under its lock they store the earlier error,
 * attaching any non-cancellation cause to it, and then send the ShutDown state on its channel.
 */
package app.ui.callback2;

import android.os.Handler;

import app.bootstrap.ThrowableUtils;
import app.iptv.callbacks.CaptureTaskRunnable;
import app.timezone.MainHandler;
import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.ui.page.AddNewUrlPage;
import kotlin.Unit;
import compose.runtime.StateRunner;
import flow.StateChannel;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.CancellationException;

 public final class ResultDispatcher implements Function1<Object, Object> {
     public final int kind;
     public final Object target;
     /**
      * For kind 0 this must be a File; for other kinds it is the Throwable already held, which may
      * be null.
      */
     public final Serializable payload;

     public ResultDispatcher(Object target, Serializable payload, int kind) {
         this.kind = kind;
         this.target = target;
         this.payload = payload;
     }

     @Override
     public final Object invoke(Object throwable) {
         switch (this.kind) {
             case 0: {
                 UrlListItem item = (UrlListItem) throwable;
                 UrlListItem pendingItem = AddNewUrlPage.pendingItem;
                 Handler handler = MainHandler.handler;
                 // Posting moves the capture work onto the main handler, whatever thread invoked
                 // this callback.
                 MainHandler.post(new CaptureTaskRunnable((AddNewUrlPage) this.target, item,
                         (File) this.payload, 5));
                 return Unit.INSTANCE;
             }
             default: {
                 StateRunner compositionImpl = (StateRunner) this.target;
                 Throwable storedError = (Throwable) this.payload;
                 Throwable cause = (Throwable) throwable;
                 // Holding the runner's lock makes the error write and the state send one step for
                 // any other code that locks the same object.
                 synchronized (compositionImpl.lock) {
                     if (storedError != null) {
                         if (cause != null) {
                             // a cancellation is not attached to the stored error
                             if (cause instanceof CancellationException) {
                                 cause = null;
                             }
                             if (cause != null) {
                                 // Example: a stored IllegalStateException and an incoming
                                 // IOException are passed to report together, and the
                                 // IllegalStateException is what gets stored.
                                 ThrowableUtils.report(storedError, cause);
                             }
                         }
                     } else {
                         // With no stored error the incoming cause is dropped. For example, a null
                         // stored error and an IOException cause leave the error field null.
                         storedError = null;
                     }
                     compositionImpl.error = storedError;
                     StateChannel channel = compositionImpl.channel;
                     StateRunner.State state = StateRunner.State.ShutDown;
                     // ShutDown is sent in every case, whether or not an error was stored.
                     channel.send(null, state);
                 }
                 return Unit.INSTANCE;
             }
         }
     }
 }
