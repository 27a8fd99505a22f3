/*
 * Forwards state-machine transitions to a static handler, together with the owning object. Kind 0
 * treats both states as PlayerState2 and the owner as a VastVideoPlayerPresenter. Any other kind
 * treats the states as MediaPlayerState and the owner as a SystemMediaPlayer. Owner, kind and
 * state types must match, because a mismatch fails at the casts.
 */
package app.dispatch3;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.vastplayer.MediaPlayerState;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class StateChangeListener implements StateMachine.Listener {
    /**
     * Object passed back to the handler on every transition; its type must match the branch that
     * kind selects.
     */
    public final Object owner;
    public final int kind;

    public StateChangeListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(Object oldState, Object newState, Metadata payload) {
        switch (kind) {
            case 0:
                PlayerState2 previousState = (PlayerState2) oldState;
                PlayerState2 state = (PlayerState2) newState;
                // The metadata payload is handed on unchanged alongside the old and new states.
                VastVideoPlayerPresenter.b((VastVideoPlayerPresenter) owner,previousState, state, payload);
                break;
            default:
                MediaPlayerState oldMediaPlayerState = (MediaPlayerState) oldState;
                MediaPlayerState newMediaPlayerState = (MediaPlayerState) newState;
                SystemMediaPlayer.b((SystemMediaPlayer) owner, oldMediaPlayerState, newMediaPlayerState, payload);
                break;
        }
    }
}
