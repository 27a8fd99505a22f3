/*
 * Acts as a single Consumer for fourteen actions, selected by a kind fixed when the instance is
 * made. The actions span VAST model builders, presenters, lifecycle adapters, ad event listeners
 * and MRAID helpers. The target given at construction is cast to whatever type the selected branch
 * needs, and the accepted value supplies the second operand. Kinds 0 to 4 each set one property on
 * a builder from a String value.
 */
package app.callbacks;

import android.graphics.Rect;

import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Ad_2;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.LinkedList;

public final class VastModelConsumer implements Consumer {
    public final int kind;
    /**
     * Cast per kind to a builder, presenter, adapter, listener, tracking item, view model,
     * exception or Rect.
     */
    public final Object target;

    public VastModelConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // A kind above 12 takes the default branch, so an unintended kind fails with
        // ClassCastException unless the target happens to be a Rect.
        switch (this.kind) {
            case 0:
                ((Ad_2.Builder) this.target).setId((String) value);
                return;
            case 1:
                ((Companion.Builder) this.target).setApiFramework((String) value);
                return;
            case 2:
                ((IconClicks.Builder) this.target).setIconClickThrough((String) value);
                return;
            case 3:
                ((Icon.Builder) this.target).setOffset((String) value);
                return;
            case 4:
                ((JavaScriptResource.Builder) this.target).setApiFramework((String) value);
                return;
            case 5:
                VastElementPresenterImpl.b((VastElementPresenterImpl) this.target, (VastElementView) value);
                return;
            case 6:
                LifecycleAdapter.e((LifecycleAdapter) this.target, (Lifecycle.Observer) value);
                return;
            // Kinds 7 and 11 call the listener directly with the ad as the value, unlike the
            // neighbouring kinds, which go through static notification helpers.
            case 7:
                ((EventListener) this.target).onCompanionAdClicked((InterstitialAd) value);
                return;
            case 8:
                // Target is the tracking entry and value is a LinkedList. Kind 13 of
                // VastSetterConsumer and kind 12 of VastViewConsumer hand the same pair to
                // different helpers.
                VastEventTrackerCreator.c((Tracking) this.target, (LinkedList) value);
                return;
            case 9:
                NativeAdViewModel.g((NativeAdViewModel) this.target, (Throwable) value);
                return;
            case 10:
                RewardedAdEventListenerNotifications.l((RewardedAdEventListenerNotifications) this.target, (com.smaato.sdk.rewarded.EventListener) value);
                return;
            case 11:
                ((com.smaato.sdk.rewarded.EventListener) this.target).onAdStarted((RewardedInterstitialAd) value);
                return;
            case 12:
                // The exception is the stored target and the ErrorListener arrives as the value,
                // so one instance reports the same exception to each listener it is applied to.
                MraidJsProperties.c((MraidException) this.target, (ErrorListener) value);
                return;
            default:
                // The Rect is stored as the target, and the callback comes in as the value.
                MraidInteractor.E((Rect) this.target, (MraidInteractor.Callback) value);
                return;
        }
    }
}
