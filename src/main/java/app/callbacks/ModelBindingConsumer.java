/*
 * Binds a target and a selector into one Consumer, so that ten different calls can be passed
 * wherever a single-argument callback is expected. These range from VAST builder setters to
 * lifecycle and dependency-registry hooks. On each accept, the selector, fixed at construction,
 * picks the branch, and the target and argument are cast to that branch's types. Selectors outside
 * 0 to 8 fall to the default, which needs a PlacementType target and a MraidInteractor.Callback
 * argument.
 */
package app.callbacks;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;

import java.util.List;

/**
 * Consumer that runs one of several SDK calls, chosen by the selector, on the bound target and the accepted argument.
 */
public final class ModelBindingConsumer implements Consumer {
    public final int selector;
    public final Object target;

    public ModelBindingConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object _arg) {
        switch (selector) {
            case 0: ((Companion.Builder) target).setTrackingEvents((List) _arg); break;
            case 1: ((Icon.Builder) target).setProgram((String) _arg); break;
            case 2: ((UniversalAdId.Builder) target).setIdValue((String) _arg); break;
            // A null Boolean passes the cast and reaches the setter unchanged.
            case 3: ((Wrapper.Builder) target).setAllowMultipleAds((Boolean) _arg); break;
            // Here the target must be a VideoPlayer and the argument the listener. Duration and
            // current volume are read when accept runs and both are passed to the listener's f.
            case 4: { com.smaato.sdk.video.vast.vastplayer.b_2.a_2 _listener = (com.smaato.sdk.video.vast.vastplayer.b_2.a_2) _arg; VideoPlayer _p = (VideoPlayer) target; _listener.f(_p.getDuration(), _p.getCurrentVolume()); break; }
            // The bound activity goes first and the accepted argument second.
            case 5: SmaatoSdkBrowserActivity.h((SmaatoSdkBrowserActivity) target, (com.smaato.sdk.core.browser.a_2) _arg); break;
            case 6: CoreModuleInterface.w((CoreModuleInterface) target, (DiRegistry) _arg); break;
            case 7: AndroidXLifecycle.a((AndroidXLifecycle) target, (Lifecycle.Observer) _arg); break;
            case 8: VideoModuleInterface.H((VideoModuleInterface) target, (DiRegistry) _arg); break;
            // Argument order matches the binding: the bound PlacementType goes first and the
            // accepted callback second.
            default: MraidInteractor.x((PlacementType) target, (MraidInteractor.Callback) _arg); break;
        }
    }
}
