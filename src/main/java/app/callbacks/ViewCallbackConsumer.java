/*
 * Gives one Consumer class eleven uses, from VAST parsing and builder setters to viewability
 * tracking, interstitial events and rendering. The constructor binds a target and a selector, and
 * accept casts both to the types the chosen branch expects, then makes that call. Selectors 0 to 9
 * pick fixed branches; any other value runs the default, which needs an MraidPresenterImpl target.
 */
package app.callbacks;

import android.view.View;

import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate$a;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.vastplayer.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

import java.util.List;

/**
 * Consumer that runs one of several SDK calls, chosen by the selector, on the bound target and the accepted argument.
 */
public final class ViewCallbackConsumer implements Consumer {
    public final int selector;
    public final Object target;

    public ViewCallbackConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object _arg) {
        switch (selector) {
            // Here the bound target is the list and the accepted argument is the exception, and
            // both are handed on to CompanionParser.
            case 0: CompanionParser.e((List) target, (Exception) _arg); break;
            case 1: ((MediaFile.Builder) target).setFileSize((Integer) _arg); break;
            case 2: ((Wrapper.Builder) target).setAdVerifications((List) _arg); break;
            case 3: ((SkipButtonVisibilityManager) target).onVideoComplete((VideoPlayerView) _arg); break;
            // The bound View and the accepted tracker are passed in that order.
            case 4: OMTrackingRemoteSource.a((View) target, (ViewabilityTracker) _arg); break;
            case 5: AndroidXLifecycle.f((AndroidXLifecycle) target, (Lifecycle.Observer) _arg); break;
            case 6: InterstitialAdActivity.e((InterstitialAdActivity) target, (Boolean) _arg); break;
            // Overwrites the listener field of the delegate that encloses the target, so the
            // latest accepted listener replaces any earlier one and a null argument clears it.
            case 7: ((InterstitialAdBaseDelegate$a) target).this$0.videoActivityLifecycleListener = (SmaatoSdkViewDelegate.VideoActivityLifecycleListener) _arg; break;
            // The bound target is the listener and the argument is the loaded ad, the reverse of
            // PresenterBindingConsumer case 8.
            case 8: ((EventListener) target).onAdLoaded((InterstitialAd) _arg); break;
            case 9: NativeAdRendererImpl.a((NativeAdRendererImpl) target, (RichMediaAdContentView) _arg); break;
            // Any selector outside 0 to 9 reaches this branch.
            default: MraidPresenterImpl.l((MraidPresenterImpl) target, (Whatever) _arg); break;
        }
    }
}
