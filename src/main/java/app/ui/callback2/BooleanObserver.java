/*
 * Reacts to a Boolean change by refreshing a screen chosen by kind. Kind 0 updates the add-URL
 * page's buttons and ad, kind 1 refreshes the subscription views in settings, and other kinds
 * schedule a task on the series detail tab strip. The value must be a non-null Boolean, because
 * each branch unboxes it.
 */
package app.ui.callback2;

import android.view.View;

import androidx.lifecycle.Observer;

import app.camera.control.GetAllHistoryTask;
import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.databinding.FragmentSeriesDetailBinding;
import com.quanorel.player.iptv.ui.page.AddNewUrlPage;
import com.quanorel.player.iptv.ui.page.SettingActivity;
import com.quanorel.player.iptv.xtream.ui.page.detail.SeriesDetailFragment;

 public final class BooleanObserver implements Observer {
     public final int kind;
     public final Object target;

     public BooleanObserver(Object target, int kind) {
         this.kind = kind;
         this.target = target;
     }

     @Override
     public final void onChanged(Object boolean1) {
         Object target = this.target;
         switch (this.kind) {
             case 0: {
                 boolean boolean2 = ((Boolean) boolean1).booleanValue();
                 UrlListItem item = AddNewUrlPage.pendingItem;
                 ((AddNewUrlPage) target).updateButtonsAndAd();
                 return;
             }
             case 1: {
                 boolean boolean3 = ((Boolean) boolean1).booleanValue();
                 int i = SettingActivity.initialMode;
                 ((SettingActivity) target).refreshSubscriptionViews();
                 return;
             }
             default: {
                 boolean boolean4 = ((Boolean) boolean1).booleanValue();
                 SeriesDetailFragment seriesDetailFragment = (SeriesDetailFragment) target;
                 // The task is posted only when there is at least one "might like" item and both
                 // the binding and the tab view exist. Posting queues it on the view's UI thread,
                 // so it runs after the current callback returns.
                 if (seriesDetailFragment.mightLikeItems.size() > 0) {
                     FragmentSeriesDetailBinding fragmentSeriesDetailBinding = seriesDetailFragment.getBinding();
                     if (fragmentSeriesDetailBinding != null) {
                         View view = fragmentSeriesDetailBinding.anthologySlideTab;
                         if (view != null) {
                             view.post(new GetAllHistoryTask(seriesDetailFragment, 18));
                         }
                     }
                 }
                 return;
             }
         }
     }
 }
