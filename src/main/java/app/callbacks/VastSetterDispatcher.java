/*
 * Turns one captured object plus a kind selector into a single-argument Consumer. It covers VAST
 * builder setters, a parse-error helper, lifecycle and activity hooks, and interstitial or
 * rewarded listener callbacks. For kinds 0 to 9 the captured object is the receiver or the first
 * argument and the incoming value is the argument. Any other kind calls MraidInteractor.k with a
 * captured Boolean and the incoming callback.
 */
package app.callbacks;

import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.mvvm.view.ViewDelegateStorage;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.List;

public final class VastSetterDispatcher implements Consumer {

    /**
     * Chosen at construction; only 0 to 9 map to listed cases, and every other value uses the
     * default arm.
     */
    public final int kind;
    /**
     * Holds the receiver or list for kinds 0 to 9. Under the default arm it must be a Boolean
     * instead.
     */
    public final Object target;

    public VastSetterDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Each arrow case runs one call. A mismatched captured or incoming type fails at its cast
        // before the call.
        switch (kind) {
            // Creative.Builder::setApiFramework, 1 arg (String)
            case 0 -> ((Creative.Builder) target).setApiFramework((String) value);
            // Icon.Builder::setWidth, 1 arg (Float)
            case 1 -> ((Icon.Builder) target).setWidth((Float) value);
            // MediaFile.Builder::setCodec, 1 arg (String)
            case 2 -> ((MediaFile.Builder) target).setCodec((String) value);
            // StaticResource.Builder::setCreativeType, 1 arg (CreativeType)
            case 3 -> ((StaticResource.Builder) target).setCreativeType((StaticResource.CreativeType) value);
            // ViewableImpressionParser::a, 1 arg (Exception), curry
            case 4 -> ViewableImpressionParser.a((List) target, (Exception) value);
            // Wrapper.Builder::setBlockedAdCategories, 1 arg (String)
            case 5 -> ((Wrapper.Builder) target).setBlockedAdCategories((String) value);
            // ActivityLifecycle::d, 1 arg (Observer)
            case 6 -> ActivityLifecycle.d((ActivityLifecycle) target, (Lifecycle.Observer) value);
            // InterstitialAdActivity::f, 1 arg (ViewDelegateStorage)
            case 7 -> InterstitialAdActivity.f((InterstitialAdActivity) target, (ViewDelegateStorage) value);
            // EventListener::onAdTTLExpired, 1 arg (InterstitialAd)
            case 8 -> ((EventListener) target).onAdTTLExpired((InterstitialAd) value);
            // EventListener::onAdClicked (rewarded), 1 arg (RewardedInterstitialAd)
            case 9 -> ((com.smaato.sdk.rewarded.EventListener) target).onAdClicked((RewardedInterstitialAd) value);
            // MraidInteractor::k, 1 arg (Boolean), curry
            default -> MraidInteractor.k((Boolean) target, (MraidInteractor.Callback) value);
        }
    }
}
