/*
 * Maps sixteen actions onto one Consumer, chosen by the kind fixed in the constructor. The actions
 * are VAST builder setters, list appending, skip button sizing, browser and banner callbacks,
 * lifecycle and visibility hooks, resize notifications, tracking and a repeating scheduled task.
 * The target supplies the receiver that the incoming value is applied to. Several branches reach
 * through nested fields of the target, so those fields must already be populated when accept runs.
 */
package app.callbacks;

import android.view.View;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler$a;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.video.vast.model.Ad_2;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.VideoSettings;

import actions.BrowserActionConsumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class VastSetterConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public VastSetterConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((Ad_2.Builder) this.target).setConditionalAd((Boolean) obj);
                return;
            case 1:
                ((List) this.target).add(obj);
                return;
            case 2:
                ((InLine.Builder) this.target).setAdTitle((String) obj);
                return;
            case 3:
                ((JavaScriptResource.Builder) this.target).setUri((String) obj);
                return;
            case 4:
                MediaFileParser.c((ArrayList) this.target, (Exception) obj);
                return;
            case 5:
                ((VastBeacon.Builder) this.target).setUri((String) obj);
                return;
            case 6:
                // Only closeButtonSize is read from the settings; it becomes the player's skip
                // button size, so a setting of 48 gives a skip button size of 48.
                int closeButtonSize = ((VideoSettings) obj).closeButtonSize;
                ((VideoPlayerView) this.target).setSkipButtonSize(closeButtonSize);
                return;
            case 7:
                String s = (String) obj;
                a_2$a holder = (a_2$a) this.target;
                // The string is wrapped, with the holder and selector 1, in a
                // BrowserActionConsumer, which is passed to Objects.onNotNull along with the outer
                // instance's field f. Kind 6 of VastViewConsumer does the same for an Intent
                // through a MultiActionConsumer.
                Objects.onNotNull(holder.this$0.f, new BrowserActionConsumer(holder, s, 1));
                return;
            case 8:
                ((BannerView.EventListener) this.target).onAdLoaded((BannerView) obj);
                return;
            case 9:
                LifecycleAdapter.c((LifecycleAdapter) this.target, (Lifecycle.Observer) obj);
                return;
            case 10:
                ViewVisibilityObserver.a((ViewVisibilityObserver) this.target, (View) obj);
                return;
            case 11:
                EventListenerNotifications.d((EventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 12:
                ((ResizeManager.Listener) obj).onResized(((ResizeManager) this.target).d.getCloseButton());
                return;
            case 13:
                VastEventTrackerCreator.a((Tracking) this.target, (LinkedList) obj);
                return;
            case 14:
                RewardedAdEventListenerNotifications.a((RewardedAdEventListenerNotifications) this.target, (com.smaato.sdk.rewarded.EventListener) obj);
                return;
            // Any kind above 14 lands here. The runnable runs first, and only then is the outer
            // scheduler asked to schedule again, so the next run is queued only after this one
            // returns. If run throws, no reschedule happens.
            default:
                Runnable runnable = (Runnable) obj;
                RepeatableActionScheduler$a scheduledAction = (RepeatableActionScheduler$a) this.target;
                // Throws NullPointerException here, before the runnable runs, if target is null.
                scheduledAction.getClass();
                runnable.run();
                scheduledAction.this$0.schedule();
                return;
        }
    }
}
