/*
 * Repeatable-action listener that reads the player's position on each tick and forwards it only
 * when it has changed; polls of 500, 500, 750 give calls for 500 and 750.
 */
package app.dispatch3;

import com.smaato.sdk.video.utils.RepeatableAction;

public final class PositionPollListener implements RepeatableAction.Listener {
    public final com.smaato.sdk.video.vast.vastplayer.b_2 player;

    public PositionPollListener(com.smaato.sdk.video.vast.vastplayer.b_2 player) {
        this.player = player;
    }

    @Override
    public final void doAction() {
        com.smaato.sdk.video.vast.vastplayer.b_2 player = this.player;
        long currentPositionMillis = player.a.getCurrentPositionMillis();
        // only report when the position has moved since the last poll
        if (currentPositionMillis != player.h) {
            // The stored value is updated before the call, so the next tick compares against this
            // position.
            player.h = currentPositionMillis;
            player.a(currentPositionMillis);
        }
    }
}
