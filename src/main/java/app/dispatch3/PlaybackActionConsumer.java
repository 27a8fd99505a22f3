/*
 * Applies one of six playback-related actions to the payload, picked by an integer fixed at
 * construction. Most branches cast and make a single call. One branch reads a player's volume and
 * flips it between muted and full.
 */
package app.dispatch3;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;

public final class PlaybackActionConsumer implements Consumer {

    /**
     * Values 0 to 4 select a case; any other value selects the MraidInteractor branch.
     */
    public final int actionKind;

    public PlaybackActionConsumer(int actionKind) {
        this.actionKind = actionKind;
    }

    @Override
    public final void accept(Object payload) {
        switch (actionKind) {
            case 0:
                ((VastVideoPlayer.EventListener) payload).onComplete();
                break;
            case 1:
                ((com.smaato.sdk.video.vast.vastplayer.b_2.a_2) payload).a();
                break;
            case 2:
                // Reads the player from the payload's a field, which must be non-null for the
                // volume calls that follow.
                VideoPlayer player = ((com.smaato.sdk.video.vast.vastplayer.b_2) payload).a;
                // Toggles mute: a current volume of exactly 0 becomes 1, and any other volume, for
                // example 0.4, becomes 0.
                player.setVolume(player.getCurrentVolume() == 0 ? 1 : 0);
                break;
            case 3:
                ((com.smaato.sdk.core.browser.a_2) payload).b.d.startSync();
                break;
            case 4:
                InterstitialAdBaseDelegate.f((Consumer) payload);
                break;
            default:
                MraidInteractor.G((MraidInteractor.Callback) payload);
                break;
        }
    }
}
