/*
 * A twelve-branch Consumer that binds one captured object and a case number, then on each accept
 * casts both and dispatches. Branches 1 to 4 apply the argument to a VAST model builder setter.
 * The others forward an Exception, lifecycle observer, viewability plugin, MRAID callback or value
 * to static helpers, or notify an interstitial listener. Which of the two values plays the
 * listener role differs by branch, so the objects passed in must follow the case.
 */
package app.callbacks;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.parser.AdSystemParser;

import java.util.ArrayList;

public final class ModelBuilderConsumer implements Consumer {
    public final Object captured;
    public final int caseId;

    /**
     * Unlike the two-object consumers, this constructor takes the captured object before the case
     * number.
     */
    public ModelBuilderConsumer(Object obj, int i) {
        this.caseId = i;
        this.captured = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                AdSystemParser.a((ArrayList) this.captured, (Exception) obj);
                return;
            case 1:
                ((Extension.Builder) this.captured).setType((String) obj);
                return;
            case 2:
                ((InLine.Builder) this.captured).setDescription((String) obj);
                return;
            // The argument must be a Boolean object; a String such as "true" fails the cast with
            // ClassCastException.
            case 3:
                ((MediaFile.Builder) this.captured).setMaintainAspectRatio((Boolean) obj);
                return;
            case 4:
                ((Tracking.Builder) this.captured).setUrl((String) obj);
                return;
            case 5:
                AndroidXLifecycle.b((AndroidXLifecycle) this.captured, (Lifecycle.Observer) obj);
                return;
            case 6:
                ViewLifecycle.b((ViewLifecycle) this.captured, (Lifecycle.Observer) obj);
                return;
            case 7:
                DiOMLayer.a((DiRegistry) this.captured, (ViewabilityPlugin) obj);
                return;
            // Case 8 treats the argument as the listener and the captured object as the ad; case 9
            // does the opposite.
            case 8:
                ((EventListener) obj).onAdOpened((InterstitialAd) this.captured);
                return;
            case 9:
                ((EventListener) this.captured).onCompanionAdImpressed((InterstitialAd) obj);
                return;
            case 10:
                MraidInteractor.j((MraidOrientationProperties) this.captured, (MraidInteractor.Callback) obj);
                return;
            // Covers case 11 and any other unlisted number, with captured treated as the MRAID
            // presenter.
            default:
                MraidPresenterImpl.e((MraidPresenterImpl) this.captured, (Whatever) obj);
                return;
        }
    }
}
