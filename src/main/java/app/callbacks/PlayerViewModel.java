/*
 * A fourteen-branch Consumer that binds a captured object and a case number, then dispatches each
 * accept call. Cases 0 to 7 set a single field on a VAST model builder from the argument. The rest
 * forward to lifecycle, repository, view-model, interstitial notification and MRAID helpers, or
 * report a clicked URL. The boxed argument type must match each branch exactly, because every cast
 * is only checked when it runs.
 */
package app.callbacks;

import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class PlayerViewModel implements Consumer {
    public final Object captured;
    public final int caseId;

    /**
     * The captured object precedes the case number, and its type must match the branch that caseId
     * selects.
     */
    public PlayerViewModel(Object obj, int i) {
        this.caseId = i;
        this.captured = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                ((Category.Builder) this.captured).setCategoryCode((String) obj);
                return;
            case 1:
                ((Companion.Builder) this.captured).setRenderingMode((String) obj);
                return;
            // The sequence must arrive as an Integer; a Long or String throws ClassCastException.
            case 2:
                ((Creative.Builder) this.captured).setSequence((Integer) obj);
                return;
            case 3:
                ((Icon.Builder) this.captured).setApiFramework((String) obj);
                return;
            case 4:
                ((Linear.Builder) this.captured).setDuration((String) obj);
                return;
            // The width must arrive as a Float object; a Double would fail the cast.
            case 5:
                ((MediaFile.Builder) this.captured).setWidth((Float) obj);
                return;
            case 6:
                ((VastTree.Builder) this.captured).setVersion((String) obj);
                return;
            case 7:
                ((Wrapper.Builder) this.captured).setVastAdTagUri((String) obj);
                return;
            case 8:
                LifecycleAdapter.d((LifecycleAdapter) this.captured, (Lifecycle.Observer) obj);
                return;
            case 9:
                // Case 9 carries a failure: the captured Consumer and the Throwable go together to
                // the repository helper.
                SmaatoSdkRepository.k((Consumer) this.captured, (Throwable) obj);
                return;
            case 10:
                SmaatoSdkViewModel.b((SmaatoSdkViewModel) this.captured, (String) obj);
                return;
            case 11:
                EventListenerNotifications.l((EventListenerNotifications) this.captured, (EventListener) obj);
                return;
            // Here the argument is the callback and the captured value is the clicked URL string.
            case 12:
                ((RichMediaWebView.Callback) obj).onUrlClicked((String) this.captured);
                return;
            // Covers case 13 and any other unlisted number, with captured treated as an MRAID
            // state.
            default:
                MraidInteractor.y((MraidStateMachineFactory.State) this.captured, (MraidInteractor.Callback) obj);
                return;
        }
    }
}
