/*
 * Routes one Consumer callback to one of seventeen fixed actions, or to a fallback, using an
 * integer fixed at construction. This lets a single class act as the callback for many unrelated
 * builder setters and static helpers. The caller pairs a kind with a target whose runtime type
 * must match what that kind casts it to. accept then casts the incoming value and forwards both.
 * Both fields are final, so every call on an instance reaches the same branch.
 */
package app.callbacks;

import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.IconParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DispatchingConsumer implements Consumer {
    /**
     * Selects the branch in accept and never changes after construction.
     */
    public final int kind;
    /**
     * Cast to the receiver type that the kind needs. In the fallback branch it is instead the
     * String handed to the incoming consumer.
     */
    public final Object target;

    /**
     * Arguments come as target, then kind, unlike MultiCallbackHandler, which takes kind first.
     */
    public DispatchingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Each case casts target and value to the types its action needs. A mismatch between the
        // kind and the supplied objects shows up here as a ClassCastException, not at
        // construction.
        switch (this.kind) {
            case 0:
                ((AdParameters.Builder) target).setParameters((String) value);
                return;
            case 1:
                ((Advertiser.Builder) target).setName((String) value);
                return;
            case 2:
                // Kinds 2 and 3 pass the target list and the exception to static parser helpers
                // instead of calling a method on the target.
                CompanionParser.c((List) target, (Exception) value);
                return;
            case 3:
                IconParser.c((ArrayList) target, (Exception) value);
                return;
            case 4:
                ((InLine.Builder) target).setAdServingId((String) value);
                return;
            case 5:
                ((MediaFile.Builder) target).setMediaType((String) value);
                return;
            case 6:
                ((UniversalAdId.Builder) target).setIdRegistry((String) value);
                return;
            case 7:
                ((Verification.Builder) target).setVerificationParameters((String) value);
                return;
            case 8:
                ((Wrapper.Builder) target).setFollowAdditionalWrappers((Boolean) value);
                return;
            case 9:
                // From kind 9 onward the target and value go to static helpers on the owning
                // classes, normally with target first.
                AndroidXLifecycle.d((AndroidXLifecycle) target, (Lifecycle.Observer) value);
                return;
            case 10:
                // Here the argument order is reversed: the String value comes first and the map
                // target second.
                InterstitialCsmAdLoader.b((String) value, (HashMap) target);
                return;
            case 11:
                InterstitialAdActivity.j((InterstitialAdActivity) target, (Long) value);
                return;
            case 12:
                EventListenerNotifications.i((EventListenerNotifications) target, (EventListener) value);
                return;
            case 13:
                NativeAdRendererImpl.c((NativeAdRendererImpl) target, (RichMediaAdContentView) value);
                return;
            case 14:
                RichMediaAdContentView.g((RichMediaAdContentView) target, (Whatever) value);
                return;
            case 15:
                RewardedAdEventListenerNotifications.j((RewardedAdEventListenerNotifications) target, (com.smaato.sdk.rewarded.EventListener) value);
                return;
            case 16:
                MraidPresenterImpl.c((MraidPresenterImpl) target, (Boolean) value);
                return;
            // Any kind outside 0 to 16 lands here with the roles swapped: value must be a Consumer
            // and target a String. For example, kind 17 with target "x" calls value.accept("x").
            default:
                ((Consumer) value).accept((String) target);
                return;
        }
    }
}
