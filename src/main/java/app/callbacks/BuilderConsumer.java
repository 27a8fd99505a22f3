/*
 * Packs eighteen one-argument callbacks into one Consumer class. The constructor binds a captured
 * object and a case number, and each accept call picks a branch by that number, casting both the
 * captured object and the argument to the types that branch expects. Many branches feed a parsed
 * value into a VAST model builder setter. Others pass an Exception to a parser helper, forward
 * lifecycle observers, or notify ad and surface listeners. The caseId fixed at construction
 * decides what every later accept call does, so a caller must pair the number with a captured
 * object of the matching type.
 */
package app.callbacks;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.TextView;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

import java.util.ArrayList;
import java.util.List;

public final class BuilderConsumer implements Consumer {
    /**
     * The object bound at construction. Its required runtime type depends on caseId: for example,
     * an AdSystem.Builder for case 0 or a SurfaceHolder for case 7.
     */
    public final Object captured;
    /**
     * Selects the branch in accept. Any value outside 0 to 16 reaches the default branch, which
     * treats captured as an MraidInteractor.
     */
    public final int caseId;

    public BuilderConsumer(Object obj, int i) {
        this.caseId = i;
        this.captured = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Each branch casts with no prior check, so a mismatched captured object or argument
        // throws ClassCastException at the cast instead of being ignored.
        switch (this.caseId) {
            case 0:
                ((AdSystem.Builder) this.captured).setServerName((String) obj);
                return;
            case 1:
                // Cases 1 and 6 do no work here: they hand the captured list and the reported
                // Exception together to a parser's static helper.
                IconParser.a((List) this.captured, (Exception) obj);
                return;
            case 2:
                ((Linear.Builder) this.captured).setSkipOffset((String) obj);
                return;
            case 3:
                ((MediaFile.Builder) this.captured).setScalable((Boolean) obj);
                return;
            case 4:
                ((Tracking.Builder) this.captured).setOffset((String) obj);
                return;
            case 5:
                ((Verification.Builder) this.captured).setVendor((String) obj);
                return;
            case 6:
                ViewableImpressionParser.d((ArrayList) this.captured, (Exception) obj);
                return;
            case 7:
                // In case 7 the argument is the listener, and the surface is read from the
                // captured holder when accept runs, not when this consumer was built.
                VastSurfaceHolder.OnSurfaceDestroyedListener listener = (VastSurfaceHolder.OnSurfaceDestroyedListener) obj;
                Surface surface = ((SurfaceHolder) this.captured).getSurface();
                // A holder whose surface is already null skips the notification entirely instead
                // of passing null to the listener.
                if (surface != null) {
                    listener.onSurfaceDestroyed(surface);
                }
                return;
            case 8:
                BannerModuleInterface.b((BannerModuleInterface) this.captured, (DiRegistry) obj);
                return;
            // Case 9 treats the captured object as the listener and the argument as the banner
            // being reported.
            case 9:
                ((BannerView.EventListener) this.captured).onAdImpression((BannerView) obj);
                return;
            case 10:
                ActivityLifecycle.c((ActivityLifecycle) this.captured, (Lifecycle.Observer) obj);
                return;
            case 11:
                ViewLifecycle.a((ViewLifecycle) this.captured, (Lifecycle.Observer) obj);
                return;
            // The roles are reversed relative to case 9: the argument is the listener and the
            // captured object is the ad reported as closed.
            case 12:
                ((EventListener) obj).onAdClosed((InterstitialAd) this.captured);
                return;
            case 13:
                InterstitialAdActivity.a((Boolean) this.captured, (TextView) obj);
                return;
            case 14:
                RewardedAdEventListenerNotifications.i((RewardedAdEventListenerNotifications) this.captured, (com.smaato.sdk.rewarded.EventListener) obj);
                return;
            case 15:
                MraidInteractor.b((MraidAppOrientation) this.captured, (MraidInteractor.Callback) obj);
                return;
            case 16:
                MraidInteractor.q((MraidExposureProperties) this.captured, (MraidInteractor.Callback) obj);
                return;
            // Reached for caseId 17 and any other unlisted value; the incoming argument must be a
            // String.
            default:
                ((MraidInteractor) this.captured).handleExpand((String) obj);
                return;
        }
    }
}
