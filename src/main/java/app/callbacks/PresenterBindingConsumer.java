/*
 * Serves as a single Consumer type for twenty-two unrelated calls across banner, interstitial,
 * rewarded, rich-media and VAST video code. The constructor binds a target and a selector, and
 * accept casts both the target and its argument to the types the chosen branch needs. Selectors 0
 * to 20 each pick one branch, and every other value reaches the default, which needs a
 * StringBuilder target and an Integer argument. Most branches make a single call; case 4 wires a
 * player view to its presenter, and case 20 reaches into the enclosing presenter of its target.
 */
package app.callbacks;

import android.content.Context;
import android.view.Surface;
import android.widget.ImageButton;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Consumer that runs one of several SDK calls, chosen by the selector, on the bound target and the accepted argument.
 */
public final class PresenterBindingConsumer implements Consumer {
    public final int selector;
    public final Object target;

    public PresenterBindingConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object _arg) {
        switch (selector) {
            case 0: ((Companion.Builder) target).setExpandedWidth((Float) _arg); break;
            case 1: ((Icon.Builder) target).setYPosition((String) _arg); break;
            case 2: ((MediaFile.Builder) target).setMinBitrate((Integer) _arg); break;
            case 3: ((ViewableImpression.Builder) target).setId((String) _arg); break;
            // Links view and presenter both ways. The presenter keeps only a WeakReference, so it
            // does not keep the view from being collected, while the view gets a direct reference.
            // The mute icon follows the player's volume at this moment and shows muted only when
            // it is exactly 0.0f. Then the presenter's field i and a VastSetterConsumer bound to
            // this view with selector 6 are passed to Objects.onNotNull.
            case 4: { VideoPlayerView _v = (VideoPlayerView) _arg; com.smaato.sdk.video.vast.vastplayer.b_2 _p = (com.smaato.sdk.video.vast.vastplayer.b_2) target; _p.g = new WeakReference<>(_v); _v.setVideoPlayerPresenter(_p); _v.changeMuteIcon(_p.a.getCurrentVolume() == 0.0f); VastSetterConsumer _s = new VastSetterConsumer(_v, 6); Objects.onNotNull(_p.i, _s); break; }
            // Here the bound target is a Surface rather than a presenter; the presenter arrives as
            // the argument.
            case 5: VideoPlayerView.i((Surface) target, (com.smaato.sdk.video.vast.vastplayer.b_2) _arg); break;
            case 6: ((com.smaato.sdk.banner.widget.BannerView.EventListener) target).onAdTTLExpired((BannerView) _arg); break;
            case 7: ActivityLifecycle.e((ActivityLifecycle) target, (Lifecycle.Observer) _arg); break;
            // The argument is the listener, and the bound ad is what it reports a click for.
            case 8: ((EventListener) _arg).onAdClicked((InterstitialAd) target); break;
            case 9: InterstitialAdBaseDelegate.h((InterstitialAdBaseDelegate) target, (ImageButton) _arg); break;
            case 10: EventListenerNotifications.h((EventListenerNotifications) target, (EventListener) _arg); break;
            case 11: ((InterstitialAdBaseViewModel) target).onAdLoadingSucceeded((AdResponse) _arg); break;
            case 12: RichMediaAdContentView.f((RichMediaAdContentView) target, (com.smaato.sdk.richmedia.widget.e_2) _arg); break;
            // Appends every element of the argument list to the bound ArrayList in order; a null
            // argument makes ArrayList.addAll throw NullPointerException.
            case 13: ((ArrayList) target).addAll((List) _arg); break;
            case 14: SystemMediaPlayer.d((SystemMediaPlayer) target, (VideoPlayer.OnVolumeChangeListener) _arg); break;
            // The bound target is the listener, and the accepted argument is the rewarded ad.
            case 15: ((com.smaato.sdk.rewarded.EventListener) target).onAdReward((RewardedInterstitialAd) _arg); break;
            case 16: RichMediaLightModuleInterface.l((RichMediaLightModuleInterface) target, (DiRegistry) _arg); break;
            // The bound String is the first argument and the accepted BiConsumer the second.
            case 17: MraidJsMethods.b((String) target, (BiConsumer) _arg); break;
            case 18: MraidInteractor.u((MraidAudioVolumeLevel) target, (MraidInteractor.Callback) _arg); break;
            case 19: ((MraidInteractor) target).handleUrlOpen((String) _arg); break;
            // Uses the accepted view's Context so that the orientation manager of the target's
            // enclosing presenter restores the original orientation; the view itself is not
            // changed here.
            case 20: { RichMediaAdContentView _view = (RichMediaAdContentView) _arg; final Context _context = _view.getContext(); ((MraidPresenterImpl$a) target).this$0.orientationManager.restoreOriginalOrientation(_context); break; }
            // Reached by any selector outside 0 to 20.
            default: RichMediaHtmlUtils.b((StringBuilder) target, (Integer) _arg); break;
        }
    }
}
