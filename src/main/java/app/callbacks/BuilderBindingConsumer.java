/*
 * Lets one class stand in for twelve different one-argument callbacks. The constructor binds a
 * target object and a selector, and each accept call casts the target and the argument to the
 * types the selected branch needs, then makes that one call. Selectors 0 to 10 each pick a fixed
 * branch, and every other value, negatives included, runs the default. A target that does not
 * match its selector's branch fails with ClassCastException only when accept runs, not at
 * construction.
 */
package app.callbacks;

import android.widget.ImageButton;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

/**
 * Consumer that runs one of several SDK calls, chosen by the selector, on the bound target and the accepted argument.
 */
public final class BuilderBindingConsumer implements Consumer {
    /**
     * Read on every accept and never changed after construction.
     */
    public final int selector;
    /**
     * In most branches this is the receiver of the call, but in case 7 it is the ad handed to the
     * accepted listener.
     */
    public final Object target;

    public BuilderBindingConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object _arg) {
        switch (selector) {
            // A null Float passes the cast and reaches the setter unchanged; the same holds for
            // the other builder setters.
            case 0: ((Companion.Builder) target).setAssetWidth((Float) _arg); break;
            case 1: ((Icon.Builder) target).setHeight((Float) _arg); break;
            case 2: ((MediaFile.Builder) target).setId((String) _arg); break;
            case 3: ((StaticResource.Builder) target).setUri((String) _arg); break;
            case 4: VastVideoPlayerPresenter.c((VastVideoPlayerPresenter) target, (VastVideoAdPlayerView) _arg); break;
            case 5: BannerViewModel.h((BannerViewModel) target, (AdResponse) _arg); break;
            case 6: ActivityLifecycle.f((ActivityLifecycle) target, (Lifecycle.Observer) _arg); break;
            // Roles are swapped here: the argument is the listener, and the bound target is the ad
            // it is told about.
            case 7: ((EventListener) _arg).onAdTTLExpired((InterstitialAd) target); break;
            case 8: InterstitialAdBaseDelegate.m((InterstitialAdBaseDelegate) target, (ImageButton) _arg); break;
            // Unlike case 7, the bound target is the listener and the argument is the ad.
            case 9: ((com.smaato.sdk.rewarded.EventListener) target).onAdTTLExpired((RewardedInterstitialAd) _arg); break;
            case 10: MraidPresenterImpl.d((MraidPresenterImpl) target, (RichMediaAdContentView) _arg); break;
            // Also reached by any selector above 10 or below 0, so those selectors need a
            // StringBuilder target and a String argument.
            default: RichMediaHtmlUtils.c((StringBuilder) target, (String) _arg); break;
        }
    }
}
