/*
 * Turns one captured object plus a kind selector into a single-argument Consumer covering VAST
 * builder setters, view and lifecycle hooks, and ad listener notifications. In most cases the
 * captured object is the receiver or the first argument and the incoming value is the argument.
 * Cases 3 and 10 reverse this, applying a captured touch event or string to the incoming object. A
 * kind above 12, or a negative one, reaches the MraidInteractor default.
 */
package app.callbacks;

import android.view.MotionEvent;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import handlers.TouchPositionConsumer;

public final class VastBuilderDispatcher implements Consumer {

    /**
     * Values 0 to 12 select listed calls; every other value uses the default arm.
     */
    public final int kind;
    /**
     * Must match the cast of the chosen case, otherwise accept throws ClassCastException.
     */
    public final Object target;

    public VastBuilderDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Arrow cases never fall through, so exactly one call runs per accept.
        switch (kind) {
            // Creative.Builder::setAdId, 1 arg (String)
            case 0 -> ((Creative.Builder) target).setAdId((String) value);
            // Icon.Builder::setPxRatio, 1 arg (Float)
            case 1 -> ((Icon.Builder) target).setPxRatio((Float) value);
            // MediaFile.Builder::setHeight, 1 arg (Float)
            case 2 -> ((MediaFile.Builder) target).setHeight((Float) value);
            // Passes the touch position of the captured MotionEvent to the player's listener, if any
            case 3 -> {
                // Here the incoming value is the player and the captured object is the touch
                // event.
                com.smaato.sdk.video.vast.vastplayer.b_2 player = (com.smaato.sdk.video.vast.vastplayer.b_2) value;
                MotionEvent motionEvent = (MotionEvent) target;
                // The coordinates are read now, so the consumer passed on holds plain floats
                // rather than the event.
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                Objects.onNotNull(player.e, new TouchPositionConsumer(x, y));
            }
            // VastElementView.d, 1 arg (VastElementPresenter)
            case 4 -> VastElementView.d((VastElementView) target, (VastElementPresenter) value);
            // AnimationHelper::showWithAnim, 1 arg (VastElementView)
            case 5 -> ((AnimationHelper) target).showWithAnim((VastElementView) value);
            // LifecycleAdapter::a, 1 arg (Lifecycle.Observer)
            case 6 -> LifecycleAdapter.a((LifecycleAdapter) target, (Lifecycle.Observer) value);
            // EventListener::onAdImpression, 1 arg (InterstitialAd)
            case 7 -> ((EventListener) target).onAdImpression((InterstitialAd) value);
            // EventListenerNotifications::m, 1 arg (EventListener)
            case 8 -> EventListenerNotifications.m((EventListenerNotifications) target, (EventListener) value);
            // RichMediaAdContentView.Callback::onUseCustomClose, 1 arg (Boolean)
            case 9 -> ((RichMediaAdContentView.Callback) target).onUseCustomClose((Boolean) value);
            // RichMediaWebView.Callback::onAdViolation with a fixed violation type and the captured String
            case 10 -> ((RichMediaWebView.Callback) value).onAdViolation("AUTO_REDIRECT", (String) target);
            // InterstitialModuleInterface::b, 1 arg (DiRegistry)
            case 11 -> InterstitialModuleInterface.b((InterstitialModuleInterface) target, (DiRegistry) value);
            // RewardedAdEventListenerNotifications::k, 1 arg (EventListener)
            case 12 -> RewardedAdEventListenerNotifications.k((RewardedAdEventListenerNotifications) target, (com.smaato.sdk.rewarded.EventListener) value);
            // MraidInteractor::g, 1 arg (Callback)
            default -> MraidInteractor.g((MraidInteractor) target, (MraidInteractor.Callback) value);
        }
    }
}
