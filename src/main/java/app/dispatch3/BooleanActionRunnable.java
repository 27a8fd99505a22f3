/*
 * Runs one of four unrelated calls, chosen by the mode given at construction, each taking the
 * stored target cast to the type that mode expects plus the stored boolean. The caller must pair
 * mode and target correctly, because a mismatched target fails with a ClassCastException only when
 * run.
 */
package app.dispatch3;

import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity;
import com.quanorel.player.iptv.xtream.ui.page.detail.XStreamDetailFragment;
import com.inmobi.media.t4_2;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class BooleanActionRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean flag;

    public BooleanActionRunnable(int mode, Object object, boolean flag) {
        this.mode = mode;
        this.target = object;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object target = this.target;
        boolean flag = this.flag;
        // Mode 0 matches the empty case and drops out of the switch to the call after it; modes 1
        // and 2 have their own cases; any other value, such as 3 or -1, takes the default branch.
        switch (mode) {
            default: {
                XStreamDetailFragment.MightLikeChannelViewHolder.updateFavoriteState((XStreamDetailFragment.MightLikeChannelViewHolder)target, flag);
                return;
            }
            case 2: {
                PlayerHistoryActivity.SeriesListViewHolder.updateFavoriteState((PlayerHistoryActivity.SeriesListViewHolder)target, flag);
                return;
            }
            case 1: {
                t4_2.a((t4_2)target, null, flag);
                return;
            }
            case 0: 
        }
        VideoPlayerView.o((VideoPlayerView)target, flag);
    }
}
