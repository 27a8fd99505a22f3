/*
 * Click listener whose kind picks one of two actions. Kind 0 forwards the clicked view with two
 * stored objects to D8_2.a. Every other kind handles a click on the series detail page by
 * refreshing the favorite icon for the static selected series and then toggling the view model's
 * busy flag.
 */
package app.iptv.callbacks;

import android.view.View;

import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem;
import com.quanorel.player.iptv.ui.view.FavoriteImageView;
import com.quanorel.player.iptv.xtream.ui.page.detail.SeriesDetailFragment;
import com.inmobi.media.D8_2;
import com.inmobi.media.d8_2;

import app.viewmodel.XtreamDetailViewModel;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                D8_2.a((D8_2) this.first, (d8_2) this.second, view);
                return;
            default:
                // selectedSeries is static, so the icon reflects whatever series was last stored
                // there; when it is null the icon is left alone and the busy toggle still runs.
                SeriesStreamItem seriesStreamItem = SeriesDetailFragment.selectedSeries;
                if (seriesStreamItem != null) {
                    ((FavoriteImageView) this.second).refreshFavorite(seriesStreamItem);
                }
                XtreamDetailViewModel xtreamDetailViewModel = ((SeriesDetailFragment) this.first).viewModel;
                if (xtreamDetailViewModel == null) {
                    return;
                }
                // Each click flips busy, so true becomes false and false becomes true; without a
                // view model the click only refreshes the icon.
                xtreamDetailViewModel.setBusy(!xtreamDetailViewModel.busy);
                return;
        }
    }
}
