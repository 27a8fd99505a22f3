/*
 * Provides one Consumer for nineteen actions, chosen by a kind fixed at construction. The actions
 * cover VAST builder setters, presenter and lifecycle hooks, browser intent handling,
 * interstitial, rewarded and native ad callbacks, resize close clicks, tracking, dependency
 * registration, and MRAID error and location reporting. accept casts the stored target and the
 * incoming value to the types its branch needs and forwards them. Several branches resemble
 * branches of other consumers in this package but call different helpers, so a kind value only has
 * meaning within its own class.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.nativead.NativeAdRenderer;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel$a;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.video.vast.model.Ad_2;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.LinkedList;
import java.util.List;

public final class VastViewConsumer implements Consumer {
    public final int kind;
    /**
     * Cast per kind; for kind 5 it is a String passed as the first argument rather than an object
     * that is acted on.
     */
    public final Object target;

    public VastViewConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Every kind above 17 reaches the default MRAID location branch.
        switch (this.kind) {
            case 0:
                ((Ad_2.Builder) this.target).setSequence((Integer) value);
                return;
            case 1:
                ((JavaScriptResource.Builder) this.target).setBrowserOptional((String) value);
                return;
            case 2:
                ((MediaFile.Builder) this.target).setUrl((String) value);
                return;
            case 3:
                ((VastBeacon.Builder) this.target).setId((String) value);
                return;
            case 4:
                ((Wrapper.Builder) this.target).setCreatives((List) value);
                return;
            case 5:
                VastElementPresenterImpl.d((String) this.target, (VastElementPresenter.Listener) value);
                return;
            case 6:
                Intent intent = (Intent) value;
                a_2$a holder = (a_2$a) this.target;
                // The intent travels inside a MultiActionConsumer built with selector 1 and the
                // holder. That consumer is passed to Objects.onNotNull together with the outer
                // instance's field f.
                Objects.onNotNull(holder.this$0.f, new MultiActionConsumer(1, holder, intent));
                return;
            case 7:
                LifecycleAdapter.f((LifecycleAdapter) this.target, (Lifecycle.Observer) value);
                return;
            case 8:
                ViewVisibilityObserver.c((ViewVisibilityObserver) this.target, (View) value);
                return;
            case 9:
                InterstitialAdActivity.d((InterstitialAdActivity) this.target, (Boolean) value);
                return;
            case 10:
                ((EventListener) this.target).onAdOpened((InterstitialAd) value);
                return;
            case 11:
                ((ResizeManager.Listener) value).onCloseClicked(((ResizeManager) this.target).d.getCloseButton());
                return;
            case 12:
                VastEventTrackerCreator.b((Tracking) this.target, (LinkedList) value);
                return;
            case 13:
                // The view model's renderer reference is cleared before onDestroyView runs. The
                // renderer being destroyed is the one passed in as the value, not one read from
                // that reference.
                NativeAdRenderer renderer = (NativeAdRenderer) value;
                ((NativeAdViewModel$a) this.target).this$0.nativeAdRendererRef.clear();
                renderer.onDestroyView();
                return;
            // Kinds 10 and 14 call listener methods directly, whereas kind 15 goes through the
            // rewarded notification helper.
            case 14:
                ((com.smaato.sdk.rewarded.EventListener) this.target).onAdLoaded((RewardedInterstitialAd) value);
                return;
            case 15:
                RewardedAdEventListenerNotifications.h((RewardedAdEventListenerNotifications) this.target, (com.smaato.sdk.rewarded.EventListener) value);
                return;
            case 16:
                // The module interface and the registry are handed, in that order, to a static
                // helper on the module interface.
                RichMediaLightModuleInterface.o((RichMediaLightModuleInterface) this.target, (DiRegistry) value);
                return;
            case 17:
                // Pairs the stored exception with the incoming ErrorListener like kind 12 of
                // VastModelConsumer, but through a different MraidJsProperties helper.
                MraidJsProperties.b((MraidException) this.target, (ErrorListener) value);
                return;
            default:
                // Location properties are stored as the target, and the interactor callback
                // arrives as the value.
                MraidInteractor.n((MraidLocationProperties) this.target, (MraidInteractor.Callback) value);
                return;
        }
    }
}
