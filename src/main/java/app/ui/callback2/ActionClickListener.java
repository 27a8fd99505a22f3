/*
 * Routes a view click to one of seven actions chosen by the kind number given at construction.
 * Each action works on the target object cast to the type that branch expects. Kinds 0 to 5 run,
 * in order: a disclaimer check before a local file import, opening the transfer receiver from
 * home, skipping to the next channel, restoring purchases, clicking a disclaimer checkbox and
 * declining a permission request. Any other kind requests playback from a detail screen when the
 * network is up. The kind and target must match, because a mismatched pair throws
 * ClassCastException on the first click.
 */
package app.ui.callback2;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import analytics.Analytics;
import remote.market.iap.IAPManagerBase;
import app.dispatch2.DispatchingFunction1;
import app.network.SubscriptionManager;
import app.player.ui.PlayerUiCallback;
import purchase.BillingGatewayHolder;
import com.quanorel.player.iptv.bean.M3UItem;
import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.databinding.ActivityProBinding;
import com.quanorel.player.iptv.databinding.DialogDisclaimerBinding;
import com.quanorel.player.iptv.transfer.ui.TransferReceiveActivity;
import com.quanorel.player.iptv.ui.page.AddNewUrlPage;
import com.quanorel.player.iptv.ui.page.HomeActivity;
import com.quanorel.player.iptv.ui.page.PlayerActivity;
import com.quanorel.player.iptv.ui.page.ProActivity;
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity;
import network.NetworkUtil;
import app.dialog.RequestPermissionDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

 public final class ActionClickListener implements View.OnClickListener {
     /**
      * Selects the branch in onClick; any value outside 0 to 5 falls to the default branch.
      */
     public final int kind;
     /**
      * Receiver of the action; its runtime type must be the one the chosen branch casts to.
      */
     public final Object target;

     public ActionClickListener(Object target, int kind) {
         this.kind = kind;
         this.target = target;
     }

     @Override
     public final void onClick(View view) {
         Object target = this.target;
         switch (this.kind) {
             case 0: {
                 UrlListItem item = AddNewUrlPage.pendingItem;
                 AddNewUrlPage addNewUrlPage = (AddNewUrlPage) target;
                 // The page's disclaimer check gets a PlayerUiCallback of kind 1 built on the same
                 // page, plus the source tag "local_file".
                 addNewUrlPage.checkDisclaimer((Function1) new PlayerUiCallback(addNewUrlPage, 1),   "local_file");
                 return;
             }
             case 1: {
                 HomeActivityCallback callback = HomeActivity.sharedUrlItemCallback;
                 HomeActivity homeActivity = (HomeActivity) target;
                 Intent intent = new Intent(homeActivity, TransferReceiveActivity.class);
                 // The "source" extra tells the transfer receiver that it was opened from home;
                 // the activity is started only when the target is non-null.
                 intent.putExtra("source",   "home");
                 if (homeActivity != null) {
                     homeActivity.startActivity(intent);
                 }
                 return;
             }
             case 2: {
                 PlayerActivity playerActivity = (PlayerActivity) target;
                 M3UItem m3UItem = PlayerActivity.getCurrentM3uItem();
                 // Skipping is requested first, then "click_next" is logged with the common
                 // analytics parameters.
                 playerActivity.playNext(true);
                 Analytics.logEvent("click_next", Analytics.commonParams());
                 return;
             }
             case 3: {
                 ProActivity.Companion entrySource = ProActivity.Companion;
                 ProActivity proActivity = (ProActivity) target;
                 // The page is marked as restoring before any timer or button change.
                 proActivity.setRestoring(true);
                 CountDownTimer countDownTimer = proActivity.getLoadingTimer();
                 // The loading timer is started and the restore view made unclickable only when a
                 // timer exists, which blocks repeated restore taps. Without a timer the view
                 // stays clickable.
                 if (countDownTimer != null) {
                     countDownTimer.start();
                     View tvRestore = ((ActivityProBinding) proActivity.getBinding()).tvRestore;
                     if (tvRestore != null) {
                         tvRestore.setClickable(false);
                     }
                 }
                 Analytics.logEvent("iptv_click_restore", null);
                 proActivity.getViewModel().getClass();
                 boolean allProEnabled = SubscriptionManager.INSTANCE.getAllProEnabled();
                 // Purchases are refreshed only when a billing gateway has been set; otherwise the
                 // click only logs the restore event and sets the restoring state.
                 IAPManagerBase billingGateway = BillingGatewayHolder.INSTANCE.getGateway();
                 if (billingGateway != null) {
                     billingGateway.refreshPurchases();
                 }
                 return;
             }
             case 4: {
                 ((DialogDisclaimerBinding) target).disclaimerCheckbox.callOnClick();
                 return;
             }
             case 5: {
                 RequestPermissionDialog requestPermissionDialog = (RequestPermissionDialog) target;
                 // The dialog is dismissed first. A denied result is then reported to the static
                 // reporter and, if one is set, to the dialog's own callback as FALSE.
                 requestPermissionDialog.dismiss();
                 RequestPermissionDialog.reportPermissionResult(false);
                 Function1<Boolean, Unit> booleanCallback = requestPermissionDialog.getResultCallback();
                 if (booleanCallback != null) {
                     booleanCallback.invoke(Boolean.FALSE);
                 }
                 return;
             }
             default: {
                 DetailActivity.Companion mode = DetailActivity.Companion;
                 DetailActivity detailActivity = (DetailActivity) target;
                 detailActivity.getClass();
                 NetworkUtil.INSTANCE.getClass();
                 // Playback is requested only when the network check passes; offline the click has
                 // no effect.
                 if (NetworkUtil.isNetworkAvailable()) {
                     detailActivity.withPlayItem((Function1) new DispatchingFunction1(detailActivity, 10));
                 }
                 return;
             }
         }
     }
 }
