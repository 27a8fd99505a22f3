/*
 * Packs thirteen one-argument callbacks into one class: the constructor stores a target and a kind
 * number, and accept switches on the kind to decide how the incoming value is applied to the
 * target. Kinds 0 to 3 feed the value into a setter of a VAST model builder, and the remaining
 * kinds hand target and value to view-model, lifecycle, dialog, MRAID and HTML helpers. Any kind
 * outside 0 to 11 falls into the default branch, so an unexpected number picks the HTML helper
 * rather than failing.
 */
package app.callbacks;

import android.app.Dialog;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class BuilderSetterConsumer3 implements Consumer {

    /**
     * Selects the branch in accept and must agree with the runtime type of target, since each
     * branch casts target without checking and a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * Receiver of the action, whose required type depends on kind: kind 1 needs a
     * Companion.Builder, while kind 11 needs a Boolean.
     */
    public final Object target;

    public BuilderSetterConsumer3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch also casts obj to a fixed type, so the caller must pass the value type that
        // matches kind; kind 3, for example, expects an Integer bitrate.
        switch (this.kind) {
            case 0:
                ((CompanionAds.Builder) this.target).setRequired((CompanionAds.Required) obj);
                return;
            case 1:
                ((Companion.Builder) this.target).setAssetHeight((Float) obj);
                return;
            case 2:
                ((Icon.Builder) this.target).setXPosition((String) obj);
                return;
            case 3:
                ((MediaFile.Builder) this.target).setBitrate((Integer) obj);
                return;
            case 4:
                BannerViewModel.g((BannerViewModel) this.target, (Throwable) obj);
                return;
            case 5:
                ActivityLifecycle.a((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 6:
                // Kind 6 receives the dialog as the argument and the holder as target: the dialog
                // is dismissed first, then the holder's field a is set to null so the holder no
                // longer refers to it.
                Dialog dialog = (Dialog) obj;
                com.smaato.sdk.richmedia.widget.e_2 expandDialogHolder = (com.smaato.sdk.richmedia.widget.e_2) this.target;
                dialog.dismiss();
                expandDialogHolder.a = null;
                return;
            case 7:
                RichMediaAdContentView.c((RichMediaAdContentView) this.target, (ResizeManager) obj);
                return;
            case 8:
                RewardedAdEventListenerNotifications.d((RewardedAdEventListenerNotifications) this.target, (EventListener) obj);
                return;
            case 9:
                // Kinds 9 and 11 swap the usual roles: the stored target is the plain value, a
                // String or a Boolean, and the argument is the consumer passed along with it.
                MraidJsMethods.k((String) this.target, (BiConsumer) obj);
                return;
            case 10:
                ((MraidInteractor) this.target).handleAddEventListener((String) obj);
                return;
            case 11:
                MraidPresenterImpl.j((Boolean) this.target, (Consumer) obj);
                return;
            default:
                // Reached by kind 12 and by any other value not listed above.
                RichMediaHtmlUtils.a((StringBuilder) this.target, (Boolean) obj);
                return;
        }
    }
}
