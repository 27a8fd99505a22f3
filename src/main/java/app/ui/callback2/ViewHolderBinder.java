/*
 * Applies a favorite flag to a row holder through that holder class's static setter. Kind 0
 * updates a history stream row, and any other kind a series detail "might like" row. The holder
 * must be of the class its branch casts to, and the update runs on whatever thread executes the
 * runnable.
 */
package app.ui.callback2;

import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity;
import com.quanorel.player.iptv.xtream.ui.page.detail.SeriesDetailFragment;

import remote.common.ui.BaseBindingViewHolder;

 public final class ViewHolderBinder implements Runnable {
     public final int kind;
     public final BaseBindingViewHolder holder;
     public final boolean flag;

     public ViewHolderBinder(BaseBindingViewHolder holder, boolean flag, int kind) {
         this.kind = kind;
         this.holder = holder;
         this.flag = flag;
     }

     @Override
     public final void run() {
         switch (this.kind) {
             case 0: {
                 PlayerHistoryActivity.StreamListViewHolder.updateFavoriteState((PlayerHistoryActivity.StreamListViewHolder) this.holder, this.flag);
                 return;
             }
             default: {
                 SeriesDetailFragment.MightLikeChannelViewHolder.setFavoriteState((SeriesDetailFragment.MightLikeChannelViewHolder) this.holder, this.flag);
                 return;
             }
         }
     }
 }
