/*
 * Handles navigation clicks by kind. Kind 0 leaves the add-URL page for the search guide, and kind
 * 1 opens an ad landing page from the home fragment. Kind 2 plays the previous channel and logs
 * it, and any other kind sets a rating of five on the rate dialog. Each target must have the type
 * its branch casts to.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;

import actions.FragmentActionCallback;
import analytics.Analytics;
import app.ads.AdDestination;
import app.adbanner.DeferredAction;
import com.quanorel.player.iptv.ad.page.AdLandingPage;
import com.quanorel.player.iptv.bean.M3UItem;
import com.quanorel.player.iptv.ui.page.AddNewUrlPage;
import com.quanorel.player.iptv.ui.page.HomeFragment;
import com.quanorel.player.iptv.ui.page.PlayerActivity;
import com.quanorel.player.iptv.ui.page.SearchGuideActivity;
import kotlin.Unit;
import app.dialog.RateUsDialog;
import kotlin.jvm.functions.Function0;

 public final class NavigationClickListener implements View.OnClickListener {
     public final Object target;
     public final int kind;

     public NavigationClickListener(Object target, int kind) {
         this.kind = kind;
         this.target = target;
     }

     @Override
     public final void onClick(View view) {
         Object target = this.target;
         switch (this.kind) {
             case 0: {
                 AddNewUrlPage addNewUrlPage = (AddNewUrlPage) target;
                 AddNewUrlPage.PageCallback pageCallback = AddNewUrlPage.sCallback;
                 // Any registered static page callback is told about the dismissal before
                 // navigation starts.
                 if (pageCallback != null) {
                     pageCallback.onDismiss();
                 }
                 // When a native ad may show, the guide opens with source "new_user" and a
                 // deferred back action for this page, and the page stays open. Otherwise the
                 // source is "don't_have", any earlier back callback is cleared, and the page
                 // finishes after starting the guide. Both static fields are assigned before
                 // startActivity.
                 if (AddNewUrlPage.canShowNativeAd()) {
                     SearchGuideActivity.source = "new_user";
                     SearchGuideActivity.backCallback = new DeferredAction(addNewUrlPage, 4);
                     addNewUrlPage.startActivity(new Intent(addNewUrlPage, SearchGuideActivity.class));
                 } else {
                     SearchGuideActivity.source = "don't_have";
                     SearchGuideActivity.backCallback = null;
                     addNewUrlPage.startActivity(new Intent(addNewUrlPage, SearchGuideActivity.class));
                     addNewUrlPage.finish();
                 }
                 return;
             }
             case 1: {
                 HomeFragment homeFragment = (HomeFragment) target;
                 Function0<Unit> factory = AdLandingPage.Companion.getOnCompleteAction();
                 // Launches from the fragment's activity with the first-visit playlist placement
                 // and the "FREE_WATCH_HOME" tag, passing a FragmentActionCallback of kind 5 on
                 // the same fragment.
                 AdLandingPage.AdLandingLauncher.launch(homeFragment.getActivity(), AdDestination.AdPlacement.FIRST_VISIT_PLAYLIST_PAGE, "FREE_WATCH_HOME", new FragmentActionCallback(homeFragment, 5));
                 return;
             }
             case 2: {
                 PlayerActivity playerActivity = (PlayerActivity) target;
                 M3UItem m3UItem = PlayerActivity.getCurrentM3uItem();
                 // Works like the next button: the previous channel is requested first, then
                 // "click_previous" is logged with the common parameters.
                 playerActivity.playPrevious(true);
                 Analytics.logEvent("click_previous", Analytics.commonParams());
                 return;
             }
             default: {
                 RateUsDialog rateUsDialog = (RateUsDialog) target;
                 rateUsDialog.setRating(5);
                 return;
             }
         }
     }
 }
