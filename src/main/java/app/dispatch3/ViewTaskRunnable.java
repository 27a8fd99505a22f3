/*
 * A Runnable pairing one target with an int type. run casts the target as that type requires and
 * performs one follow-up step: invoking deferred work, deleting a favorite or channel, checking
 * the consent country, expiring an ad view model, switching the parser screen to its error state,
 * starting the bottom-bar animation, clearing file index entries, or detaching every client in a
 * set, besides several ad-library calls. The target's class must match the type, or the cast
 * throws ClassCastException.
 */
package app.dispatch3;

import android.animation.ValueAnimator;

import app.dialog.PlayerControlsAnimator;
import app.pick.file.FileIndex;
import com.quanorel.player.iptv.bean.FavoriteItem;
import com.quanorel.player.iptv.databinding.ActivityProgressBinding;
import com.quanorel.player.iptv.db.FavoriteDB;
import com.quanorel.player.iptv.db.channel.ChannelDB;
import com.quanorel.player.iptv.ui.page.ParserProgressActivity;
import com.inmobi.media.T7_2;
import com.inmobi.media.ec;
import com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

import java.util.Iterator;
import java.util.LinkedHashSet;

import session.SessionClient;

public final class ViewTaskRunnable implements Runnable {
    public final Object target;
    /**
     * Explicit cases cover 0 to 12. Any other value treats the target as a LinkedHashSet of
     * SessionClient.
     */
    public final int type;

    public ViewTaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                VideoPlayerView.g((VideoPlayerView)this.target);
                return;
            case 1:
                app.ui.callback.DeferredAction deferredaction = (app.ui.callback.DeferredAction)this.target;
                deferredaction.invoke();
                return;
            case 2:
                T7_2.d((T7_2)this.target);
                return;
            case 3:
                ec.a((ec)this.target);
                return;
            case 4:
                FavoriteItem favoriteitem = (FavoriteItem)this.target;
                FavoriteDB.INSTANCE.deteleItem(favoriteitem);
                return;
            case 5:
                // Here the target is the URL string itself, and the deletion is keyed on it.
                ChannelDB.INSTANCE.deleteByUrl((String)this.target);
                return;
            case 6:
                LocationAwareLgpdImpl locationawarelgpdimpl = (LocationAwareLgpdImpl)this.target;
                locationawarelgpdimpl.checkConsentCountry();
                return;
            case 7:
                SmaatoSdkRepository.n((Consumer)this.target);
                return;
            case 8:
                SmaatoSdkViewModel smaatosdkviewmodel = (SmaatoSdkViewModel)this.target;
                smaatosdkviewmodel.onAdExpired();
                return;
            case 9:
                // Stop the loading animation and show the parser error state.
                ParserProgressActivity parserprogressactivity = (ParserProgressActivity)this.target;
                // The binding is fetched again for each view change below. The animator is
                // cancelled first, so the spinner stops before the loading group is set to GONE
                // (8) and the error group to VISIBLE (0).
                ValueAnimator valueanimator = ((ActivityProgressBinding)parserprogressactivity.getBinding()).lvProgress.getAnimator();
                // With no animator, only the view changes below are made.
                if (valueanimator != null) {
                    valueanimator.cancel();
                }

                ((ActivityProgressBinding)parserprogressactivity.getBinding()).groupLoadingState.setVisibility(8);
                ((ActivityProgressBinding)parserprogressactivity.getBinding()).inParserProgress.clParserErrorState.setVisibility(0);
                ((ActivityProgressBinding)parserprogressactivity.getBinding()).inParserProgress.ivMessage.setText(parserprogressactivity.getResources().getString(2131821043));
                ((ActivityProgressBinding)parserprogressactivity.getBinding()).inParserProgress.ivError.setImageResource(2131231593);
                return;
            case 10:
                PlayerControlsAnimator playercontrolsanimator = (PlayerControlsAnimator)this.target;
                playercontrolsanimator.getShowBottomBarAnimator().start();
                return;
            case 11:
                RewardedAdDelegate rewardedaddelegate = (RewardedAdDelegate)this.target;
                RewardedAdDelegate.n(rewardedaddelegate);
                return;
            case 12:
                FileIndex.Entries entries = (FileIndex.Entries)this.target;
                // Empties the entries object given as target, not a copy.
                entries.clear();
                return;
            default:
                // The LinkedHashSet's insertion order fixes the order in which clients are
                // detached.
                LinkedHashSet linkedhashset = (LinkedHashSet)this.target;
                Iterator iterator = linkedhashset.iterator();

                while(iterator.hasNext()) {
                    SessionClient sessionclient = (SessionClient)iterator.next();
                    // Each client is detached from the owner it reports itself, so one set can
                    // hold clients of different owners.
                    sessionclient.getOwner().detach(sessionclient);
                }

        }
    }
}
