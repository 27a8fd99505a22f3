/*
 * Adapts one Consumer type to eleven different callbacks. The variant fixed at construction picks
 * a branch in accept, and that branch casts the stored target and the incoming value to its own
 * types. Branches 0 and 2 to 5 call a setter on a VAST model builder, and branch 8 calls
 * onAdClosed on an EventListener. The other branches forward target and value to static helpers. A
 * target or value of the wrong type for the chosen variant fails with ClassCastException.
 */
package app.callbacks;

import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Delivery;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.IconClicksParser;

import java.util.ArrayList;

public final class BuilderSetterConsumer implements Consumer {
    /**
     * Selects the branch in accept. Any value other than 0 to 9, negative ones included, takes the
     * default branch.
     */
    public final int variant;
    /**
     * Its type depends on variant: a builder, list, lifecycle, view model, listener or presenter.
     * It is cast again on every call.
     */
    public final Object target;

    public BuilderSetterConsumer(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        switch (this.variant) {
            case 0:
                ((Companion.Builder) this.target).setId((String) value);
                break;
            case 1:
                // Here the value must be an Exception, not a String as in the builder branches.
                IconClicksParser.c((ArrayList) this.target, (Exception) value);
                break;
            case 2:
                ((Icon.Builder) this.target).setDuration((String) value);
                break;
            case 3:
                ((MediaFile.Builder) this.target).setDelivery((Delivery) value);
                break;
            case 4:
                ((UniversalAdId.Builder) this.target).setValue((String) value);
                break;
            case 5:
                ((Wrapper.Builder) this.target).setFallbackOnNoAd((Boolean) value);
                break;
            case 6:
                AndroidXLifecycle.e((AndroidXLifecycle) this.target, (Lifecycle.Observer) value);
                break;
            case 7:
                NativeAdViewModel.h((NativeAdViewModel) this.target, (AdResponse) value);
                break;
            // The listener is the target and the ad arrives as the value, which is the reverse of
            // branch 9's roles.
            case 8:
                ((EventListener) this.target).onAdClosed((RewardedInterstitialAd) value);
                break;
            case 9:
                // The listener arrives as the value here, while the notifications object is the
                // fixed target.
                RewardedAdEventListenerNotifications.c((RewardedAdEventListenerNotifications) this.target, (EventListener) value);
                break;
            // Variant 10 and every other unmatched variant end here, so the target must be a
            // MraidPresenterImpl for any such value.
            default:
                MraidPresenterImpl.i((MraidPresenterImpl) this.target, (RichMediaAdContentView) value);
                break;
        }
    }
}
